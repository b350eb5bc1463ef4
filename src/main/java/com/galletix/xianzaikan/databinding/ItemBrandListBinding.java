/*
 * Binds item_brand_list, whose LinearLayout root holds a CardView for the picture, an image and a
 * name text. The root is stored twice: privately as rootLayout, which getRoot returns, and
 * publicly as the rootView field. Both refer to the same object. inflate builds the tree, and bind
 * resolves pic_layout, v_image and v_name, throwing on the first absent one.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemBrandListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CardView picLayout;

  /**
   * Same object as rootLayout and getRoot(), not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vName;

  private ItemBrandListBinding(@NonNull LinearLayout rootLayout, @NonNull CardView picLayout,
      @NonNull LinearLayout rootView, @NonNull ImageView vImage, @NonNull TextView vName) {
    this.rootLayout = rootLayout;
    this.picLayout = picLayout;
    this.rootView = rootView;
    this.vImage = vImage;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pic_layout;
      CardView picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      // No lookup is done for this field because it is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout, and it runs before v_image is
      // searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // The root is cast again for the rootLayout argument, so rootLayout and rootView get the
      // same reference.
      return new ItemBrandListBinding((LinearLayout) rootView, picLayout, rootView_, vImage, vName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
