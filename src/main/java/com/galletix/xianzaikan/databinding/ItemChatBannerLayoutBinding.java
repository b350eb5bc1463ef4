/*
 * Binds the item_chat_banner_layout, whose whole tree is a single ImageView. bind does no child
 * lookups, and getRoot() and ivBanner2 return the same view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemChatBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivBanner2;

  private ItemChatBannerLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView ivBanner2) {
    this.rootView = rootView;
    this.ivBanner2 = ivBanner2;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBannerLayoutBinding bind(@NonNull View rootView) {
    // With no ids to look up, the only check is on the root itself. A null root throws
    // NullPointerException with the message rootView rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView ivBanner2 = (ImageView) rootView;

    return new ItemChatBannerLayoutBinding((ImageView) rootView, ivBanner2);
  }
}
