/*
 * Gives typed access to R.layout.view_no_data_sys_msg, a layout whose root is one TextView.
 * Inflation ends in bind, which null-checks and casts the root without resolving children.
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

public final class ViewNoDataSysMsgBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataSysMsgBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataSysMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view; with no parent there are no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataSysMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The addView below does that when attachToParent is true, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.view_no_data_sys_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataSysMsgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataSysMsgBinding((TextView) rootView);
  }
}
