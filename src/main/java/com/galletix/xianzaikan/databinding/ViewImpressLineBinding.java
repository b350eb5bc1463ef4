/*
 * Wraps a layout whose LinearLayout root has no children bound by id, so the binding only carries
 * the root. inflate creates it unattached and optionally adds it to a parent; bind rejects null
 * and casts.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewImpressLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewImpressLineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImpressLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImpressLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the LinearLayout root is returned; addView below requires a non-null
    // parent when attaching.
    View root = inflater.inflate(R.layout.view_impress_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImpressLineBinding bind(@NonNull View rootView) {
    // The null root is caught here with the message "rootView", since no lookup would otherwise
    // touch it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is another view type.
    return new ViewImpressLineBinding((LinearLayout) rootView);
  }
}
