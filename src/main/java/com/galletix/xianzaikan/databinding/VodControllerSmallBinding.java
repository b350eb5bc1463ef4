/*
 * Binds the vod_controller_small layout: a RelativeLayout root plus twenty-two required child
 * views, each exposed as a final typed field. inflate creates the view tree, optionally adds it to
 * a parent, and passes it to bind. bind resolves each view by id in turn and builds the object
 * only when none is missing. A tree inflated elsewhere can be passed straight to bind, as long as
 * it carries every id this layout declares.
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
import com.github.ybq.android.spinkit.SpinKitView;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.liteav.demo.play.view.TCVideoProgressLayout;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public final class VodControllerSmallBinding implements ViewBinding {
  /**
   * Set from the view given to bind, cast to RelativeLayout once every child has been found. A
   * layout whose top element is not a RelativeLayout fails with ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivProjectionScreen;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutReplay;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View leboRedPoint;

  /**
   * Declared as RelativeLayout, so bind assigns the ll_user_account lookup to that type. The
   * element in the layout must be a RelativeLayout or a subclass, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout llUserAccount;

  /**
   * Looked up through R.id.ll_user_acount_hint exactly as spelled there. Renaming that id in the
   * layout requires changing the reference in bind to match.
   */
  @NonNull
  public final TextView llUserAcountHint;

  @NonNull
  public final SpinKitView loadingBar;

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

  /**
   * Private so that bind is the only way in, which guarantees every argument has already been
   * checked for null.
   */
  private VodControllerSmallBinding(@NonNull RelativeLayout rootView,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivPause,
      @NonNull ImageView ivProjectionScreen, @NonNull ImageView ivReplay,
      @NonNull ImageView ivShare, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutReplay, @NonNull LinearLayout layoutTop,
      @NonNull View leboRedPoint, @NonNull RelativeLayout llUserAccount,
      @NonNull TextView llUserAcountHint, @NonNull SpinKitView loadingBar,
      @NonNull TCPointSeekBar seekbarProgress, @NonNull ImageView smallIvBackground,
      @NonNull ImageView smallIvWaterMark, @NonNull TextView tvBackToLive,
      @NonNull TextView tvCurrent, @NonNull TextView tvDuration, @NonNull TextView tvTitle,
      @NonNull TCVideoProgressLayout videoProgressLayout) {
    this.rootView = rootView;
    this.gestureProgress = gestureProgress;
    this.ivBack = ivBack;
    this.ivFullscreen = ivFullscreen;
    this.ivPause = ivPause;
    this.ivProjectionScreen = ivProjectionScreen;
    this.ivReplay = ivReplay;
    this.ivShare = ivShare;
    this.layoutBottom = layoutBottom;
    this.layoutReplay = layoutReplay;
    this.layoutTop = layoutTop;
    this.leboRedPoint = leboRedPoint;
    this.llUserAccount = llUserAccount;
    this.llUserAcountHint = llUserAcountHint;
    this.loadingBar = loadingBar;
    this.seekbarProgress = seekbarProgress;
    this.smallIvBackground = smallIvBackground;
    this.smallIvWaterMark = smallIvWaterMark;
    this.tvBackToLive = tvBackToLive;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.videoProgressLayout = videoProgressLayout;
  }

  /**
   * Returns the root stored at construction. The ViewBinding contract lets callers hand this one
   * view to setContentView or addView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching. The root is left detached
   * and without layout params derived from a container.
   */
  @NonNull
  public static VodControllerSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodControllerSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never asks the inflater to attach. With attachToRoot true the inflater would return parent
    // instead of the new root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.vod_controller_small, parent, false);
    // attachToParent true requires a non-null parent, since addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every view in the layout is treated as required; there is no optional lookup. The first lookup
   * that returns null stops the sequence, so the order below decides which id appears in the
   * exception when more than one is absent.
   */
  @NonNull
  public static VodControllerSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // The labeled block gives a single exit for all twenty-two null checks, so the exception is
    // built once, after the block, from whatever id was last assigned.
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

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      id = R.id.lebo_red_point;
      View leboRedPoint = rootView.findViewById(id);
      if (leboRedPoint == null) {
        break missingId;
      }

      // Here and in the next lookup, the target types are RelativeLayout and TextView; the
      // layout's elements must be those classes or subclasses.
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

      id = R.id.loadingBar;
      SpinKitView loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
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

      // Only runs when all twenty-two lookups succeeded. Arguments follow the constructor's
      // parameter order, and that order must stay in step with it.
      return new VodControllerSmallBinding((RelativeLayout) rootView, gestureProgress, ivBack,
          ivFullscreen, ivPause, ivProjectionScreen, ivReplay, ivShare, layoutBottom, layoutReplay,
          layoutTop, leboRedPoint, llUserAccount, llUserAcountHint, loadingBar, seekbarProgress,
          smallIvBackground, smallIvWaterMark, tvBackToLive, tvCurrent, tvDuration, tvTitle,
          videoProgressLayout);
    }
    // Converts the numeric id into its name, such as the package, then :id/ll_user_account when
    // that view is the first one absent, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
