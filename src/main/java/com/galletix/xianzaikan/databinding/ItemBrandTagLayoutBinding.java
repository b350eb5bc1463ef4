/*
 * Wraps item_brand_tag_layout, whose whole tree is a single ImageView, so the binding's root and
 * its vBrandTag field are the same view. bind does no child lookup; it only checks for null and
 * casts.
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

public final class ItemBrandTagLayoutBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView vBrandTag;

  private ItemBrandTagLayoutBinding(@NonNull ImageView rootView, @NonNull ImageView vBrandTag) {
    this.rootView = rootView;
    this.vBrandTag = vBrandTag;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrandTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrandTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_brand_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrandTagLayoutBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException with the message rootView, since no
    // findViewById call runs that could fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself serves as vBrandTag; a root of any other type throws ClassCastException
    // here.
    ImageView vBrandTag = (ImageView) rootView;

    return new ItemBrandTagLayoutBinding((ImageView) rootView, vBrandTag);
  }
}
