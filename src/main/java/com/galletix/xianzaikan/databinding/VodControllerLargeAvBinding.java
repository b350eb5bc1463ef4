/*
 * Gives typed access to the views of the vod_controller_large_av layout, so callers reach each
 * control through a final field instead of repeated lookups. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind directly on a view
 * tree they already hold. bind looks up every child id under the given root in a fixed order and
 * builds the binding only when all of them are found. Otherwise it throws a NullPointerException
 * that names the first missing id. The instance holds no mutable state: every reference is
 * assigned once in the private constructor and never changes.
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

/**
 * Holds the layout's root plus 51 child views, one per public field. The only way to obtain an
 * instance is through inflate or bind, because the constructor is private. As a result, every
 * instance that exists has passed the full set of lookups.
 */
public final class VodControllerLargeAvBinding implements ViewBinding {

  /**
   * Kept private and exposed through getRoot. It is the same view object that was handed to bind,
   * already cast to RelativeLayout there.
   */
  @NonNull private final RelativeLayout rootView;

  /**
   * Each public field holds the view that findViewById found under the root for the matching id.
   * Because the local variables in bind are typed, a view in the layout whose class does not match
   * the field's type fails with a ClassCastException during bind, not later when the field is
   * used.
   */
  @NonNull public final Button btnDanmu;
  @NonNull public final Button etDanmuInputL;
  @NonNull public final FrameLayout flDanmuSwitch;
  @NonNull public final TCVolumeBrightnessProgressLayout gestureProgress;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivDanmuSwitch;
  @NonNull public final ImageView ivDanmuku;
  @NonNull public final ImageView ivLock;
  @NonNull public final ImageView ivMore;
  @NonNull public final ImageView ivPause;
  @NonNull public final ImageView ivProjectionScreen;
  @NonNull public final ImageView ivReplay;
  @NonNull public final ImageView ivShare;
  @NonNull public final ImageView ivSnapshot;
  @NonNull public final ImageView largeIvWaterMark;
  @NonNull public final TextView largeTvVttText;
  @NonNull public final LinearLayout layoutBottom;
  @NonNull public final LinearLayout layoutBottomP;
  @NonNull public final LinearLayout layoutDanmuBottom;
  @NonNull public final LinearLayout layoutPayment;
  @NonNull public final LinearLayout layoutReplay;
  @NonNull public final RelativeLayout layoutTop;
  /**
   * Typed as plain View, so the lookup in bind accepts any view class for this id, and callers get
   * only the View API unless they cast.
   */
  @NonNull public final View leboRedPoint;
  @NonNull public final LinearLayout llEpisodeBuyLayout;
  @NonNull public final LinearLayout llLogin;
  @NonNull public final LinearLayout llNetWorkHint;
  @NonNull public final LinearLayout llNotNetWorkHint;
  @NonNull public final LinearLayout llPayVideo;
  /**
   * Typed as RelativeLayout, so the view found for ll_user_account must be a RelativeLayout or
   * bind fails on the cast.
   */
  @NonNull public final RelativeLayout llUserAccount;
  @NonNull public final TextView llUserAcountHint;
  @NonNull public final SpinKitView loadingBar;
  @NonNull public final TextView nextMovieHint;
  @NonNull public final TCPointSeekBar seekbarProgress;
  @NonNull public final TextView tvBackToLive;
  @NonNull public final TextView tvCurrent;
  @NonNull public final TextView tvDuration;
  @NonNull public final TextView tvNetPlay;
  @NonNull public final TextView tvNonPayment;
  @NonNull public final TextView tvNotNetRetry;
  @NonNull public final TextView tvPayLogin;
  @NonNull public final TextView tvPayVideo;
  @NonNull public final TextView tvQuality;
  @NonNull public final TextView tvReplay;
  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvTogether;
  @NonNull public final TextView vEpisodeBuy;
  @NonNull public final TextView vVideoPlayPayHint;
  @NonNull public final TCVideoProgressLayout videoProgressLayout;
  @NonNull public final TCVodMoreView vodMoreView;
  @NonNull public final TCVodQualityView vodQualityView;
  @NonNull public final TextView warmName;

