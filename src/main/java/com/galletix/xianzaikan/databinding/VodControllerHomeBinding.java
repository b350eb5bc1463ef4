/*
 * Binds the vod_controller_home layout, a RelativeLayout root, to typed references for
 * twenty-three child views: image buttons, text labels, three LinearLayout sections, a nested
 * RelativeLayout, a SpinKitView, a TCPointSeekBar and two progress layouts from the liteav play
 * package. The inflate methods create the tree and pass the root to bind, which checks every child
 * in a fixed order and throws on the first one it cannot find. Once built, the binding never
 * changes; each field refers to the same view object for as long as the inflated hierarchy lives.
 * Visibility, text, seek positions and listeners are all left to the code that uses the fields.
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

public final class VodControllerHomeBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Unlike the root, this child is itself a RelativeLayout, so bind's cast applies only to the
   * root and not to this field.
   */
  @NonNull
  public final RelativeLayout llUserAccount;

  /**
   * Field names follow the view IDs as written, so this one matches R.id.ll_user_acount_hint
   * exactly.
   */
  @NonNull
  public final TextView llUserAcountHint;

  @NonNull
  public final SpinKitView loadingBar;

  @NonNull
  public final TextView nextMovieHint;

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
   * Private, so every instance comes from bind after all twenty-three lookups have succeeded; the
   * parameter order must match the argument order in bind's return.
   */
  private VodControllerHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivDanmuSwitchApp, @NonNull ImageView ivFullscreen,
      @NonNull ImageView ivPause, @NonNull ImageView ivProjectionScreen, @NonNull ImageView ivReplay,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutReplay,
      @NonNull LinearLayout layoutTop, @NonNull RelativeLayout llUserAccount,
      @NonNull TextView llUserAcountHint, @NonNull SpinKitView loadingBar,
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
    this.loadingBar = loadingBar;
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

  /**
   * With a null parent and no attachment, the root gets no LayoutParams from its XML layout
   * attributes until the caller adds it to a parent.
   */
  @NonNull
  public static VodControllerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodControllerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the result is this layout's root rather than the
    // parent; the parent, if given, only supplies LayoutParams.
    View root = inflater.inflate(R.layout.vod_controller_home, parent, false);
    if (attachToParent) {
      // The root is added by hand only when asked; attachToParent true with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Besides the missing-view error, this throws ClassCastException if rootView is not a
   * RelativeLayout or a found view does not match its field's type, for example if tv_title were
   * not a TextView.
   */
  @NonNull
  public static VodControllerHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block past the return, so id still holds the
    // ID that was not found when the code after the block runs.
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

      id = R.id.loadingBar;
      SpinKitView loadingBar = rootView.findViewById(id);
      if (loadingBar == null) {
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

      // Reached only when none of the twenty-three lookups returned null; the cast assumes the
      // layout's top element is a RelativeLayout.
      return new VodControllerHomeBinding((RelativeLayout) rootView, gestureProgress, ivBack,
          ivDanmuSwitchApp, ivFullscreen, ivPause, ivProjectionScreen, ivReplay, layoutBottom,
          layoutReplay, layoutTop, llUserAccount, llUserAcountHint, loadingBar, nextMovieHint,
          seekbarProgress, smallIvBackground, smallIvWaterMark, tvBackToLive, tvCurrent, tvDuration,
          tvTitle, videoProgressLayout, warmName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The lookup order decides what is reported: if both iv_pause and tv_title are missing, the
    // lookups stop at iv_pause, so only iv_pause is named and the search never reaches tv_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
