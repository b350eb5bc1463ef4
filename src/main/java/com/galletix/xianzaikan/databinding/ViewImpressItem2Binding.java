/*
 * Wraps a layout whose root is itself a MyTextView, so there are no child lookups and getRoot is
 * the only view handle. inflate passes the unattached root to bind, which rejects null and casts
 * it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.MyTextView;

public final class ViewImpressItem2Binding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ViewImpressItem2Binding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImpressItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImpressItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root comes back; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.view_impress_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImpressItem2Binding bind(@NonNull View rootView) {
    // No findViewById call runs here, so this explicit check is what turns a null root into a
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a MyTextView.
    return new ViewImpressItem2Binding((MyTextView) rootView);
  }
}
