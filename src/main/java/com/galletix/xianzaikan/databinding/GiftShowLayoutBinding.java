/*
 * Wraps gift_show_layout, a LinearLayout root with one ImageView iv_gift_popu, in typed fields.
 * bind finds the image and builds the binding, and both inflate overloads route through it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class GiftShowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftPopu;

  /**
   * Private, so the only way in is bind, which has already checked that the image exists.
   */
  private GiftShowLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGiftPopu) {
    this.rootView = rootView;
    this.ivGiftPopu = ivGiftPopu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftShowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftShowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation, so parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.gift_show_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftShowLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_gift_popu;
      // The search covers the root and all its descendants; a null result jumps to the exception
      // below.
      ImageView ivGiftPopu = rootView.findViewById(id);
      if (ivGiftPopu == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if the layout's top element
      // changes type.
      return new GiftShowLayoutBinding((LinearLayout) rootView, ivGiftPopu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
