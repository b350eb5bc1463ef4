/*
 * Binds the view_custom_empty_layout tree, a LinearLayout holding an empty-state text and image,
 * to two public fields. Both inflate overloads end in bind, which resolves the content text first
 * and the image second, returning a binding only when both are found.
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

public final class ViewCustomEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vEmptyContent;

  @NonNull
  public final ImageView vEmptyImage;

  private ViewCustomEmptyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vEmptyContent, @NonNull ImageView vEmptyImage) {
    this.rootView = rootView;
    this.vEmptyContent = vEmptyContent;
    this.vEmptyImage = vEmptyImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCustomEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCustomEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout root; attachment happens next, and only when
    // asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_custom_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCustomEmptyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v_empty_content;
      TextView vEmptyContent = rootView.findViewById(id);
      if (vEmptyContent == null) {
        break missingId;
      }

      // Reached only after the text view was found, so a failure here reports v_empty_image.
      id = R.id.v_empty_image;
      ImageView vEmptyImage = rootView.findViewById(id);
      if (vEmptyImage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout throws
      // ClassCastException even though both children were found.
      return new ViewCustomEmptyLayoutBinding((LinearLayout) rootView, vEmptyContent, vEmptyImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
