/*
 * Binds the dynamic_super_vod_player_view layout, whose RelativeLayout root contains a
 * TXCloudVideoView and two controller views from the imported player library. inflate creates the
 * root, optionally adds it to a parent, and hands it to bind. bind resolves cloud_video_view,
 * controller_large and controller_small in that order. It returns the binding only when all three
 * resolve; otherwise it throws a NullPointerException naming the first id that was not found.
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
import com.tencent.liteav.demo.play.controller.TCVodControllerLarge;
import com.tencent.liteav.demo.play.controller.TCVodControllerSmall;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class DynamicSuperVodPlayerViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView cloudVideoView;

  @NonNull
  public final TCVodControllerLarge controllerLarge;

  @NonNull
  public final TCVodControllerSmall controllerSmall;

  private DynamicSuperVodPlayerViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView cloudVideoView, @NonNull TCVodControllerLarge controllerLarge,
      @NonNull TCVodControllerSmall controllerSmall) {
    this.rootView = rootView;
    this.cloudVideoView = cloudVideoView;
    this.controllerLarge = controllerLarge;
    this.controllerSmall = controllerSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicSuperVodPlayerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSuperVodPlayerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_super_vod_player_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSuperVodPlayerViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cloud_video_view;
      // findViewById searches rootView and its descendants, and the result is cast to the declared
      // type. A view with this id but another class fails with ClassCastException rather than
      // taking the missing-view path.
      TXCloudVideoView cloudVideoView = rootView.findViewById(id);
      if (cloudVideoView == null) {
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

      // Requires the inflated root to be a RelativeLayout, and getRoot returns it with that type.
      return new DynamicSuperVodPlayerViewBinding((RelativeLayout) rootView, cloudVideoView,
          controllerLarge, controllerSmall);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
