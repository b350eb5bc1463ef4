/*
 * Exposes the views of the vod_controller_large layout as typed fields, so callers can use each
 * child directly instead of calling findViewById. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up every required child by resource ID in a fixed order and
 * hands them all to the private constructor. If any lookup returns null, bind stops there and
 * throws a NullPointerException that names the missing ID. The layout root must be a
 * RelativeLayout, and it is stored twice: once as the private rootView returned by getRoot, and
 * once as the public vRootView field.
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
import com.tencent.liteav.demo.play.view.TCVodSelectView;
import com.tencent.liteav.demo.play.view.TCVodSpeedView;
import com.tencent.liteav.demo.play.view.TCVolumeBrightnessProgressLayout;

/**
 * Holds one final, non-null reference per required view. Instances come only from bind, so a
 * caller that holds a binding can use every field without a null check.
 */
public final class VodControllerLargeBinding implements ViewBinding {
  /**
   * The inflated or supplied root. getRoot returns it, and it is the same object that vRootView
   * holds.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDanmu;

  /**
   * Bound as a Button from R.id.et_danmu_input_l. bind casts to Button, so the layout must declare
   * a Button (or a subclass) under that ID.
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
  public final ImageView ivDanmuku;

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
  public final ImageView ivShare;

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
  public final LinearLayout layoutPayment;

  @NonNull
  public final LinearLayout layoutReplay;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Kept as a plain View because bind does no cast for R.id.lebo_red_point, so the layout may
   * declare any view type under that ID.
   */
  @NonNull
  public final View leboRedPoint;

  @NonNull
  public final LinearLayout llEpisodeBuyLayout;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNetWorkHint;

  @NonNull
  public final LinearLayout llNotNetWorkHint;

  @NonNull
  public final LinearLayout llPayVideo;

  /**
   * A RelativeLayout found under R.id.ll_user_account. Changing the element type in the layout
   * means changing this field and the cast in bind together.
   */
  @NonNull
  public final RelativeLayout llUserAccount;

  /**
   * Found under R.id.ll_user_acount_hint, with that spelling. Renaming the ID in the layout breaks
   * the lookup in bind.
   */
  @NonNull
  public final TextView llUserAcountHint;

  /**
   * A SpinKitView from the SpinKit library, found under R.id.loadingBar.
   */
  @NonNull
  public final SpinKitView loadingBar;

  @NonNull
  public final TextView nextMovieHint;

  @NonNull
  public final TCPointSeekBar seekbarProgress;

  /**
   * Found under R.id.tv_backToLive. The ID mixes underscore and camel case, and bind must use the
   * exact same name.
   */
  @NonNull
  public final TextView tvBackToLive;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvNetPlay;

  @NonNull
  public final TextView tvNonPayment;

  @NonNull
  public final TextView tvNotNetRetry;

  @NonNull
  public final TextView tvPayLogin;

  @NonNull
  public final TextView tvPayVideo;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTogether;

  @NonNull
  public final TextView vEpisodeBuy;

  @NonNull
  public final ImageView vNext;

  /**
   * Not looked up by ID. bind sets this to the root view itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout vRootView;

  @NonNull
  public final TextView vSelect;

  @NonNull
  public final TextView vSpeed;

  @NonNull
  public final TextView vVideoPlayPayHint;

  @NonNull
  public final TCVideoProgressLayout videoProgressLayout;

  @NonNull
  public final TCVodMoreView vodMoreView;

  @NonNull
  public final TCVodQualityView vodQualityView;

  @NonNull
  public final TCVodSelectView vodSelectView;

  /**
   * The FrameLayout found under R.id.vodSelectView_layout. It is a separate lookup from
   * vodSelectView, which uses R.id.vodSelectView.
   */
  @NonNull
  public final FrameLayout vodSelectViewLayout;

  @NonNull
  public final TCVodSpeedView vodSpeedView;

  @NonNull
  public final TextView warmName;

