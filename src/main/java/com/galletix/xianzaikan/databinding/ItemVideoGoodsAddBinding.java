/*
 * Holds typed references to the five child views of the item_video_goods_add layout: description,
 * check image, price, original price and thumbnail, under a FrameLayout root. The inflate
 * overloads build the tree, attach it only if asked, and pass the root to bind. bind resolves the
 * children in field order and returns an instance only when all five exist. It throws a
 * NullPointerException naming the first missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemVideoGoodsAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOrigin;

  @NonNull
  public final ImageView thumb;

  private ItemVideoGoodsAddBinding(@NonNull FrameLayout rootView, @NonNull TextView des,
      @NonNull ImageView imgCheck, @NonNull TextView price, @NonNull TextView priceOrigin,
      @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.des = des;
    this.imgCheck = imgCheck;
    this.price = price;
    this.priceOrigin = priceOrigin;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attaching is deferred to the addView
    // below.
    View root = inflater.inflate(R.layout.item_video_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoGoodsAddBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // With des, img_check and price found but price_origin missing, the block exits with id set
      // to R.id.price_origin, and thumb is never looked up.
      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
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
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different top element causes ClassCastException here.
      return new ItemVideoGoodsAddBinding((FrameLayout) rootView, des, imgCheck, price, priceOrigin,
          thumb);
    }
    // The full resource name from getResourceName makes the failing ID readable in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
