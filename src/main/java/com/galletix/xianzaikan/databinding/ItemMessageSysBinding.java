/*
 * Wraps an inflated item_message_sys layout, whose root is a CardView, and exposes typed fields
 * for seven views. The inflate overloads create the tree and pass it to bind, which finds six
 * children by id and reuses the root itself as messageCard. Once built, the binding's fields are
 * final and never null. bind throws if any of the six ids is missing under the root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMessageSysBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final CardView messageCard;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View view15;

  /**
   * rootView and messageCard are given the same CardView, so getRoot() and messageCard refer to
   * one object.
   */
  private ItemMessageSysBinding(@NonNull CardView rootView, @NonNull ImageView arrowRight,
      @NonNull TextView dateText, @NonNull TextView descText, @NonNull CardView messageCard,
      @NonNull ImageView msgIcon, @NonNull TextView titleText, @NonNull View view15) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.dateText = dateText;
    this.descText = descText;
    this.messageCard = messageCard;
    this.msgIcon = msgIcon;
    this.titleText = titleText;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSysBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no LayoutParams are created for the root, so its layout_
    // attributes apply only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams during inflation; if attachToParent is true it must
    // be non-null, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_message_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSysBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found;
    // the checks run in this order and stop at the first missing one.
    missingId: {
      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      // messageCard is the root itself, taken by cast with no lookup, so it can never be reported
      // as missing; a root that is not a CardView fails here with a ClassCastException.
      CardView messageCard = (CardView) rootView;

      id = R.id.msgIcon;
      ImageView msgIcon = rootView.findViewById(id);
      if (msgIcon == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // view15 is typed as a plain View, so any view class carrying this id is accepted.
      id = R.id.view15;
      View view15 = rootView.findViewById(id);
      if (view15 == null) {
        break missingId;
      }

      return new ItemMessageSysBinding((CardView) rootView, arrowRight, dateText, descText,
          messageCard, msgIcon, titleText, view15);
    }
    // The id is turned into its "package:type/entry" name; for example, a missing titleText yields
    // a message ending in ":id/titleText".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
