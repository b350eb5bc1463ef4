/*
 * Binds the TextView root of R.layout.view_no_data_shop_add. The inflate overloads feed bind,
 * which rejects null, casts the root and looks up nothing else.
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

public final class ViewNoDataShopAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewNoDataShopAddBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoDataShopAddBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is left detached for the caller to add somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataShopAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; the explicit addView below does the attaching, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_no_data_shop_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataShopAddBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewNoDataShopAddBinding((TextView) rootView);
  }
}
