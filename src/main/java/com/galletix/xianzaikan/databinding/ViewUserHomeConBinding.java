/*
 * Binds the view_user_home_con layout, whose root is itself a RoundedImageView with no children to
 * look up. inflate creates the view and optionally adds it to a parent. bind only checks and casts
 * the root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewUserHomeConBinding implements ViewBinding {
  @NonNull
  private final RoundedImageView rootView;

  private ViewUserHomeConBinding(@NonNull RoundedImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeConBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeConBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_user_home_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeConBinding bind(@NonNull View rootView) {
    // An explicit null check despite the annotation, so a null root fails here with the message
    // "rootView" instead of later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a RoundedImageView throws ClassCastException.
    return new ViewUserHomeConBinding((RoundedImageView) rootView);
  }
}
