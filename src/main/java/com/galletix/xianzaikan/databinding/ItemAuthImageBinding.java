/*
 * Binds the three image views of the item_auth_image layout, whose root is a ConstraintLayout.
 * inflate creates the tree and calls bind. bind looks each image up by id and builds the binding
 * only if all three exist; otherwise it throws a NullPointerException that names the missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemAuthImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authCloseImage;

  @NonNull
  public final ImageView authItemAddImage;

  @NonNull
  public final ImageView authItemImage;

  private ItemAuthImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authCloseImage, @NonNull ImageView authItemAddImage,
      @NonNull ImageView authItemImage) {
    this.rootView = rootView;
    this.authCloseImage = authCloseImage;
    this.authItemAddImage = authItemAddImage;
    this.authItemImage = authItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_auth_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.auth_close_image;
      ImageView authCloseImage = rootView.findViewById(id);
      if (authCloseImage == null) {
        break missingId;
      }

      id = R.id.auth_item_add_image;
      ImageView authItemAddImage = rootView.findViewById(id);
      if (authItemAddImage == null) {
        break missingId;
      }

      id = R.id.auth_item_image;
      ImageView authItemImage = rootView.findViewById(id);
      if (authItemImage == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails with
      // ClassCastException.
      return new ItemAuthImageBinding((ConstraintLayout) rootView, authCloseImage,
          authItemAddImage, authItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
