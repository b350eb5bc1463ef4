/*
 * Binds the item_collect_video_layout layout, whose ConstraintLayout root holds an image view,
 * v_image, and an RTextView, v_like_count. The inflate overloads inflate the layout and delegate
 * to bind. Bind resolves both views by ID. It returns the binding or throws a NullPointerException
 * that names the first view it could not find.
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
import com.ruffian.library.widget.RTextView;

public final class ItemCollectVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final RTextView vLikeCount;

  private ItemCollectVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView vImage, @NonNull RTextView vLikeCount) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vLikeCount = vLikeCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout parameters while the inflated root itself is returned.
    // Setting attachToParent to true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_collect_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectVideoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // v_image is looked up first, so if both views are missing the message names v_image and not
    // v_like_count.
    missingId: {
      id = R.id.v_image;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_like_count;
      RTextView vLikeCount = rootView.findViewById(id);
      if (vLikeCount == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Any other root type throws a ClassCastException
      // after both lookups have succeeded.
      return new ItemCollectVideoLayoutBinding((ConstraintLayout) rootView, vImage, vLikeCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
