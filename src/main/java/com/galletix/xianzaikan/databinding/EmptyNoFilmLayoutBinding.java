/*
 * Binds the empty_no_film_layout layout, whose LinearLayout root is itself exposed as emptyView.
 * bind performs no child lookups: after a null check it casts the root once and stores it both as
 * the root and as emptyView.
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

public final class EmptyNoFilmLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  private EmptyNoFilmLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyNoFilmLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyNoFilmLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_no_film_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyNoFilmLayoutBinding bind(@NonNull View rootView) {
    // Apart from a ClassCastException on a root that is not a LinearLayout, this is the only
    // failure. The message is the parameter name because there is no id to report.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyView is the root itself, not a child found by id, so emptyView and getRoot() return the
    // same object.
    LinearLayout emptyView = (LinearLayout) rootView;

    return new EmptyNoFilmLayoutBinding((LinearLayout) rootView, emptyView);
  }
}
