/*
 * Wraps the dynamic_videoplay_view layout, whose root is itself a VideoPlayView with no child
 * views exposed. bind only checks the root for null and casts it, so getRoot is the sole accessor
 * and returns the VideoPlayView directly.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.VideoPlayView;

public final class DynamicVideoplayViewBinding implements ViewBinding {
  @NonNull
  private final VideoPlayView rootView;

  private DynamicVideoplayViewBinding(@NonNull VideoPlayView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public VideoPlayView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicVideoplayViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicVideoplayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_videoplay_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicVideoplayViewBinding bind(@NonNull View rootView) {
    // With no child lookups there is no id to report, so a null root is reported by the parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a VideoPlayView.
    return new DynamicVideoplayViewBinding((VideoPlayView) rootView);
  }
}
