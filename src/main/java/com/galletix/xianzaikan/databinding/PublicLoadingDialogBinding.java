/*
 * Gives typed access to the public_loading_dialog layout, a LinearLayout root holding an ImageView
 * and a TextView. The inflate overloads inflate the layout, add it to a parent if asked, and then
 * rely on bind. bind fills the fields only after both lookups succeed. A missing child ends in a
 * NullPointerException naming that ID, so a returned binding is complete.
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

public final class PublicLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView loadingImage;

  @NonNull
  public final TextView message;

  private PublicLoadingDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView loadingImage, @NonNull TextView message) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.message = message;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps root as the layout root, which bind requires. The manual
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.public_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    // loadingImage is checked before message. If both are absent, the exception names loadingImage
    // only.
    missingId: {
      id = R.id.loadingImage;
      ImageView loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Otherwise it throws
      // ClassCastException even though both children were found.
      return new PublicLoadingDialogBinding((LinearLayout) rootView, loadingImage, message);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
