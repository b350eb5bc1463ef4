/*
 * Gives typed access to item_brand_image_layout, a ConstraintLayout root that contains one
 * RImageView. inflate creates the tree and hands it to bind, which resolves v_image or throws an
 * exception that names it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RImageView;

public final class ItemBrandImageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RImageView vImage;

  private ItemBrandImageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RImageView vImage) {
    this.rootView = rootView;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent, so its XML layout params are ignored, and nothing
    // displays it until a caller adds getRoot() to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandImageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v_image;
      // The assignment to RImageView relies on findViewById's generic return. A view with this id
      // of another type fails with ClassCastException rather than the missing-view exception.
      RImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException for any other root type.
      return new ItemBrandImageLayoutBinding((ConstraintLayout) rootView, vImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
