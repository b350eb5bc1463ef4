/*
 * Binds the item_main_brand_list_item layout, exposing a CardView, a brand image and a brand name
 * under a LinearLayout root. inflate creates the tree and passes it to bind. bind resolves the
 * three children by id, throws a NullPointerException naming the first missing one, and otherwise
 * builds the binding.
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

public final class ItemMainBrandListItemBinding implements ViewBinding {
  /**
   * Backing field for getRoot. The trailing underscore keeps it apart from the public rootView
   * field, which holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vBrandImage;

  @NonNull
  public final TextView vBrandName;

  private ItemMainBrandListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull CardView rootCard, @NonNull LinearLayout rootView,
      @NonNull ImageView vBrandImage, @NonNull TextView vBrandName) {
    this.rootView_ = rootView_;
    this.rootCard = rootCard;
    this.rootView = rootView;
    this.vBrandImage = vBrandImage;
    this.vBrandName = vBrandName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainBrandListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBrandListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_brand_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBrandListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rootCard;
      CardView rootCard = rootView.findViewById(id);
      if (rootCard == null) {
        break missingId;
      }

      // Despite the local name, this cast of the root is what ends up in the public rootView
      // field. The constructor's first argument, also the root, fills the private rootView_, so
      // both fields refer to one LinearLayout. A root of any other type throws ClassCastException
      // here, after rootCard has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.v_brand_image;
      ImageView vBrandImage = rootView.findViewById(id);
      if (vBrandImage == null) {
        break missingId;
      }

      id = R.id.v_brand_name;
      TextView vBrandName = rootView.findViewById(id);
      if (vBrandName == null) {
        break missingId;
      }

      return new ItemMainBrandListItemBinding((LinearLayout) rootView, rootCard, rootView_,
          vBrandImage, vBrandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
