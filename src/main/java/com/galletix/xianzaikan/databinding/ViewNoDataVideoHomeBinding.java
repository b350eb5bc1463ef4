/*
 * Typed holder for the LinearLayout root of R.layout.view_no_data_video_home. Every inflate path
 * ends in bind, which null-checks and casts the root and finds no children by id.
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

public final class ViewNoDataVideoHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataVideoHomeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params but nothing is attached during inflation. The next step
    // adds the view when attachToParent is true, which needs parent non-null.
    View root = inflater.inflate(R.layout.view_no_data_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataVideoHomeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for a non-LinearLayout root.
    return new ViewNoDataVideoHomeBinding((LinearLayout) rootView);
  }
}