  /**
   * Private, so bind is the only way to build an instance. It does no checks of its own and relies
   * on bind having rejected every null. Its parameter order must match the argument list in bind's
   * return statement, because many parameters share a type. Swapping two TextView arguments would
   * still compile but wire the wrong views to the wrong fields.
   */
  private VodControllerLargeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnDanmu,
      @NonNull Button etDanmuInputL, @NonNull FrameLayout flDanmuSwitch,
      @NonNull TCVolumeBrightnessProgressLayout gestureProgress, @NonNull ImageView ivBack,
      @NonNull ImageView ivDanmuSwitch, @NonNull ImageView ivDanmuku, @NonNull ImageView ivLock,
      @NonNull ImageView ivMore, @NonNull ImageView ivPause, @NonNull ImageView ivProjectionScreen,
      @NonNull ImageView ivReplay, @NonNull ImageView ivShare, @NonNull ImageView ivSnapshot,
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
      @NonNull TextView tvNonPayment, @NonNull TextView tvNotNetRetry, @NonNull TextView tvPayLogin,
      @NonNull TextView tvPayVideo, @NonNull TextView tvQuality, @NonNull TextView tvReplay,
      @NonNull TextView tvTitle, @NonNull TextView tvTogether, @NonNull TextView vEpisodeBuy,
      @NonNull ImageView vNext, @NonNull RelativeLayout vRootView, @NonNull TextView vSelect,
      @NonNull TextView vSpeed, @NonNull TextView vVideoPlayPayHint,
      @NonNull TCVideoProgressLayout videoProgressLayout, @NonNull TCVodMoreView vodMoreView,
      @NonNull TCVodQualityView vodQualityView, @NonNull TCVodSelectView vodSelectView,
      @NonNull FrameLayout vodSelectViewLayout, @NonNull TCVodSpeedView vodSpeedView,
      @NonNull TextView warmName) {
    // Plain field assignments, one per parameter in declaration order. No view is copied or
    // changed here.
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
    this.vNext = vNext;
    this.vRootView = vRootView;
    this.vSelect = vSelect;
    this.vSpeed = vSpeed;
    this.vVideoPlayPayHint = vVideoPlayPayHint;
    this.videoProgressLayout = videoProgressLayout;
    this.vodMoreView = vodMoreView;
    this.vodQualityView = vodQualityView;
    this.vodSelectView = vodSelectView;
    this.vodSelectViewLayout = vodSelectViewLayout;
    this.vodSpeedView = vodSpeedView;
    this.warmName = warmName;
  }

  /**
   * Meets the ViewBinding contract by returning the layout root as its concrete RelativeLayout
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false. LayoutInflater then has no parent to build
   * layout params from, so any layout_ attributes on the root element of the XML are dropped.
   */
  @NonNull
  public static VodControllerLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is non-null, LayoutInflater uses it to build layout params for the root even when
   * nothing is attached. attachToParent decides whether the root is also added to parent.
   */
  @NonNull
  public static VodControllerLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. This way the call returns the inflated root itself
    // rather than parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.vod_controller_large, parent, false);
    // A true attachToParent requires a non-null parent. With a null parent, the addView call
    // throws a NullPointerException.
    if (attachToParent) {
      // Attaching happens before bind runs. If a required view is missing, the root has already
      // been added to parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must contain every required ID and must itself be a RelativeLayout. findViewById
   * searches the view and all its descendants, so a required view may sit at any depth. A child of
   * the wrong type fails its cast with a ClassCastException, which this method does not catch.
   */
  @NonNull
  public static VodControllerLargeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block gives a single failure exit. Each failed lookup breaks out with id still
    // holding the ID it just tried. The success path returns from inside the block, so the code
    // after it runs only for a missing view.
    missingId: {
      // id is assigned before each lookup so that, after a break, it names exactly the lookup that
      // failed and not an earlier one.
      id = R.id.btn_danmu;
      // findViewById returns a View, so each result is cast to the type the field declares. The
      // cast runs before the null check, and a null result passes the cast without error.
      Button btnDanmu = (Button) rootView.findViewById(id);
      if (btnDanmu == null) {
        break missingId;
      }

      id = R.id.et_danmu_input_l;
      Button etDanmuInputL = (Button) rootView.findViewById(id);
      if (etDanmuInputL == null) {
        break missingId;
      }

      id = R.id.fl_danmu_switch;
      FrameLayout flDanmuSwitch = (FrameLayout) rootView.findViewById(id);
      if (flDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.gesture_progress;
      TCVolumeBrightnessProgressLayout gestureProgress = (TCVolumeBrightnessProgressLayout) rootView.findViewById(id);
      if (gestureProgress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_danmu_switch;
      ImageView ivDanmuSwitch = (ImageView) rootView.findViewById(id);
      if (ivDanmuSwitch == null) {
        break missingId;
      }

      id = R.id.iv_danmuku;
      ImageView ivDanmuku = (ImageView) rootView.findViewById(id);
      if (ivDanmuku == null) {
        break missingId;
      }

      id = R.id.iv_lock;
      ImageView ivLock = (ImageView) rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = (ImageView) rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_pause;
      ImageView ivPause = (ImageView) rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.iv_projection_screen;
      ImageView ivProjectionScreen = (ImageView) rootView.findViewById(id);
      if (ivProjectionScreen == null) {
        break missingId;
      }

      id = R.id.iv_replay;
      ImageView ivReplay = (ImageView) rootView.findViewById(id);
      if (ivReplay == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = (ImageView) rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ImageView ivSnapshot = (ImageView) rootView.findViewById(id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.large_iv_water_mark;
      ImageView largeIvWaterMark = (ImageView) rootView.findViewById(id);
      if (largeIvWaterMark == null) {
        break missingId;
      }

      id = R.id.large_tv_vtt_text;
      TextView largeTvVttText = (TextView) rootView.findViewById(id);
      if (largeTvVttText == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_p;
      LinearLayout layoutBottomP = (LinearLayout) rootView.findViewById(id);
      if (layoutBottomP == null) {
        break missingId;
      }

      id = R.id.layout_danmu_bottom;
      LinearLayout layoutDanmuBottom = (LinearLayout) rootView.findViewById(id);
      if (layoutDanmuBottom == null) {
        break missingId;
      }

      id = R.id.layout_payment;
      LinearLayout layoutPayment = (LinearLayout) rootView.findViewById(id);
      if (layoutPayment == null) {
        break missingId;
      }

      id = R.id.layout_replay;
      LinearLayout layoutReplay = (LinearLayout) rootView.findViewById(id);
      if (layoutReplay == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) rootView.findViewById(id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lebo_red_point;
      // No cast here, matching the View type of the leboRedPoint field.
      View leboRedPoint = rootView.findViewById(id);
      if (leboRedPoint == null) {
        break missingId;
      }

      id = R.id.ll_episode_buy_layout;
      LinearLayout llEpisodeBuyLayout = (LinearLayout) rootView.findViewById(id);
      if (llEpisodeBuyLayout == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = (LinearLayout) rootView.findViewById(id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.ll_net_work_hint;
      LinearLayout llNetWorkHint = (LinearLayout) rootView.findViewById(id);
      if (llNetWorkHint == null) {
        break missingId;
      }

      id = R.id.ll_not_net_work_hint;
      LinearLayout llNotNetWorkHint = (LinearLayout) rootView.findViewById(id);
      if (llNotNetWorkHint == null) {
        break missingId;
      }

      id = R.id.ll_pay_video;
      LinearLayout llPayVideo = (LinearLayout) rootView.findViewById(id);
      if (llPayVideo == null) {
        break missingId;
      }

      id = R.id.ll_user_account;
      RelativeLayout llUserAccount = (RelativeLayout) rootView.findViewById(id);
      if (llUserAccount == null) {
        break missingId;
      }

      id = R.id.ll_user_acount_hint;
      TextView llUserAcountHint = (TextView) rootView.findViewById(id);
      if (llUserAcountHint == null) {
        break missingId;
      }

      // This ID and several later ones (nextMovieHint, vNext, vSelect, vSpeed, vodMoreView,
      // vodQualityView, vodSelectView, vodSpeedView, warmName) use camel case rather than the
      // underscore style of the others. Each name must match the layout exactly.
      id = R.id.loadingBar;
      SpinKitView loadingBar = (SpinKitView) rootView.findViewById(id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.nextMovieHint;
      TextView nextMovieHint = (TextView) rootView.findViewById(id);
      if (nextMovieHint == null) {
        break missingId;
      }

      id = R.id.seekbar_progress;
      TCPointSeekBar seekbarProgress = (TCPointSeekBar) rootView.findViewById(id);
      if (seekbarProgress == null) {
        break missingId;
      }

      id = R.id.tv_backToLive;
      TextView tvBackToLive = (TextView) rootView.findViewById(id);
      if (tvBackToLive == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = (TextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = (TextView) rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_netPlay;
      TextView tvNetPlay = (TextView) rootView.findViewById(id);
      if (tvNetPlay == null) {
        break missingId;
      }

      id = R.id.tv_nonPayment;
      TextView tvNonPayment = (TextView) rootView.findViewById(id);
      if (tvNonPayment == null) {
        break missingId;
      }

      id = R.id.tv_not_net_retry;
      TextView tvNotNetRetry = (TextView) rootView.findViewById(id);
      if (tvNotNetRetry == null) {
        break missingId;
      }

      id = R.id.tv_pay_login;
      TextView tvPayLogin = (TextView) rootView.findViewById(id);
      if (tvPayLogin == null) {
        break missingId;
      }

      id = R.id.tv_pay_video;
      TextView tvPayVideo = (TextView) rootView.findViewById(id);
      if (tvPayVideo == null) {
        break missingId;
      }

      id = R.id.tv_quality;
      TextView tvQuality = (TextView) rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = (TextView) rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_together;
      TextView tvTogether = (TextView) rootView.findViewById(id);
      if (tvTogether == null) {
        break missingId;
      }

      id = R.id.v_episode_buy;
      TextView vEpisodeBuy = (TextView) rootView.findViewById(id);
      if (vEpisodeBuy == null) {
        break missingId;
      }

      // vNext is the last lookup before the root cast. If the root is not a RelativeLayout, every
      // lookup up to here succeeds first and the cast below then fails.
      id = R.id.vNext;
      ImageView vNext = (ImageView) rootView.findViewById(id);
      if (vNext == null) {
        break missingId;
      }

      // The root is reused as-is rather than looked up, so id is not updated here. A
      // ClassCastException thrown here comes straight out of bind, not through the missingId path.
      RelativeLayout vRootView = (RelativeLayout) rootView;

      // The lookups resume after the root cast and keep the same assign, cast and null-check
      // pattern through warmName.
      id = R.id.vSelect;
      TextView vSelect = (TextView) rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      id = R.id.vSpeed;
      TextView vSpeed = (TextView) rootView.findViewById(id);
      if (vSpeed == null) {
        break missingId;
      }

      id = R.id.v_video_play_pay_hint;
      TextView vVideoPlayPayHint = (TextView) rootView.findViewById(id);
      if (vVideoPlayPayHint == null) {
        break missingId;
      }

      id = R.id.video_progress_layout;
      TCVideoProgressLayout videoProgressLayout = (TCVideoProgressLayout) rootView.findViewById(id);
      if (videoProgressLayout == null) {
        break missingId;
      }

      id = R.id.vodMoreView;
      TCVodMoreView vodMoreView = (TCVodMoreView) rootView.findViewById(id);
      if (vodMoreView == null) {
        break missingId;
      }

      id = R.id.vodQualityView;
      TCVodQualityView vodQualityView = (TCVodQualityView) rootView.findViewById(id);
      if (vodQualityView == null) {
        break missingId;
      }

      id = R.id.vodSelectView;
      TCVodSelectView vodSelectView = (TCVodSelectView) rootView.findViewById(id);
      if (vodSelectView == null) {
        break missingId;
      }

      id = R.id.vodSelectView_layout;
      FrameLayout vodSelectViewLayout = (FrameLayout) rootView.findViewById(id);
      if (vodSelectViewLayout == null) {
        break missingId;
      }

      id = R.id.vodSpeedView;
      TCVodSpeedView vodSpeedView = (TCVodSpeedView) rootView.findViewById(id);
      if (vodSpeedView == null) {
        break missingId;
      }

      id = R.id.warmName;
      TextView warmName = (TextView) rootView.findViewById(id);
      if (warmName == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments follow the constructor's parameter
      // order, and the root is cast to RelativeLayout again for the private rootView field.
      return new VodControllerLargeBinding((RelativeLayout) rootView, btnDanmu, etDanmuInputL,
          flDanmuSwitch, gestureProgress, ivBack, ivDanmuSwitch, ivDanmuku, ivLock, ivMore, ivPause,
          ivProjectionScreen, ivReplay, ivShare, ivSnapshot, largeIvWaterMark, largeTvVttText,
          layoutBottom, layoutBottomP, layoutDanmuBottom, layoutPayment, layoutReplay, layoutTop,
          leboRedPoint, llEpisodeBuyLayout, llLogin, llNetWorkHint, llNotNetWorkHint, llPayVideo,
          llUserAccount, llUserAcountHint, loadingBar, nextMovieHint, seekbarProgress, tvBackToLive,
          tvCurrent, tvDuration, tvNetPlay, tvNonPayment, tvNotNetRetry, tvPayLogin, tvPayVideo,
          tvQuality, tvReplay, tvTitle, tvTogether, vEpisodeBuy, vNext, vRootView, vSelect, vSpeed,
          vVideoPlayPayHint, videoProgressLayout, vodMoreView, vodQualityView, vodSelectView,
          vodSelectViewLayout, vodSpeedView, warmName);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, if every
    // view before tv_title is found and tv_title is not, id holds R.id.tv_title and the name ends
    // in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so a caller never receives a
    // partly bound instance. The message gives the one missing ID that was found first; later IDs
    // may also be missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
