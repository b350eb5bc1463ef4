/*
 * Binds the super_vod_video_player_view layout: a RelativeLayout root holding a TXCloudVideoView,
 * the TCVodVideoControllerFloat, TCVodVideoControllerLarge and TCVodVideoControllerSmall
 * controllers, and a TCDanmuView. It uses the same ID names as SuperVodPlayerViewBinding, but the
 * controller fields have different types, so each layout must hold controllers of its own
 * binding's classes. The inflate overloads inflate the layout and defer to bind. bind resolves
 * each child by ID and throws on the first missing one.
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
import com.tencent.liteav.demo.play.controller.TCVodVideoControllerFloat;
import com.tencent.liteav.demo.play.controller.TCVodVideoControllerLarge;
import com.tencent.liteav.demo.play.controller.TCVodVideoControllerSmall;
import com.tencent.liteav.demo.play.view.TCDanmuView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SuperVodVideoPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final TCVodVideoControllerFloat controllerFloat;

  @NonNull
  public final TCVodVideoControllerLarge controllerLarge;

  @NonNull
  public final TCVodVideoControllerSmall controllerSmall;

  @NonNull
  public final TCDanmuView danmakuView;

  private SuperVodVideoPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView,
      @NonNull TCVodVideoControllerFloat controllerFloat,
      @NonNull TCVodVideoControllerLarge controllerLarge,
      @NonNull TCVodVideoControllerSmall controllerSmall, @NonNull TCDanmuView danmakuView) {
    this.rootView = rootView;
    this.cloudVideoView = cloudVideoView;
    this.controllerFloat = controllerFloat;
    this.controllerLarge = controllerLarge;
    this.controllerSmall = controllerSmall;
    this.danmakuView = danmakuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuperVodVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperVodVideoPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view is returned and can be bound. addView then attaches
    // it, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.super_vod_video_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperVodVideoPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the child not found. For example,
    // a layout lacking danmaku_view passes the first four checks and then reports danmaku_view.
    missingId: {
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = rootView.findViewById(id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.controller_float;
      // The generic findViewById casts on assignment. A view under controller_float that is not a
      // TCVodVideoControllerFloat throws ClassCastException here rather than reaching the
      // missing-ID path.
      TCVodVideoControllerFloat controllerFloat = rootView.findViewById(id);
      if (controllerFloat == null) {
        break missingId;
      }

      id = R.id.controller_large;
      TCVodVideoControllerLarge controllerLarge = rootView.findViewById(id);
      if (controllerLarge == null) {
        break missingId;
      }

      id = R.id.controller_small;
      TCVodVideoControllerSmall controllerSmall = rootView.findViewById(id);
      if (controllerSmall == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      TCDanmuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five children were found. A root of
      // another class throws ClassCastException at this point.
      return new SuperVodVideoPlayerViewBinding((RelativeLayout) rootView, cloudVideoView,
          controllerFloat, controllerLarge, controllerSmall, danmakuView);
    }
    // The numeric ID is turned into its resource name only on failure, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
