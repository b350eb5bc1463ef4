/*
 * Binds item_brand_buy_layout, a LinearLayout with an image, a name text and a buy text, to fields
 * a caller can fill without its own lookups. inflate produces the tree, and bind resolves v_buy,
 * v_image and v_name in that order and builds the instance. A missing view ends in a
 * NullPointerException that carries its resource name.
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

public final class ItemBrandBuyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vBuy;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vName;

  private ItemBrandBuyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vBuy,
      @NonNull ImageView vImage, @NonNull TextView vName) {
    this.rootView = rootView;
    this.vBuy = vBuy;
    this.vImage = vImage;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandBuyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandBuyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent but not attached by the inflater. When attaching,
    // addView is the only step that links the two, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_brand_buy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandBuyLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order decides which error is reported: if both v_buy and v_name are absent, the
      // exception names v_buy, because the block breaks at the first failure.
      id = R.id.v_buy;
      TextView vBuy = rootView.findViewById(id);
      if (vBuy == null) {
        break missingId;
      }

      id = R.id.v_image;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // The constructor is private and called only here, so an instance exists only after every
      // lookup returned a view.
      return new ItemBrandBuyLayoutBinding((LinearLayout) rootView, vBuy, vImage, vName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
