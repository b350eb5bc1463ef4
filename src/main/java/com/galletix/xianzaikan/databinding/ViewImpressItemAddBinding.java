/*
 * Wraps a layout whose root is a plain TextView with no children bound. inflate creates it
 * unattached, optionally adds it to the parent, and bind checks for null and casts it, so the
 * binding is just the root.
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

public final class ViewImpressItemAddBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewImpressItemAddBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImpressItemAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImpressItemAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflate returns the TextView itself; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.view_impress_item_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImpressItemAddBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this is the only null guard, and its message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ClassCastException if the layout root is not a TextView.
    return new ViewImpressItemAddBinding((TextView) rootView);
  }
}
