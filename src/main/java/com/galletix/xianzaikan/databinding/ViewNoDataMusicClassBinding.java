/*
 * Wraps R.layout.view_no_data_music_class, whose root is a LinearLayout. Inflation goes through
 * bind, which checks for null, casts the root and resolves no children by id.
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

public final class ViewNoDataMusicClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataMusicClassBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataMusicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataMusicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView means the parent is used first for layout
    // params and only later as the container. With attachToParent true it must not be null.
    View root = inflater.inflate(R.layout.view_no_data_music_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataMusicClassBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Non-LinearLayout roots throw ClassCastException.
    return new ViewNoDataMusicClassBinding((LinearLayout) rootView);
  }
}
