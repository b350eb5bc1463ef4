/*
 * Holds the two image views of the dialog_main_view layout, whose root is a RelativeLayout.
 * Inflation and binding end in the same bind method, which looks up close and then pic. bind
 * throws if either is absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * The constructor is private and the fields are final, so a binding can only come from bind and is
 * fully filled.
 */
public final class DialogMainViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView pic;

  private DialogMainViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
      @NonNull ImageView pic) {
    this.rootView = rootView;
    this.close = close;
    this.pic = pic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout root.
    // Attaching is then done explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_main_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainViewBinding bind(@NonNull View rootView) {
    int id;
    // close is checked before pic, so if both are missing the error names close.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other class makes this cast throw
      // ClassCastException.
      return new DialogMainViewBinding((RelativeLayout) rootView, close, pic);
    }
    // The resource name of the failed id is looked up only on this path, so a successful bind does
    // no name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
