/*
 * Gives typed access to the view inflated from R.layout.view_no_data_live_record_2, a layout whose
 * root is a LinearLayout. Inflation funnels into bind, which casts the root and resolves no
 * children.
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

public final class ViewNoDataLiveRecord2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewNoDataLiveRecord2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataLiveRecord2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataLiveRecord2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built from the root's attributes. The view
    // is added by hand below when attachToParent is true, and that step requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_no_data_live_record_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataLiveRecord2Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataLiveRecord2Binding((LinearLayout) rootView);
  }
}
