/*
 * Binds item_live_goods_add, a FrameLayout row showing a thumbnail, title, price, original price
 * and a MyRadioButton add toggle. Every path ends in bind. bind resolves the five children by id
 * in a fixed order and returns a binding only when all are found; a missing child aborts with a
 * NullPointerException carrying its resource name.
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
import com.galletix.xianzaikan.live.common.custom.MyRadioButton;

public final class ItemLiveGoodsAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyRadioButton btnAdd;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceOrigin;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView title;

  /**
   * Private, so callers get instances only from inflate or bind, and every field has passed the
   * null checks there.
   */
  private ItemLiveGoodsAddBinding(@NonNull FrameLayout rootView, @NonNull MyRadioButton btnAdd,
      @NonNull TextView price, @NonNull TextView priceOrigin, @NonNull ImageView thumb,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.price = price;
    this.priceOrigin = priceOrigin;
    this.thumb = thumb;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; the row is attached by the addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_live_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGoodsAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Order is btn_add, price, price_origin, thumb, title. For example, a layout lacking
    // price_origin stops after price with id set to R.id.price_origin.
    missingId: {
      id = R.id.btn_add;
      MyRadioButton btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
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

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after every child is found.
      return new ItemLiveGoodsAddBinding((FrameLayout) rootView, btnAdd, price, priceOrigin, thumb,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
