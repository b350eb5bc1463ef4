/*
 * Gives typed access to an inflated layout whose root is a TextView: both inflate paths end in
 * bind, which wraps the root, and getRoot hands it back.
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

/**
 * Binding for view_no_data_comment (the empty-comments text in view_video_comment), which consists
 * of a single root TextView.
 */
public final class ViewNoDataCommentBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataCommentBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout's own root rather than the parent, so bind always
    // gets the TextView; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_no_data_comment, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataCommentBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null from Java callers is caught here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a TextView.
    return new ViewNoDataCommentBinding((TextView) rootView);
  }
}
