/*
 * Binds the vod_controller_video_small layout, whose root is a FrameLayout, to eighteen required
 * child views held in final typed fields. inflate produces the tree and may add it to a parent
 * before delegating to bind. bind resolves each child by id in a fixed order and constructs the
 * object only if every one is found. Otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.github.ybq.android.spinkit.SpinKitView;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public final class VodControllerVideoSmallBinding implements ViewBinding {
  /**
   * Holds the view given to bind after a cast to FrameLayout. A layout whose root is any other
   * type fails with ClassCastException once all lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivPlayStatus;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutPlayStatus;

  @NonNull
  public final LinearLayout layoutReplay;

  @NonNull
  public final SpinKitView loadingBar;

  @NonNull
  public final TextView playCount;

  @NonNull
  public final TextView playTime;

  @NonNull
  public final TCPointSeekBar seekbarProgress;

  @NonNull
  public final ImageView smallIvBackground;

  @NonNull
  public final ImageView smallIvWaterMark;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TCVideoProgressLayout videoProgressLayout;

  private VodControllerVideoSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPause, @NonNull ImageView ivPlayStatus, @NonNull ImageView ivReplay,
      @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutPlayStatus,
      @NonNull LinearLayout layoutReplay, @NonNull SpinKitView loadingBar,
      @NonNull TextView playCount, @NonNull TextView playTime,
      @NonNull TCPointSeekBar seekbarProgress, @NonNull ImageView smallIvBackground,
      @NonNull ImageView smallIvWaterMark, @NonNull TextView tvCurrent,
      @NonNull TextView tvDuration, @NonNull TCVideoProgressLayout videoProgressLayout) {
    this.rootView = rootView;
    this.cover = cover;
    this.gestureProgress = gestureProgress;
    this.ivFullscreen = ivFullscreen;
    this.ivPause = ivPause;
    this.ivPlayStatus = ivPlayStatus;
    this.ivReplay = ivReplay;
    this.layoutBottom = layoutBottom;
    this.layoutPlayStatus = layoutPlayStatus;
    this.layoutReplay = layoutReplay;
    this.loadingBar = loadingBar;
    this.playCount = playCount;
    this.playTime = playTime;
    this.seekbarProgress = seekbarProgress;
    this.smallIvBackground = smallIvBackground;
    this.smallIvWaterMark = smallIvWaterMark;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.videoProgressLayout = videoProgressLayout;
  }

  /**
   * Returns the FrameLayout root, the view a caller adds to the screen; the child fields all point
   * into this tree.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, leaving the caller to place getRoot() into a
   * hierarchy.
   */
  @NonNull
  public static VodControllerVideoSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodControllerVideoSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new root. parent is still passed so its
    // layout params are applied to that root.
    View root = inflater.inflate(R.layout.vod_controller_video_small, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the whole subtree under rootView, so child views may be nested at any
   * depth. A child of an incompatible class throws ClassCastException at its assignment instead of
   * reaching the null check. For example, a layout lacking playCount and playTime stops at
   * playCount and reports only that id.
   */
  @NonNull
  public static VodControllerVideoSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Any break skips the return and falls to the code after this block, where id still holds the
    // id that failed.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.gesture_progress;
      TCVolumeBrightnessProgressLayout gestureProgress = rootView.findViewById(id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_play_status;
      ImageView ivPlayStatus = rootView.findViewById(id);
      if (ivPlayStatus == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = rootView.findViewById(id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_play_status;
      RelativeLayout layoutPlayStatus = rootView.findViewById(id);
      if (layoutPlayStatus == null) {
        break missingId;
      }

      id = R.id.layout_replay;
      LinearLayout layoutReplay = rootView.findViewById(id);
      if (layoutReplay == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      SpinKitView loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.playCount;
      TextView playCount = rootView.findViewById(id);
      if (playCount == null) {
        break missingId;
      }

      id = R.id.playTime;
      TextView playTime = rootView.findViewById(id);
      if (playTime == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      TCPointSeekBar seekbarProgress = rootView.findViewById(id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.small_iv_background;
      ImageView smallIvBackground = rootView.findViewById(id);
      if (smallIvBackground == null) {
        break missingId;
      }

      id = R.id.small_iv_water_mark;
      ImageView smallIvWaterMark = rootView.findViewById(id);
      if (smallIvWaterMark == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      TCVideoProgressLayout videoProgressLayout = rootView.findViewById(id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order; several share a type, so a swap
      // would still compile but bind the wrong views.
      return new VodControllerVideoSmallBinding((FrameLayout) rootView, cover, gestureProgress,
          ivFullscreen, ivPause, ivPlayStatus, ivReplay, layoutBottom, layoutPlayStatus,
          layoutReplay, loadingBar, playCount, playTime, seekbarProgress, smallIvBackground,
          smallIvWaterMark, tvCurrent, tvDuration, videoProgressLayout);
    }
    // getResourceName returns the package:type/entry form, so a missing cover, for example, is
    // reported as the app package followed by :id/cover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
