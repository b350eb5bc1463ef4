/*
 * Wraps view_gift_page, whose whole tree is a single RecyclerView, in a binding that exposes it
 * only through getRoot; inflate builds the list and bind null-checks and casts it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewGiftPageBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ViewGiftPageBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached so the returned view is the RecyclerView, not parent.
    View root = inflater.inflate(R.layout.view_gift_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPageBinding bind(@NonNull View rootView) {
    // Explicit check because casting null would succeed and no child lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Other root types throw ClassCastException.
    return new ViewGiftPageBinding((RecyclerView) rootView);
  }
}
