/*
 * Wraps the item_watch_focus_banner_layout layout, whose only view is a TextView root. The same
 * view is offered both through getRoot and through the public vContent field.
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

public final class ItemWatchFocusBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * vContent is not a child; bind stores the root TextView here.
   */
  @NonNull
  public final TextView vContent;

  private ItemWatchFocusBannerLayoutBinding(@NonNull TextView rootView,
      @NonNull TextView vContent) {
    this.rootView = rootView;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchFocusBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchFocusBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the TextView itself, which bind needs.
    View root = inflater.inflate(R.layout.item_watch_focus_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchFocusBannerLayoutBinding bind(@NonNull View rootView) {
    // A null cast to TextView would not fail, so this check prevents a binding whose fields are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException here.
    TextView vContent = (TextView) rootView;

    return new ItemWatchFocusBannerLayoutBinding((TextView) rootView, vContent);
  }
}
