/*
 * Wraps a layout whose root is a single TextView. inflate creates it without attaching, adds it to
 * the parent when asked, and hands it to bind, which null-checks and casts it; the binding holds
 * nothing else.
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

public final class ViewItemListBeautyFilterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewItemListBeautyFilterBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemListBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemListBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the TextView itself because attachment is off; with attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_list_beauty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemListBeautyFilterBinding bind(@NonNull View rootView) {
    // Explicit guard so a null root gives a NullPointerException with the message "rootView"
    // rather than reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the root is not a TextView.
    return new ViewItemListBeautyFilterBinding((TextView) rootView);
  }
}
