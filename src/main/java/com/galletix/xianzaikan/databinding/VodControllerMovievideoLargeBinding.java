/*
 * Gives typed references to the views of the vod_controller_movievideo_large layout, so callers
 * need no findViewById calls or casts of their own. Callers get an instance from inflate, which
 * inflates the layout and can add it to a parent, or from bind for a tree that already exists.
 * Both inflate paths end in bind. bind looks up 36 child ids in a fixed order, stops at the first
 * one that is absent, and otherwise passes all of them with the root to the private constructor.
 * Every field is final and assigned once, so the binding carries no state beyond these references.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.tencent.liteav.demo.play.view.TCVodMoreView;
import com.tencent.liteav.demo.play.view.TCVodQualityView;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

public final class VodControllerMovievideoLargeBinding implements ViewBinding {
  /**
   * Root of the bound tree, taken from the cast in bind; the layout's root must be a
   * RelativeLayout for bind to succeed.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, assigned from the R.id constant bind looks up for it, and never
   * null in a constructed binding.
   */
  @NonNull
  public final Button btnDanmu;

  /**
   * Typed as Button, so callers get Button and TextView methods on it without a cast.
   */
  @NonNull
  public final Button etDanmuInputL;

  @NonNull
  public final FrameLayout flDanmuSwitch;

  @NonNull
  public final TCVolumeBrightnessProgressLayout gestureProgress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDanmuSwitch;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivProjectionScreen;

  @NonNull
  public final ImageView ivReplay;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView largeIvWaterMark;

  @NonNull
  public final TextView largeTvVttText;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottomP;

  @NonNull
  public final LinearLayout layoutDanmuBottom;

  @NonNull
  public final LinearLayout layoutReplay;

  /**
   * A RelativeLayout in this layout, so code written against LinearLayout parameters for a top bar
   * does not carry over here unchanged.
   */
  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Held as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View leboRedPoint;

  @NonNull
  public final LinearLayout llNetWorkHint;

  @NonNull
  public final LinearLayout llNotNetWorkHint;

  /**
   * A view class from the third-party SpinKit library; the layout must declare that class or its
   * subclass for the assignment in bind to hold.
   */
  @NonNull
  public final SpinKitView loadingBar;

  @NonNull
  public final TextView nextMovieHint;

  @NonNull
  public final TCPointSeekBar seekbarProgress;

  @NonNull
  public final TextView tvBackToLive;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNetPlay;

  @NonNull
  public final TextView tvNotNetRetry;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TCVideoProgressLayout videoProgressLayout;

  /**
   * Custom view types are kept as declared, so callers reach their own methods directly.
   */
  @NonNull
  public final TCVodMoreView vodMoreView;

  @NonNull
  public final TCVodQualityView vodQualityView;

  @NonNull
  public final TextView warmName;

  /**
   * Private, so bind is the only caller, and it calls only after all 36 lookups have returned
   * non-null. Parameter order must match the argument order in bind's return statement; because
   * many parameters share a type, a swap would compile and silently bind views to the wrong
   * fields.
   */
  private VodControllerMovievideoLargeBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDanmu, @NonNull Button etDanmuInputL, @NonNull FrameLayout flDanmuSwitch,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivDanmuSwitch, @NonNull ImageView ivLock, @NonNull ImageView ivMore,
      @NonNull ImageView ivPause, @NonNull ImageView ivProjectionScreen,
      @NonNull ImageView ivReplay, @NonNull ImageView ivSnapshot,
      @NonNull ImageView largeIvWaterMark, @NonNull TextView largeTvVttText,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomP,
      @NonNull LinearLayout layoutDanmuBottom, @NonNull LinearLayout layoutReplay,
      @NonNull RelativeLayout layoutTop, @NonNull View leboRedPoint,
      @NonNull LinearLayout llNetWorkHint, @NonNull LinearLayout llNotNetWorkHint,
      @NonNull SpinKitView loadingBar, @NonNull TextView nextMovieHint,
      @NonNull TCPointSeekBar seekbarProgress, @NonNull TextView tvBackToLive,
      @NonNull TextView tvCurrent, @NonNull TextView tvDuration, @NonNull TextView tvNetPlay,
      @NonNull TextView tvNotNetRetry, @NonNull TextView tvQuality, @NonNull TextView tvTitle,
      @NonNull TCVideoProgressLayout videoProgressLayout, @NonNull TCVodMoreView vodMoreView,
      @NonNull TCVodQualityView vodQualityView, @NonNull TextView warmName) {
    this.rootView = rootView;
    this.btnDanmu = btnDanmu;
    this.etDanmuInputL = etDanmuInputL;
    this.flDanmuSwitch = flDanmuSwitch;
    this.gestureProgress = gestureProgress;
    this.ivBack = ivBack;
    this.ivDanmuSwitch = ivDanmuSwitch;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.ivProjectionScreen = ivProjectionScreen;
    this.ivReplay = ivReplay;
    this.ivSnapshot = ivSnapshot;
    this.largeIvWaterMark = largeIvWaterMark;
    this.largeTvVttText = largeTvVttText;
    this.layoutBottom = layoutBottom;
    this.layoutBottomP = layoutBottomP;
    this.layoutDanmuBottom = layoutDanmuBottom;
    this.layoutReplay = layoutReplay;
    this.layoutTop = layoutTop;
    this.leboRedPoint = leboRedPoint;
    this.llNetWorkHint = llNetWorkHint;
    this.llNotNetWorkHint = llNotNetWorkHint;
    this.loadingBar = loadingBar;
    this.nextMovieHint = nextMovieHint;
    this.seekbarProgress = seekbarProgress;
    this.tvBackToLive = tvBackToLive;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvNetPlay = tvNetPlay;
    this.tvNotNetRetry = tvNotNetRetry;
    this.tvQuality = tvQuality;
    this.tvTitle = tvTitle;
    this.videoProgressLayout = videoProgressLayout;
    this.vodMoreView = vodMoreView;
    this.vodQualityView = vodQualityView;
    this.warmName = warmName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodControllerMovievideoLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodControllerMovievideoLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets LayoutParams generated by it. Attachment stays false
    // here and is done with addView, so the returned root is the layout itself; with true,
    // LayoutInflater would return parent.
    View root = inflater.inflate(R.layout.vod_controller_movievideo_large, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches from root, not from parent, so views elsewhere in parent with the same ids
    // cannot be picked up.
    return bind(root);
  }

  @NonNull
  public static VodControllerMovievideoLargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out with its id.
    int id;
    // A check that breaks out skips the return at the end of this block and goes straight to the
    // error path below. Only the first missing id in lookup order is reported. For example, with
    // both iv_lock and tv_quality absent, the message names iv_lock, and tv_quality is never
    // looked up.
    missingId: {
      id = R.id.btn_danmu;
      Button btnDanmu = rootView.findViewById(id);
      if (btnDanmu == null) {
        break missingId;
      }

      id = R.id.et_danmu_input_l;
      Button etDanmuInputL = rootView.findViewById(id);
      if (etDanmuInputL == null) {
        break missingId;
      }

      id = R.id.fl_danmu_switch;
      FrameLayout flDanmuSwitch = rootView.findViewById(id);
      if (flDanmuSwitch == null) {
        break missingId;
      }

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

      id = R.id.iv_danmu_switch;
      ImageView ivDanmuSwitch = rootView.findViewById(id);
      if (ivDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      id = R.id.iv_snapshot;
      ImageView ivSnapshot = rootView.findViewById(id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.large_iv_water_mark;
      ImageView largeIvWaterMark = rootView.findViewById(id);
      if (largeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.large_tv_vtt_text;
      TextView largeTvVttText = rootView.findViewById(id);
      if (largeTvVttText == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_p;
      LinearLayout layoutBottomP = rootView.findViewById(id);
      if (layoutBottomP == null) {
        break missingId;
      }

      id = R.id.layout_danmu_bottom;
      LinearLayout layoutDanmuBottom = rootView.findViewById(id);
      if (layoutDanmuBottom == null) {
        break missingId;
      }

      id = R.id.layout_replay;
      LinearLayout layoutReplay = rootView.findViewById(id);
      if (layoutReplay == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lebo_red_point;
      // findViewById is generic, so the local's declared type sets the view's type. Declaring it
      // as View here means any view class under this id passes.
      View leboRedPoint = rootView.findViewById(id);
      if (leboRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_net_work_hint;
      LinearLayout llNetWorkHint = rootView.findViewById(id);
      if (llNetWorkHint == null) {
        break missingId;
      }

      id = R.id.ll_not_net_work_hint;
      LinearLayout llNotNetWorkHint = rootView.findViewById(id);
      if (llNotNetWorkHint == null) {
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

      id = R.id.tv_net_play;
      TextView tvNetPlay = rootView.findViewById(id);
      if (tvNetPlay == null) {
        break missingId;
      }

      id = R.id.tv_not_net_retry;
      TextView tvNotNetRetry = rootView.findViewById(id);
      if (tvNotNetRetry == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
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

      id = R.id.vodMoreView;
      // Assignment to a custom view type assumes the layout declares that class at this id; if the
      // layout declares some other class there, the assignment throws ClassCastException rather
      // than breaking to the missing-view path.
      TCVodMoreView vodMoreView = rootView.findViewById(id);
      if (vodMoreView == null) {
        break missingId;
      }

      id = R.id.vodQualityView;
      TCVodQualityView vodQualityView = rootView.findViewById(id);
      if (vodQualityView == null) {
        break missingId;
      }

      id = R.id.warmName;
      TextView warmName = rootView.findViewById(id);
      if (warmName == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all children are found, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view message.
      return new VodControllerMovievideoLargeBinding((RelativeLayout) rootView, btnDanmu,
          etDanmuInputL, flDanmuSwitch, gestureProgress, ivBack, ivDanmuSwitch, ivLock, ivMore,
          ivPause, ivProjectionScreen, ivReplay, ivSnapshot, largeIvWaterMark, largeTvVttText,
          layoutBottom, layoutBottomP, layoutDanmuBottom, layoutReplay, layoutTop, leboRedPoint,
          llNetWorkHint, llNotNetWorkHint, loadingBar, nextMovieHint, seekbarProgress,
          tvBackToLive, tvCurrent, tvDuration, tvNetPlay, tvNotNetRetry, tvQuality, tvTitle,
          videoProgressLayout, vodMoreView, vodQualityView, warmName);
    }
    // id still holds the lookup that failed. getResourceName gives the full name, e.g.
    // "com.galletix.xianzaikan:id/btn_danmu".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout/binding mismatch fails here at bind time, with the id named in the message, instead
    // of as a null field access later on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
