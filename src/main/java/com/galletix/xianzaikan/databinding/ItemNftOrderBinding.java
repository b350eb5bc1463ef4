/*
 * Binds the item_nft_order layout, whose root is an RLinearLayout, to typed fields for its eight
 * child views, so callers reach them without repeated lookups. inflate(inflater) delegates to the
 * three-argument inflate, which inflates the layout and passes the root to bind; bind can also be
 * called on a view inflated elsewhere. bind either finds every view and builds the binding or
 * throws before an instance exists, so no field of a constructed binding is null.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemNftOrderBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView vCount;

  @NonNull
  public final RoundedImageView vImage;

  /**
   * Typed as plain View, so any widget under R.id.vLine satisfies the lookup; the other fields
   * need a matching type.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final RTextView vPay;

  @NonNull
  public final TextView vPrice;

  @NonNull
  public final TextView vStatus;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView vTotalPrice;

  private ItemNftOrderBinding(@NonNull RLinearLayout rootView, @NonNull TextView vCount,
      @NonNull RoundedImageView vImage, @NonNull View vLine, @NonNull RTextView vPay,
      @NonNull TextView vPrice, @NonNull TextView vStatus, @NonNull TextView vTitle,
      @NonNull TextView vTotalPrice) {
    this.rootView = rootView;
    this.vCount = vCount;
    this.vImage = vImage;
    this.vLine = vLine;
    this.vPay = vPay;
    this.vPrice = vPrice;
    this.vStatus = vStatus;
    this.vTitle = vTitle;
    this.vTotalPrice = vTotalPrice;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent provide layout params while attachToParent
    // controls adding; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_nft_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The checks run in field order, so only the first absent view is reported: if vPay and vTitle
    // are both missing, id still holds R.id.vPay when the block is left.
    missingId: {
      id = R.id.vCount;
      // findViewById searches the root and all its descendants; because the result is assigned to
      // a typed local, a view of the wrong class throws ClassCastException here instead of giving
      // the missing-view error.
      TextView vCount = rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vImage;
      RoundedImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vPay;
      RTextView vPay = rootView.findViewById(id);
      if (vPay == null) {
        break missingId;
      }

      id = R.id.vPrice;
      TextView vPrice = rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vStatus;
      TextView vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vTotalPrice;
      TextView vTotalPrice = rootView.findViewById(id);
      if (vTotalPrice == null) {
        break missingId;
      }

      // The root must be an RLinearLayout, or this cast throws ClassCastException after all
      // children were found.
      return new ItemNftOrderBinding((RLinearLayout) rootView, vCount, vImage, vLine, vPay, vPrice,
          vStatus, vTitle, vTotalPrice);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
