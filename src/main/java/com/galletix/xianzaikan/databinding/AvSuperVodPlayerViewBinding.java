/*
 * Binds the video player layout by collecting five required children from a RelativeLayout root
 * into final fields: the video surface, three controller views and the danmaku view. inflate turns
 * the layout into views and passes the root to bind. bind checks the five ids in a fixed order and
 * throws at the first one that is absent, so a returned instance never holds a null field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.tencent.liteav.demo.play.controller.TCVodControllerFloat;
import com.tencent.liteav.demo.play.controller.TCVodControllerLargeAv;
import com.tencent.liteav.demo.play.controller.TCVodControllerSmallAv;
import com.tencent.liteav.demo.play.view.TCDanmuView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class AvSuperVodPlayerViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final TXCloudVideoView cloudVideoView;

  /**
   * The float, large and small controllers are separate required children. bind does not choose
   * between them and fails if any one of them is missing from the layout.
   */
  public final TCVodControllerFloat controllerFloat;

  public final TCVodControllerLargeAv controllerLarge;

  public final TCVodControllerSmallAv controllerSmall;

  public final TCDanmuView danmakuView;

  private AvSuperVodPlayerViewBinding(RelativeLayout rootView, TXCloudVideoView cloudVideoView,
      TCVodControllerFloat controllerFloat, TCVodControllerLargeAv controllerLarge,
      TCVodControllerSmallAv controllerSmall, TCDanmuView danmakuView) {
    this.rootView = rootView;
    this.cloudVideoView = cloudVideoView;
    this.controllerFloat = controllerFloat;
    this.controllerLarge = controllerLarge;
    this.controllerSmall = controllerSmall;
    this.danmakuView = danmakuView;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static AvSuperVodPlayerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AvSuperVodPlayerViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false so the parent's layout params still apply. Attaching
    // happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.av_super_vod_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AvSuperVodPlayerViewBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.cloud_video_view;
      // The assignment casts to TXCloudVideoView, so a view of another class under this id throws
      // ClassCastException instead of reaching the null check.
      TXCloudVideoView cloudVideoView = rootView.findViewById(id);
      if (cloudVideoView == null) {
        break missingId;
      }

      id = R.id.controller_float;
      TCVodControllerFloat controllerFloat = rootView.findViewById(id);
      if (controllerFloat == null) {
        break missingId;
      }

      id = R.id.controller_large;
      TCVodControllerLargeAv controllerLarge = rootView.findViewById(id);
      if (controllerLarge == null) {
        break missingId;
      }

      id = R.id.controller_small;
      TCVodControllerSmallAv controllerSmall = rootView.findViewById(id);
      if (controllerSmall == null) {
        break missingId;
      }

      id = R.id.danmaku_view;
      TCDanmuView danmakuView = rootView.findViewById(id);
      if (danmakuView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new AvSuperVodPlayerViewBinding((RelativeLayout) rootView, cloudVideoView,
          controllerFloat, controllerLarge, controllerSmall, danmakuView);
    }
    // getResourceName turns the failing numeric id into its package:type/name form for the
    // message. For example, if the danmaku view is missing, the four earlier lookups pass and
    // danmaku_view's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
