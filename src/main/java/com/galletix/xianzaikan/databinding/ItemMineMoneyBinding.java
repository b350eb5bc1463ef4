/*
 * Wraps an inflated item_mine_money layout, whose root is a ConstraintLayout, and exposes nine
 * child views: price, status and time texts, a matching "empty" text for each, a RelativeLayout, a
 * LinearLayout and textView23. The inflate overloads create the tree and pass it to bind. bind
 * looks up every child once, in a fixed order, and builds the binding only when all nine are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The fields are
 * final and non-null afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMineMoneyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout moneyItemLayout;

  @NonNull
  public final TextView moneyItemPrice;

  @NonNull
  public final TextView moneyItemPriceEmpty;

  @NonNull
  public final TextView moneyItemStatus;

  @NonNull
  public final TextView moneyItemStatusEmpty;

  @NonNull
  public final TextView moneyItemTime;

  @NonNull
  public final TextView moneyItemTimeEmpty;

  @NonNull
  public final LinearLayout moneyNullImage;

  @NonNull
  public final TextView textView23;

  /**
   * Only bind calls this constructor, after all nine lookups have returned views, so no field is
   * ever null.
   */
  private ItemMineMoneyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout moneyItemLayout, @NonNull TextView moneyItemPrice,
      @NonNull TextView moneyItemPriceEmpty, @NonNull TextView moneyItemStatus,
      @NonNull TextView moneyItemStatusEmpty, @NonNull TextView moneyItemTime,
      @NonNull TextView moneyItemTimeEmpty, @NonNull LinearLayout moneyNullImage,
      @NonNull TextView textView23) {
    this.rootView = rootView;
    this.moneyItemLayout = moneyItemLayout;
    this.moneyItemPrice = moneyItemPrice;
    this.moneyItemPriceEmpty = moneyItemPriceEmpty;
    this.moneyItemStatus = moneyItemStatus;
    this.moneyItemStatusEmpty = moneyItemStatusEmpty;
    this.moneyItemTime = moneyItemTime;
    this.moneyItemTimeEmpty = moneyItemTimeEmpty;
    this.moneyNullImage = moneyNullImage;
    this.textView23 = textView23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no LayoutParams, so its layout_ attributes apply only once
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation; if attachToParent is true it must be
    // non-null, or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMoneyBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup; a null result breaks out of the block with id
    // still naming that view. For example, if money_item_status_empty is absent, the first four
    // lookups succeed, the fifth breaks, and the error names money_item_status_empty even if later
    // views are also missing.
    missingId: {
      id = R.id.money_item_layout;
      RelativeLayout moneyItemLayout = rootView.findViewById(id);
      if (moneyItemLayout == null) {
        break missingId;
      }

      id = R.id.money_item_price;
      TextView moneyItemPrice = rootView.findViewById(id);
      if (moneyItemPrice == null) {
        break missingId;
      }

      // Each "empty" text is required just like its non-empty counterpart; bind fails if either
      // one is missing from the layout.
      id = R.id.money_item_price_empty;
      TextView moneyItemPriceEmpty = rootView.findViewById(id);
      if (moneyItemPriceEmpty == null) {
        break missingId;
      }

      id = R.id.money_item_status;
      TextView moneyItemStatus = rootView.findViewById(id);
      if (moneyItemStatus == null) {
        break missingId;
      }

      id = R.id.money_item_status_empty;
      TextView moneyItemStatusEmpty = rootView.findViewById(id);
      if (moneyItemStatusEmpty == null) {
        break missingId;
      }

      id = R.id.money_item_time;
      TextView moneyItemTime = rootView.findViewById(id);
      if (moneyItemTime == null) {
        break missingId;
      }

      id = R.id.money_item_time_empty;
      TextView moneyItemTimeEmpty = rootView.findViewById(id);
      if (moneyItemTimeEmpty == null) {
        break missingId;
      }

      // money_null_image must be a LinearLayout; if the view with this id is another class, the
      // generic findViewById assignment throws a ClassCastException.
      id = R.id.money_null_image;
      LinearLayout moneyNullImage = rootView.findViewById(id);
      if (moneyNullImage == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = rootView.findViewById(id);
      if (textView23 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type raises a ClassCastException.
      return new ItemMineMoneyBinding((ConstraintLayout) rootView, moneyItemLayout, moneyItemPrice,
          moneyItemPriceEmpty, moneyItemStatus, moneyItemStatusEmpty, moneyItemTime,
          moneyItemTimeEmpty, moneyNullImage, textView23);
    }
    // The raw id is turned into its "package:type/entry" name so the message identifies the view,
    // for example ending in ":id/textView23".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
