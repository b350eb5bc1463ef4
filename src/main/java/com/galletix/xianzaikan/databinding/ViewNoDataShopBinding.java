/*
 * Typed wrapper for R.layout.view_no_data_shop, whose whole tree is a single TextView. Every
 * inflate call ends in bind, which null-checks and casts the root.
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

public final class ViewNoDataShopBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataShopBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false limits the parent to supplying layout params. addView below attaches the
    // view when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_no_data_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataShopBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a TextView.
    return new ViewNoDataShopBinding((TextView) rootView);
  }
}
