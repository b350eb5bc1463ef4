/*
 * Wraps R.layout.view_no_data_video_home_2, whose root is a TextView. The inflate methods pass the
 * new view to bind, which rejects null and casts it, looking up no children.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewNoDataVideoHome2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataVideoHome2Binding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataVideoHome2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataVideoHome2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only, since attachToRoot is false; the check below attaches
    // the view, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_video_home_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataVideoHome2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    return new ViewNoDataVideoHome2Binding((TextView) rootView);
  }
}
