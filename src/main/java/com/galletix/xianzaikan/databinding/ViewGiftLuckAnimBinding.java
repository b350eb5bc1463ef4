/*
 * Binds view_gift_luck_anim, a LinearLayout holding a MyTextView2 tip, to typed fields. bind
 * resolves the tip by id, then exposes the root twice, as rootView via getRoot and as the public
 * field root, both pointing at the same view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.MyTextView2;

public final class ViewGiftLuckAnimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView2 luckGiftTip;

  /**
   * Not looked up by id; it is the layout root cast in bind, identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  private ViewGiftLuckAnimBinding(@NonNull LinearLayout rootView,
      @NonNull MyTextView2 luckGiftTip, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.luckGiftTip = luckGiftTip;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftLuckAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftLuckAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the return value the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.view_gift_luck_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftLuckAnimBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.luck_gift_tip;
      // Only the luck_gift_tip id can be reported missing, since root needs no lookup.
      MyTextView2 luckGiftTip = rootView.findViewById(id);
      if (luckGiftTip == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here instead of the missing-view error.
      LinearLayout root = (LinearLayout) rootView;

      return new ViewGiftLuckAnimBinding((LinearLayout) rootView, luckGiftTip, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
