/*
 * Typed holder for R.layout.view_no_data_music_collect, a layout made of one TextView. Both
 * inflate overloads reach bind, which guards against null and casts the root, with no child
 * lookups.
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

public final class ViewNoDataMusicCollectBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataMusicCollectBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataMusicCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataMusicCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params at this step; addView below attaches the view, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_data_music_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataMusicCollectBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not a TextView.
    return new ViewNoDataMusicCollectBinding((TextView) rootView);
  }
}
