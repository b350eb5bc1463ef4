/*
 * Gives typed references to the views of the vod_controller_live_small layout, so callers need no
 * findViewById calls or casts of their own. Both inflate overloads build the view tree and then
 * hand it to bind, and bind can also be called directly on a tree that already exists. bind looks
 * up 22 child ids and passes them, with the root, to the private constructor. Each field is final
 * and set once, so after construction a binding holds no mutable state. Either all views are found
 * or bind throws, so a half-filled binding is never returned.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public final class VodControllerLiveSmallBinding implements ViewBinding {
  /**
   * Root of the bound tree, from the cast in bind; the layout's root must therefore be a
   * RelativeLayout, or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like each public field below, filled from the R.id constant that bind looks up for it, and
   * never null once an instance exists.
   */
  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDanmuSwitchApp;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivProjectionScreen;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutReplay;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RelativeLayout llUserAccount;

  /**
   * Bound from R.id.ll_user_acount_hint; the field name keeps that id's spelling, so a search for
   * either one finds the other.
   */
  @NonNull
  public final TextView llUserAcountHint;

  @NonNull
  public final TextView nextMovieHint;

  /**
   * Typed as TCPointSeekBar rather than a base class, so callers reach its own methods without
   * casting.
   */
  @NonNull
  public final TCPointSeekBar seekbarProgress;

  @NonNull
  public final ImageView smallIvBackground;

  @NonNull
  public final ImageView smallIvWaterMark;

  @NonNull
  public final TextView tvBackToLive;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TCVideoProgressLayout videoProgressLayout;

  @NonNull
  public final TextView warmName;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * returned non-null. The parameter order must match the order of the arguments in bind's return
   * statement, or views land in the wrong fields.
   */
  private VodControllerLiveSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivDanmuSwitchApp, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPause, @NonNull ImageView ivProjectionScreen,
      @NonNull ImageView ivReplay, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutReplay, @NonNull LinearLayout layoutTop,
      @NonNull RelativeLayout llUserAccount, @NonNull TextView llUserAcountHint,
      @NonNull TextView nextMovieHint, @NonNull TCPointSeekBar seekbarProgress,
      @NonNull ImageView smallIvBackground, @NonNull ImageView smallIvWaterMark,
      @NonNull TextView tvBackToLive, @NonNull TextView tvCurrent, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle, @NonNull TCVideoProgressLayout videoProgressLayout,
      @NonNull TextView warmName) {
    this.rootView = rootView;
    this.gestureProgress = gestureProgress;
    this.ivBack = ivBack;
    this.ivDanmuSwitchApp = ivDanmuSwitchApp;
    this.ivFullscreen = ivFullscreen;
    this.ivPause = ivPause;
    this.ivProjectionScreen = ivProjectionScreen;
    this.ivReplay = ivReplay;
    this.layoutBottom = layoutBottom;
    this.layoutReplay = layoutReplay;
    this.layoutTop = layoutTop;
    this.llUserAccount = llUserAccount;
    this.llUserAcountHint = llUserAcountHint;
    this.nextMovieHint = nextMovieHint;
    this.seekbarProgress = seekbarProgress;
    this.smallIvBackground = smallIvBackground;
    this.smallIvWaterMark = smallIvWaterMark;
    this.tvBackToLive = tvBackToLive;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.videoProgressLayout = videoProgressLayout;
    this.warmName = warmName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodControllerLiveSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodControllerLiveSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams generated by it. Attaching is left false
    // and done below with addView, so inflate returns the layout root itself; with true it would
    // return parent instead.
    View root = inflater.inflate(R.layout.vod_controller_live_small, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups start at root, not parent, so views elsewhere in parent with the same ids are never
    // picked up.
    return bind(root);
  }

  @NonNull
  public static VodControllerLiveSmallBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // The return at the end of this block is reached only if no check broke out of it. Lookups run
    // in field order, so only the first missing id is reported. For example, with both tv_current
    // and tv_title absent, the message names tv_current.
    missingId: {
      id = R.id.gesture_progress;
      TCVolumeBrightnessProgressLayout gestureProgress = rootView.findViewById(id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_danmu_switch_app;
      ImageView ivDanmuSwitchApp = rootView.findViewById(id);
      if (ivDanmuSwitchApp == null) {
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

      id = R.id.iv_projection_screen;
      ImageView ivProjectionScreen = rootView.findViewById(id);
      if (ivProjectionScreen == null) {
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

      id = R.id.layout_replay;
      LinearLayout layoutReplay = rootView.findViewById(id);
      if (layoutReplay == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      RelativeLayout llUserAccount = rootView.findViewById(id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_acount_hint;
      TextView llUserAcountHint = rootView.findViewById(id);
      if (llUserAcountHint == null) {
        break missingId;
      }

      id = R.id.nextMovieHint;
      TextView nextMovieHint = rootView.findViewById(id);
      if (nextMovieHint == null) {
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

      id = R.id.tv_backToLive;
      TextView tvBackToLive = rootView.findViewById(id);
      if (tvBackToLive == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      TCVideoProgressLayout videoProgressLayout = rootView.findViewById(id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.warmName;
      TextView warmName = rootView.findViewById(id);
      if (warmName == null) {
        break missingId;
      }

      // The cast needs the root of the tree to be a RelativeLayout; a root of any other type
      // throws ClassCastException even when every child view was found.
      return new VodControllerLiveSmallBinding((RelativeLayout) rootView, gestureProgress, ivBack,
          ivDanmuSwitchApp, ivFullscreen, ivPause, ivProjectionScreen, ivReplay, layoutBottom,
          layoutReplay, layoutTop, llUserAccount, llUserAcountHint, nextMovieHint, seekbarProgress,
          smallIvBackground, smallIvWaterMark, tvBackToLive, tvCurrent, tvDuration, tvTitle,
          videoProgressLayout, warmName);
    }
    // id still holds the lookup that failed. getResourceName gives the full name, e.g.
    // "com.galletix.xianzaikan:id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout/binding mismatch fail at bind time, not
    // at some later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
