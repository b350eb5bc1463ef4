/*
 * Binds the item_child_nft_store layout, whose ConstraintLayout root holds an image view, v_image,
 * and a price text, v_price. Both inflate overloads end in bind, which finds the two views by ID.
 * Bind returns a binding exposing them, or throws a NullPointerException that names whichever one
 * is missing first.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemChildNftStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vPrice;

  private ItemChildNftStoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vImage,
      @NonNull TextView vPrice) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vPrice = vPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChildNftStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChildNftStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and the parent only supplies
    // its layout parameters. Setting attachToParent to true then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.item_child_nft_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChildNftStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // v_image is checked before v_price, so if both are absent the message names v_image.
    missingId: {
      id = R.id.v_image;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_price;
      TextView vPrice = rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException after both
      // lookups have succeeded.
      return new ItemChildNftStoreBinding((ConstraintLayout) rootView, vImage, vPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