  /**
   * Only bind calls this, and it passes arguments in exactly this order. Many parameters share a
   * type, TextView and ImageView most of all, so swapping two of them would still compile but
   * would wire each field to the wrong view; the argument list in bind and this list must change
   * together.
   */
  private VodControllerLargeAvBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDanmu,
      @NonNull Button etDanmuInputL, @NonNull FrameLayout flDanmuSwitch,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivDanmuSwitch, @NonNull ImageView ivDanmuku, @NonNull ImageView ivLock,
      @NonNull ImageView ivMore, @NonNull ImageView ivPause,
      @NonNull ImageView ivProjectionScreen, @NonNull ImageView ivReplay,
      @NonNull ImageView ivShare, @NonNull ImageView ivSnapshot,
      @NonNull ImageView largeIvWaterMark, @NonNull TextView largeTvVttText,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutBottomP,
      @NonNull LinearLayout layoutDanmuBottom, @NonNull LinearLayout layoutPayment,
      @NonNull LinearLayout layoutReplay, @NonNull RelativeLayout layoutTop,
      @NonNull View leboRedPoint, @NonNull LinearLayout llEpisodeBuyLayout,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llNetWorkHint,
      @NonNull LinearLayout llNotNetWorkHint, @NonNull LinearLayout llPayVideo,
      @NonNull RelativeLayout llUserAccount, @NonNull TextView llUserAcountHint,
      @NonNull SpinKitView loadingBar, @NonNull TextView nextMovieHint,
      @NonNull TCPointSeekBar seekbarProgress, @NonNull TextView tvBackToLive,
      @NonNull TextView tvCurrent, @NonNull TextView tvDuration, @NonNull TextView tvNetPlay,
      @NonNull TextView tvNonPayment, @NonNull TextView tvNotNetRetry,
      @NonNull TextView tvPayLogin, @NonNull TextView tvPayVideo, @NonNull TextView tvQuality,
      @NonNull TextView tvReplay, @NonNull TextView tvTitle, @NonNull TextView tvTogether,
      @NonNull TextView vEpisodeBuy, @NonNull TextView vVideoPlayPayHint,
      @NonNull TCVideoProgressLayout videoProgressLayout, @NonNull TCVodMoreView vodMoreView,
      @NonNull TCVodQualityView vodQualityView, @NonNull TextView warmName) {
    // No checks are made here, because the non-null guarantee comes entirely from bind returning
    // early through its label whenever a lookup yields null.
    this.rootView = rootView;
    this.btnDanmu = btnDanmu;
    this.etDanmuInputL = etDanmuInputL;
    this.flDanmuSwitch = flDanmuSwitch;
    this.gestureProgress = gestureProgress;
    this.ivBack = ivBack;
    this.ivDanmuSwitch = ivDanmuSwitch;
    this.ivDanmuku = ivDanmuku;
    this.ivLock = ivLock;
    this.ivMore = ivMore;
    this.ivPause = ivPause;
    this.ivProjectionScreen = ivProjectionScreen;
    this.ivReplay = ivReplay;
    this.ivShare = ivShare;
    this.ivSnapshot = ivSnapshot;
    this.largeIvWaterMark = largeIvWaterMark;
    this.largeTvVttText = largeTvVttText;
    this.layoutBottom = layoutBottom;
    this.layoutBottomP = layoutBottomP;
    this.layoutDanmuBottom = layoutDanmuBottom;
    this.layoutPayment = layoutPayment;
    this.layoutReplay = layoutReplay;
    this.layoutTop = layoutTop;
    this.leboRedPoint = leboRedPoint;
    this.llEpisodeBuyLayout = llEpisodeBuyLayout;
    this.llLogin = llLogin;
    this.llNetWorkHint = llNetWorkHint;
    this.llNotNetWorkHint = llNotNetWorkHint;
    this.llPayVideo = llPayVideo;
    this.llUserAccount = llUserAccount;
    this.llUserAcountHint = llUserAcountHint;
    this.loadingBar = loadingBar;
    this.nextMovieHint = nextMovieHint;
    this.seekbarProgress = seekbarProgress;
    this.tvBackToLive = tvBackToLive;
    this.tvCurrent = tvCurrent;
    this.tvDuration = tvDuration;
    this.tvNetPlay = tvNetPlay;
    this.tvNonPayment = tvNonPayment;
    this.tvNotNetRetry = tvNotNetRetry;
    this.tvPayLogin = tvPayLogin;
    this.tvPayVideo = tvPayVideo;
    this.tvQuality = tvQuality;
    this.tvReplay = tvReplay;
    this.tvTitle = tvTitle;
    this.tvTogether = tvTogether;
    this.vEpisodeBuy = vEpisodeBuy;
    this.vVideoPlayPayHint = vVideoPlayPayHint;
    this.videoProgressLayout = videoProgressLayout;
    this.vodMoreView = vodMoreView;
    this.vodQualityView = vodQualityView;
    this.warmName = warmName;
  }

  /**
   * Narrows the return type of ViewBinding's getRoot to RelativeLayout, so callers can use
   * RelativeLayout methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The inflater then has no ViewGroup from which to
   * build layout params for the root from the layout attributes in the XML, so the caller must
   * supply params when adding the root somewhere.
   */
  @NonNull
  public static VodControllerLargeAvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false. With a null parent and
   * attachToParent true, the addView call below throws a NullPointerException after the inflation
   * has already been done.
   */
  @NonNull
  public static VodControllerLargeAvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching even when attachToParent is true. With false, the inflater
    // returns the layout's own root rather than the parent, and that root is what bind must search
    // and cast. The parent is still passed so the root gets layout params of the parent's type.
    View root = inflater.inflate(R.layout.vod_controller_large_av, parent, false);
    if (attachToParent) {
      // Attaches only after inflation, so the root joins the parent with the layout params the
      // inflater built from that parent.
      parent.addView(root);
    }
    // Binds from the layout's root, not from the parent, so lookups cover only this layout's tree.
    // The cast to RelativeLayout in bind then applies to the layout root.
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, not only one made by inflate. It throws a
   * NullPointerException when an id is not found under rootView. It throws a ClassCastException
   * when a found view has an unexpected class or when rootView itself is not a RelativeLayout. The
   * root cast happens only after all 51 lookups succeed.
   */
  @NonNull
  public static VodControllerLargeAvBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block is the exit path for a failed lookup. Any break skips the return at the
    // end of the block and falls through to the error code below, with id still holding the
    // resource id that just failed. For example, if iv_lock is absent, the first seven lookups
    // succeed, id is set to R.id.iv_lock, the eighth check breaks, and the message names iv_lock.
    // No later id is checked.
    missingId: {
      // id is written before each lookup, not after. That way it always names the view being
      // searched for at the moment a break happens, which is what the error message reports.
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

      id = R.id.iv_danmuku;
      ImageView ivDanmuku = rootView.findViewById(id);
      if (ivDanmuku == null) {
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

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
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

      id = R.id.layout_payment;
      LinearLayout layoutPayment = rootView.findViewById(id);
      if (layoutPayment == null) {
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

      // The lookup is typed as View, so this check fails only when the id is absent, never because
      // of the view's class.
      id = R.id.lebo_red_point;
      View leboRedPoint = rootView.findViewById(id);
      if (leboRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_episode_buy_layout;
      LinearLayout llEpisodeBuyLayout = rootView.findViewById(id);
      if (llEpisodeBuyLayout == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = rootView.findViewById(id);
      if (llLogin == null) {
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

      id = R.id.ll_pay_video;
      LinearLayout llPayVideo = rootView.findViewById(id);
      if (llPayVideo == null) {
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

      // Every other lookup follows the same three steps: set id, call findViewById on rootView,
      // and break if the result is null. Adding a new required view means repeating this pattern
      // inside the block, before the return.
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

      id = R.id.tv_non_payment;
      TextView tvNonPayment = rootView.findViewById(id);
      if (tvNonPayment == null) {
        break missingId;
      }

      id = R.id.tv_not_net_retry;
      TextView tvNotNetRetry = rootView.findViewById(id);
      if (tvNotNetRetry == null) {
        break missingId;
      }

      id = R.id.tv_pay_login;
      TextView tvPayLogin = rootView.findViewById(id);
      if (tvPayLogin == null) {
        break missingId;
      }

      id = R.id.tv_pay_video;
      TextView tvPayVideo = rootView.findViewById(id);
      if (tvPayVideo == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_together;
      TextView tvTogether = rootView.findViewById(id);
      if (tvTogether == null) {
        break missingId;
      }

      id = R.id.v_episode_buy;
      TextView vEpisodeBuy = rootView.findViewById(id);
      if (vEpisodeBuy == null) {
        break missingId;
      }

      id = R.id.v_video_play_pay_hint;
      TextView vVideoPlayPayHint = rootView.findViewById(id);
      if (vVideoPlayPayHint == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      TCVideoProgressLayout videoProgressLayout = rootView.findViewById(id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.vodMoreView;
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

      // Reached only when none of the 51 lookups returned null, so every constructor argument is
      // non-null. The cast of rootView is the last check made, so a non-RelativeLayout root with
      // all ids present still fails here.
      return new VodControllerLargeAvBinding((RelativeLayout) rootView, btnDanmu, etDanmuInputL,
          flDanmuSwitch, gestureProgress, ivBack, ivDanmuSwitch, ivDanmuku, ivLock, ivMore,
          ivPause, ivProjectionScreen, ivReplay, ivShare, ivSnapshot, largeIvWaterMark,
          largeTvVttText, layoutBottom, layoutBottomP, layoutDanmuBottom, layoutPayment,
          layoutReplay, layoutTop, leboRedPoint, llEpisodeBuyLayout, llLogin, llNetWorkHint,
          llNotNetWorkHint, llPayVideo, llUserAccount, llUserAcountHint, loadingBar, nextMovieHint,
          seekbarProgress, tvBackToLive, tvCurrent, tvDuration, tvNetPlay, tvNonPayment,
          tvNotNetRetry, tvPayLogin, tvPayVideo, tvQuality, tvReplay, tvTitle, tvTogether,
          vEpisodeBuy, vVideoPlayPayHint, videoProgressLayout, vodMoreView, vodQualityView,
          warmName);
    }
    // Runs only after a break from the labeled block. The numeric id is turned into its resource
    // name through the root's Resources, so the exception names the missing view instead of
    // showing a bare integer. The lookup relies on id being a valid resource in rootView's
    // resources, which holds here because every id comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses a NullPointerException so the failure matches the non-null contract of the fields. The
    // exception is thrown at bind time, before any caller can reach a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
