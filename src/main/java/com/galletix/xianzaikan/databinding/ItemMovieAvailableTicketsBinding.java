/*
 * Holds the item_movie_available_tickets tree: a RelativeLayout root, seven TextViews, a
 * LinearLayout, an ImageView and a plain View. inflate creates the tree and hands it to bind,
 * which resolves each child in a fixed order. The first missing child aborts with an exception;
 * otherwise all references go to the private constructor. The root is exposed both through getRoot
 * and through the public rootView field, which point to the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieAvailableTicketsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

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
   * Same instance as the private root field; both come from the one view given to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final View viewLine;

  private ItemMovieAvailableTicketsBinding(@NonNull RelativeLayout root, @NonNull TextView cardCode,
      @NonNull TextView cardCodeMoney, @NonNull TextView cardCodeMoneyType,
      @NonNull TextView cardCodeName, @NonNull TextView cardCodeType, @NonNull TextView cardDesc,
      @NonNull TextView cardExpirationDate, @NonNull LinearLayout codeLinear,
      @NonNull RelativeLayout rootView, @NonNull ImageView select, @NonNull View viewLine) {
    this.root = root;
    this.cardCode = cardCode;
    this.cardCodeMoney = cardCodeMoney;
    this.cardCodeMoneyType = cardCodeMoneyType;
    this.cardCodeName = cardCodeName;
    this.cardCodeType = cardCodeType;
    this.cardDesc = cardDesc;
    this.cardExpirationDate = cardExpirationDate;
    this.codeLinear = codeLinear;
    this.rootView = rootView;
    this.select = select;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMovieAvailableTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieAvailableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment happens separately below, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_movie_available_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieAvailableTicketsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order listed, and id is updated before each one. For example, if the
    // first six are found but card_expiration_date is missing, the message names
    // card_expiration_date, and code_linear, select and view_line are never searched.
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

      id = R.id.code_linear;
      LinearLayout codeLinear = rootView.findViewById(id);
      if (codeLinear == null) {
        break missingId;
      }

      // The root cast sits between lookups. A non-RelativeLayout root throws ClassCastException
      // only after the first eight children were found, and before select and view_line are
      // checked.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as a plain View, so any widget class carrying view_line satisfies this lookup.
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // The same root is cast again and passed as the first argument, so getRoot and the rootView
      // field return one object.
      return new ItemMovieAvailableTicketsBinding((RelativeLayout) rootView, cardCode,
          cardCodeMoney, cardCodeMoneyType, cardCodeName, cardCodeType, cardDesc,
          cardExpirationDate, codeLinear, rootView0, select, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
