/*
 * Binds the home header layout whose FrameLayout root holds a Banner and a CircleIndicator.
 * inflate builds the view tree and bind resolves both children by id, checking head_banner first
 * and indicator_yun second, then stores them with the root in final fields.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CircleIndicator;
import com.youth.banner.Banner;

public final class HeadviewHomeYunViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner headBanner;

  @NonNull
  public final CircleIndicator indicatorYun;

  private HeadviewHomeYunViewBinding(@NonNull FrameLayout rootView, @NonNull Banner headBanner,
      @NonNull CircleIndicator indicatorYun) {
    this.rootView = rootView;
    this.headBanner = headBanner;
    this.indicatorYun = indicatorYun;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadviewHomeYunViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadviewHomeYunViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of this call and handled by addView below, so in both the
    // attached and the detached case the inflater returns the layout's own root rather than the
    // parent, and bind receives that root.
    View root = inflater.inflate(R.layout.headview_home_yun_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadviewHomeYunViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_banner;
      Banner headBanner = rootView.findViewById(id);
      if (headBanner == null) {
        break missingId;
      }

      // Reaching this point means head_banner was found; if indicator_yun is missing, id now holds
      // its id and the exception names it.
      id = R.id.indicator_yun;
      CircleIndicator indicatorYun = rootView.findViewById(id);
      if (indicatorYun == null) {
        break missingId;
      }

      return new HeadviewHomeYunViewBinding((FrameLayout) rootView, headBanner, indicatorYun);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
