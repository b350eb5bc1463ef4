/*
 * Binds a layout whose whole content is one MyTextView root; inflate creates it unattached and
 * attaches it on request, and bind null-checks and casts it, so getRoot is the only handle.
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

public final class ViewImpressItemBinding implements ViewBinding {
  @NonNull
  private final MyTextView rootView;

  private ViewImpressItemBinding(@NonNull MyTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the root, not a parent, relies on inflating with attachment off; parent must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.view_impress_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImpressItemBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView", ahead of the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a MyTextView throws ClassCastException.
    return new ViewImpressItemBinding((MyTextView) rootView);
  }
}
