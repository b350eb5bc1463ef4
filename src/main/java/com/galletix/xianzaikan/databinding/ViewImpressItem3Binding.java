/*
 * Wraps a single-view layout whose root is a MyTextView; inflate creates the root, attaches it
 * only when asked, and bind checks it for null and casts it, so getRoot returns the only view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.MyTextView;

public final class ViewImpressItem3Binding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ViewImpressItem3Binding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImpressItem3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImpressItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached here; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_impress_item_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImpressItem3Binding bind(@NonNull View rootView) {
    // This check gives a null root a NullPointerException with the message "rootView" before the
    // cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewImpressItem3Binding((MyTextView) rootView);
  }
}
