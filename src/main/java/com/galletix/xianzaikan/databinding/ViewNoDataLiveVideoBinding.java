/*
 * Holds the LinearLayout root inflated from R.layout.view_no_data_live_video. inflate delegates to
 * bind, and bind has no child ids to resolve, so it just rejects null and casts.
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

public final class ViewNoDataLiveVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataLiveVideoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataLiveVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form produces a detached view with no parent to draw layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataLiveVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only, and the addView call below does the attaching, so
    // attachToParent true needs parent non-null.
    View root = inflater.inflate(R.layout.view_no_data_live_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataLiveVideoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataLiveVideoBinding((LinearLayout) rootView);
  }
}
