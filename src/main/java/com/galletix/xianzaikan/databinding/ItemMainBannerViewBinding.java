/*
 * Binds the item_main_banner_view layout, a FrameLayout root holding a close image, a Banner and a
 * RectangleIndicator, so banner code can address them directly. inflate creates the tree and
 * passes it to bind. bind checks the three children by id in order, throws a NullPointerException
 * naming the first one missing, and otherwise builds the binding.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.RectangleIndicator;
import com.youth.banner.Banner;

public final class ItemMainBannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final Banner headBanner;

  @NonNull
  public final RectangleIndicator indicator;

  /**
   * Same object that getRoot returns, exposed as a public field without a lookup of its own.
   */
  @NonNull
  public final FrameLayout mainViewRoot;

  private ItemMainBannerViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull Banner headBanner, @NonNull RectangleIndicator indicator,
      @NonNull FrameLayout mainViewRoot) {
    this.rootView = rootView;
    this.close = close;
    this.headBanner = headBanner;
    this.indicator = indicator;
    this.mainViewRoot = mainViewRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent out of inflation except for layout parameters, so an attachToParent
    // of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.head_banner;
      Banner headBanner = rootView.findViewById(id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // The root itself fills mainViewRoot. If bind is given a view that is not a FrameLayout,
      // this cast and the one in the constructor call throw ClassCastException rather than the
      // missing-view exception.
      FrameLayout mainViewRoot = (FrameLayout) rootView;

      return new ItemMainBannerViewBinding((FrameLayout) rootView, close, headBanner, indicator,
          mainViewRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
