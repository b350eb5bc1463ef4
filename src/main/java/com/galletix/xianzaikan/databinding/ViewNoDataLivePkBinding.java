/*
 * Wraps the view inflated from R.layout.view_no_data_live_pk, whose root is a single TextView.
 * Both inflate methods end in bind, which only null-checks and casts the root, because no child
 * views are looked up by id.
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

public final class ViewNoDataLivePkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataLivePkBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataLivePkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataLivePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and the check below does
    // the attaching; passing true for attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_live_pk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataLivePkBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataLivePkBinding((TextView) rootView);
  }
}
