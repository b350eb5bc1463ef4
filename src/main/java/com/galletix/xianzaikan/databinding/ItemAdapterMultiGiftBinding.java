/*
 * Binds a gift choice row with a LinearLayout root from R.layout.item_adapter_multi_gift. bind
 * finds the gift image and two text views by id and takes the container field straight from the
 * root. So three lookups guard construction, and the container field and getRoot return the same
 * view. A missing child stops bind with a NullPointerException naming its id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemAdapterMultiGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemGift;

  /**
   * Holds the root view itself, not a descendant, so it is never looked up and cannot be reported
   * missing.
   */
  @NonNull
  public final LinearLayout llItemGiftContainer;

  @NonNull
  public final TextView tvItemMultiGiftCostType;

  @NonNull
  public final TextView tvItemMultiGiftName;

  private ItemAdapterMultiGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemGift, @NonNull LinearLayout llItemGiftContainer,
      @NonNull TextView tvItemMultiGiftCostType, @NonNull TextView tvItemMultiGiftName) {
    this.rootView = rootView;
    this.ivItemGift = ivItemGift;
    this.llItemGiftContainer = llItemGiftContainer;
    this.tvItemMultiGiftCostType = tvItemMultiGiftCostType;
    this.tvItemMultiGiftName = tvItemMultiGiftName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterMultiGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMultiGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the returned view is the row, not parent, which is what bind must receive.
    View root = inflater.inflate(R.layout.item_adapter_multi_gift, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMultiGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_gift;
      ImageView ivItemGift = rootView.findViewById(id);
      if (ivItemGift == null) {
        break missingId;
      }

      // This cast runs only after iv_item_gift is found; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-id error.
      LinearLayout llItemGiftContainer = (LinearLayout) rootView;

      id = R.id.tv_item_multi_gift_cost_type;
      TextView tvItemMultiGiftCostType = rootView.findViewById(id);
      if (tvItemMultiGiftCostType == null) {
        break missingId;
      }

      id = R.id.tv_item_multi_gift_name;
      TextView tvItemMultiGiftName = rootView.findViewById(id);
      if (tvItemMultiGiftName == null) {
        break missingId;
      }

      return new ItemAdapterMultiGiftBinding((LinearLayout) rootView, ivItemGift,
          llItemGiftContainer, tvItemMultiGiftCostType, tvItemMultiGiftName);
    }
    // id holds the last id assigned before the break; the container step assigns none, so its id
    // can never appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
