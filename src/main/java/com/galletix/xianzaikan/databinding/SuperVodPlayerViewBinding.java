/*
 * Binds the super_vod_player_view layout: a RelativeLayout root holding a TXCloudVideoView, three
 * controllers typed TCVodControllerFloat, TCVodControllerLarge and TCVodControllerSmall, and a
 * TCDanmuView. The inflate overloads inflate the layout and pass it to bind. bind resolves the
 * five children by ID in a fixed order and stops at the first one missing. All fields are final
 * and set only after every lookup succeeds, so a binding never holds a null view.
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
import com.tencent.liteav.demo.play.controller.TCVodControllerFloat;
import com.tencent.liteav.demo.play.controller.TCVodControllerLarge;
import com.tencent.liteav.demo.play.controller.TCVodControllerSmall;
import com.tencent.liteav.demo.play.view.TCDanmuView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class SuperVodPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final TCVodControllerFloat controllerFloat;

  @NonNull
  public final TCVodControllerLarge controllerLarge;

  @NonNull
  public final TCVodControllerSmall controllerSmall;

  @NonNull
  public final TCDanmuView danmakuView;

  private SuperVodPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull TCVodControllerFloat controllerFloat,
      @NonNull TCVodControllerLarge controllerLarge, @NonNull TCVodControllerSmall controllerSmall,
      @NonNull TCDanmuView danmakuView) {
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
  public static SuperVodPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuperVodPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is done
    // separately. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.super_vod_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuperVodPlayerViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cloud_video_view, controller_float, controller_large, controller_small,
    // danmaku_view. id always holds the ID of the lookup in progress. If controller_large and
    // danmaku_view are both missing, only controller_large is reported.
    missingId: {
      id = R.id.cloud_video_view;
      TXCloudVideoView cloudVideoView = rootView.findViewById(id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.controller_float;
      // Each lookup is also a type check. The generic findViewById casts on assignment, so a view
      // of another class under this ID throws ClassCastException instead of NullPointerException.
      TCVodControllerFloat controllerFloat = rootView.findViewById(id);
      if (controllerFloat == null) {
        break missingId;
      }

      id = R.id.controller_large;
      TCVodControllerLarge controllerLarge = rootView.findViewById(id);
      if (controllerLarge == null) {
        break missingId;
      }

      id = R.id.controller_small;
      TCVodControllerSmall controllerSmall = rootView.findViewById(id);
      if (controllerSmall == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      TCDanmuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to pass. It is checked only after all five
      // children were found.
      return new SuperVodPlayerViewBinding((RelativeLayout) rootView, cloudVideoView,
          controllerFloat, controllerLarge, controllerSmall, danmakuView);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. It runs
    // only after a lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
