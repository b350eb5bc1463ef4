/*
 * Binds the item_shop layout, whose root is a MyLinearLayout6, to four TextViews and a
 * SquareRoundedImageView. inflate builds the tree and hands it to bind. bind finds each child by
 * ID in field order and constructs the binding only when all five are present. Otherwise it throws
 * a NullPointerException that names the first ID not found.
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
import com.galletix.xianzaikan.live.common.custom.MyLinearLayout6;
import com.galletix.xianzaikan.live.common.custom.SquareRoundedImageView;

public final class ItemShopBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout6 rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOrigin;

  @NonNull
  public final SquareRoundedImageView thumb;

  @NonNull
  public final TextView tvStatus;

  private ItemShopBinding(@NonNull MyLinearLayout6 rootView, @NonNull TextView des,
      @NonNull TextView price, @NonNull TextView priceOrigin,
      @NonNull SquareRoundedImageView thumb, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.des = des;
    this.price = price;
    this.priceOrigin = priceOrigin;
    this.thumb = thumb;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public MyLinearLayout6 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the new root its layout params without attaching it. The flag decides
    // whether addView runs, so passing true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each break exits with id naming the lookup that failed. For example, if only tv_status is
    // absent, the four earlier lookups pass and the message names tv_status.
    missingId: {
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_origin;
      TextView priceOrigin = rootView.findViewById(id);
      if (priceOrigin == null) {
        break missingId;
      }

      id = R.id.thumb;
      SquareRoundedImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast requires the layout root to be a MyLinearLayout6, otherwise ClassCastException is
      // thrown. It runs only after all five lookups succeed.
      return new ItemShopBinding((MyLinearLayout6) rootView, des, price, priceOrigin, thumb,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
