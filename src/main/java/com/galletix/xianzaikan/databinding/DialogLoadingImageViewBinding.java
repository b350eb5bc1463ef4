/*
 * Binds dialog_loading_image_view, a LinearLayout-rooted layout, to a TextView with ID hint and an
 * ImageView with ID loadingImage. The inflate overloads build the tree and pass it to bind, which
 * resolves hint first, then loadingImage, and throws a NullPointerException naming the first ID
 * that is absent.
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

public final class DialogLoadingImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView loadingImage;

  /**
   * Private so that both view references have been checked before a binding exists.
   */
  private DialogLoadingImageViewBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ImageView loadingImage) {
    this.rootView = rootView;
    this.hint = hint;
    this.loadingImage = loadingImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attachToParent true adds the root to parent
   * afterwards and needs parent to be non-null.
   */
  @NonNull
  public static DialogLoadingImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_loading_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingImageViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If both views are missing, the error names hint, because it is looked up first and the block
    // exits on the first null.
    missingId: {
      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // The resource ID is camelCase, unlike the underscore IDs in other layouts, so
      // R.id.loadingImage must match the layout's id exactly.
      id = R.id.loadingImage;
      ImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogLoadingImageViewBinding((LinearLayout) rootView, hint, loadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
