/*
 * Binds the super_vod_player_item_view layout: a RelativeLayout root holding a TXCloudVideoView
 * from Tencent's player SDK and a TCVodControllerItemSmall. The inflate overloads inflate the
 * layout and call bind. bind resolves the two children by ID in order and fails on the first one
 * missing. Once a binding is returned, both public fields point at views inside the root returned
 * by getRoot.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.tencent.liteav.demo.play.controller.TCVodControllerItemSmall;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SuperVodPlayerItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final TCVodControllerItemSmall controllerSmall;

  private SuperVodPlayerItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView,
      @NonNull TCVodControllerItemSmall controllerSmall) {
    this.rootView = rootView;
    this.cloudVideoView = cloudVideoView;
    this.controllerSmall = controllerSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperVodPlayerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperVodPlayerItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the inflated root its layout params without attaching it. Attaching happens
    // through addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_vod_player_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperVodPlayerItemViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each findViewById, so after a break it holds the ID that was not found.
    // If controller_small is absent, its resource name is reported.
    missingId: {
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = rootView.findViewById(id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.controller_small;
      // findViewById is generic, so the view under controller_small must be a
      // TCVodControllerItemSmall. Otherwise this assignment throws ClassCastException rather than
      // taking the missing-ID path.
      TCVodControllerItemSmall controllerSmall = rootView.findViewById(id);
      if (controllerSmall == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass, and it must be a RelativeLayout.
      return new SuperVodPlayerItemViewBinding((RelativeLayout) rootView, cloudVideoView,
          controllerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
