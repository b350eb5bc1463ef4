/*
 * Wraps the dialog_live_empty layout, whose root is an RFrameLayout, in a binding that exposes
 * only that root. No child views are bound by ID. inflate builds the tree and passes its root to
 * bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RFrameLayout;

/** ViewBinding for dialog_live_empty.xml */
@SuppressWarnings("unused")
public final class DialogLiveEmptyBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  private DialogLiveEmptyBinding(@NonNull RFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEmptyBinding bind(@NonNull View rootView) {
    // With no lookups to fail, this check is the only guard against null. Casting null to
    // RFrameLayout succeeds in Java, so without the check a binding with a null root would be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogLiveEmptyBinding((RFrameLayout) rootView);
  }
}
