/*
 * Gives typed access to the views of the item_movie_tickets layout, whose RelativeLayout root is
 * held twice: privately as rootLayout for getRoot and publicly as the field rootView. bind looks
 * up eight children, casts the root, then looks up view_line, and builds the binding only when all
 * nine lookups succeed. Each inflate overload creates the view tree, attaches it on request and
 * passes it to bind. A missing child makes bind throw a NullPointerException carrying that child's
 * resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieTicketsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView cardCode;

  @NonNull
  public final TextView cardCodeMoney;

  @NonNull
  public final TextView cardCodeMoneyType;

  @NonNull
  public final TextView cardCodeName;

  @NonNull
  public final TextView cardCodeType;

  @NonNull
  public final TextView cardDesc;

  @NonNull
  public final TextView cardExpirationDate;

  @NonNull
  public final LinearLayout codeLinear;

  /**
   * Despite the name, this is the root RelativeLayout itself, the same object as rootLayout, not a
   * child view.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as plain View, so any widget class with the id view_line satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ItemMovieTicketsBinding(@NonNull RelativeLayout rootLayout, @NonNull TextView cardCode,
      @NonNull TextView cardCodeMoney, @NonNull TextView cardCodeMoneyType,
      @NonNull TextView cardCodeName, @NonNull TextView cardCodeType, @NonNull TextView cardDesc,
      @NonNull TextView cardExpirationDate, @NonNull LinearLayout codeLinear,
      @NonNull RelativeLayout rootView, @NonNull View viewLine) {
    this.rootLayout = rootLayout;
    this.cardCode = cardCode;
    this.cardCodeMoney = cardCodeMoney;
    this.cardCodeMoneyType = cardCodeMoneyType;
    this.cardCodeName = cardCodeName;
    this.cardCodeType = cardCodeType;
    this.cardDesc = cardDesc;
    this.cardExpirationDate = cardExpirationDate;
    this.codeLinear = codeLinear;
    this.rootView = rootView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMovieTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment happens in the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTicketsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.card_code;
      TextView cardCode = rootView.findViewById(id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.card_code_money;
      TextView cardCodeMoney = rootView.findViewById(id);
      if (cardCodeMoney == null) {
        break missingId;
      }

      id = R.id.card_code_money_type;
      TextView cardCodeMoneyType = rootView.findViewById(id);
      if (cardCodeMoneyType == null) {
        break missingId;
      }

      id = R.id.card_code_name;
      TextView cardCodeName = rootView.findViewById(id);
      if (cardCodeName == null) {
        break missingId;
      }

      id = R.id.card_code_type;
      TextView cardCodeType = rootView.findViewById(id);
      if (cardCodeType == null) {
        break missingId;
      }

      id = R.id.card_desc;
      TextView cardDesc = rootView.findViewById(id);
      if (cardDesc == null) {
        break missingId;
      }

      id = R.id.card_expiration_date;
      TextView cardExpirationDate = rootView.findViewById(id);
      if (cardExpirationDate == null) {
        break missingId;
      }

      // A view with the id code_linear must be a LinearLayout, or the assignment throws
      // ClassCastException.
      id = R.id.code_linear;
      LinearLayout codeLinear = rootView.findViewById(id);
      if (codeLinear == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException before view_line is ever checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is passed twice: first as rootLayout for getRoot and later as rootView1 for the
      // public rootView field.
      return new ItemMovieTicketsBinding((RelativeLayout) rootView, cardCode, cardCodeMoney,
          cardCodeMoneyType, cardCodeName, cardCodeType, cardDesc, cardExpirationDate, codeLinear,
          rootView1, viewLine);
    }
    // Lookups stop at the first gap: if card_code through card_code_type are found but card_desc
    // is not, the message names card_desc and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
