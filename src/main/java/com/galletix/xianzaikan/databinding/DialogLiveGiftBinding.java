/*
 * Inflates the dialog_live_gift layout, or wraps a view already inflated from it, and keeps its
 * root FrameLayout together with the five child views bind finds inside it. The inflate overloads
 * only produce the root view and hand it to bind. bind looks the children up by id in a fixed
 * order and builds the binding only once all five are found, so its public fields are never null.
 * The first missing child stops the search with a NullPointerException.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogLiveGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawableTextView btnLuckGiftTip;

  @NonNull
  public final RelativeLayout btnSendLian;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView lianText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind after all of its lookups have succeeded.
   */
  private DialogLiveGiftBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView btnLuckGiftTip, @NonNull RelativeLayout btnSendLian,
      @NonNull MagicIndicator indicator, @NonNull TextView lianText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLuckGiftTip = btnLuckGiftTip;
    this.btnSendLian = btnSendLian;
    this.indicator = indicator;
    this.lianText = lianText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_gift, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // one-argument inflate avoids this by passing null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveGiftBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the exception below.
    int id;
    missingId: {
      // For example, if btn_luck_gift_tip is found but btn_send_lian is not, id takes
      // btn_send_lian's id and the remaining three lookups never run. The message therefore names
      // only the first missing view, even if several are missing.
      DrawableTextView btnLuckGiftTip = rootView.findViewById(R.id.btn_luck_gift_tip);
      if (btnLuckGiftTip == null) {
        id = R.id.btn_luck_gift_tip;
        break missingId;
      }

      RelativeLayout btnSendLian = rootView.findViewById(R.id.btn_send_lian);
      if (btnSendLian == null) {
        id = R.id.btn_send_lian;
        break missingId;
      }

      MagicIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        id = R.id.indicator;
        break missingId;
      }

      TextView lianText = rootView.findViewById(R.id.lian_text);
      if (lianText == null) {
        id = R.id.lian_text;
        break missingId;
      }

      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        id = R.id.viewPager;
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout. Any other root type fails here with a
      // ClassCastException, and only after all five lookups have passed.
      return new DialogLiveGiftBinding((FrameLayout) rootView, btnLuckGiftTip, btnSendLian,
          indicator, lianText, viewPager);
    }
    // getResourceName returns the full package:type/entry form, so the message ends with something
    // like ":id/btn_send_lian" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
