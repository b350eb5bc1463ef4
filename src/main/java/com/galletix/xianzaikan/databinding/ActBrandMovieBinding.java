/*
 * Inflates or wraps one layout and collects 38 of its descendant views, plus its FrameLayout root,
 * into final fields so callers can reach each view without doing their own lookups. Both inflate
 * overloads lead to bind. bind looks up every id in a fixed order, stops at the first one that is
 * not found, and throws with that id's resource name, so a returned binding never holds a null
 * view. The private constructor sets the fields once and they never change. The binding holds only
 * view references and keeps no other state.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.FlowLayout;
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.play.SuperPlayerRoomView;

public final class ActBrandMovieBinding implements ViewBinding {
  /**
   * Private handle returned by getRoot. bind passes the same FrameLayout both here and to the
   * public rootView field, so the two name one object.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout appConstraintlayout;

  @NonNull
  public final LinearLayout avPlayErrorStatus4gHint;

  @NonNull
  public final TextView avPlayErrorStatus4gHintResumeClick;

  @NonNull
  public final LinearLayout avPlayErrorStatusIntoError;

  @NonNull
  public final LinearLayout avPlayErrorStatusLoading;

  @NonNull
  public final LinearLayout avPlayErrorStatusNetError;

  @NonNull
  public final ImageView avPlayErrorStatusNetErrorResumeClick;

  @NonNull
  public final LinearLayout avPlayErrorStatusNetNo;

  @NonNull
  public final ImageView avPlayErrorStatusNetNoRefreshClick;

  @NonNull
  public final LinearLayout avPlayErrorStatusPlayError;

  @NonNull
  public final LinearLayout avPlayErrorStatusUrlParseError;

  /**
   * Typed LinearLayout while the other resume and refresh views are ImageView or TextView, so each
   * field's type follows the class of its view in the layout, not a naming pattern.
   */
  @NonNull
  public final LinearLayout avPlayErrorStatusUrlParseErrorRefreshClick;

  @NonNull
  public final FrameLayout avPlayNoMovie;

  @NonNull
  public final ImageView avPlayNoMovieHints;

  @NonNull
  public final ImageView avPlayNoMoviePlay;

  @NonNull
  public final EditText etSendDanma;

  @NonNull
  public final ImageView flAppClose;

  @NonNull
  public final FrameLayout flDanmuSwitchApp;

  @NonNull
  public final SVGAImageView gifSvg;

  @NonNull
  public final RelativeLayout glideLayout;

  @NonNull
  public final ImageView glideLayoutNext;

  @NonNull
  public final ImageView ivDanmuSwitchApp;

  @NonNull
  public final LinearLayout llProjectionScreen;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the very object
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView sharpnessText;

  @NonNull
  public final SmartTabLayout smarttablayout;

  @NonNull
  public final SuperPlayerRoomView superplayerviewApp;

  @NonNull
  public final TextView tvExchangeEquipment;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvProjectionScreenHint;

  @NonNull
  public final ImageView vBrandBg;

  @NonNull
  public final TextView vBrandName;

  @NonNull
  public final FlowLayout vFlowLayout;

  @NonNull
  public final FrameLayout vNeedPay;

  @NonNull
  public final TextView vPeopleCount;

  @NonNull
  public final FrameLayout vPlayerBg;

  /**
   * Held as a plain View, the only field here with no narrower type.
   */
  @NonNull
  public final View vStatusBar;

  @NonNull
  public final LinearLayout vUserMore;

  @NonNull
  public final ViewPagerCustom viewPager;

  /**
   * Only bind calls this, after every lookup has succeeded. The argument order must match that
   * call exactly: there are eleven LinearLayout parameters among others of shared types, and a
   * swapped pair would still compile.
   */
  private ActBrandMovieBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout appConstraintlayout, @NonNull LinearLayout avPlayErrorStatus4gHint,
      @NonNull TextView avPlayErrorStatus4gHintResumeClick,
      @NonNull LinearLayout avPlayErrorStatusIntoError, @NonNull LinearLayout avPlayErrorStatusLoading,
      @NonNull LinearLayout avPlayErrorStatusNetError,
      @NonNull ImageView avPlayErrorStatusNetErrorResumeClick,
      @NonNull LinearLayout avPlayErrorStatusNetNo,
      @NonNull ImageView avPlayErrorStatusNetNoRefreshClick,
      @NonNull LinearLayout avPlayErrorStatusPlayError,
      @NonNull LinearLayout avPlayErrorStatusUrlParseError,
      @NonNull LinearLayout avPlayErrorStatusUrlParseErrorRefreshClick,
      @NonNull FrameLayout avPlayNoMovie, @NonNull ImageView avPlayNoMovieHints,
      @NonNull ImageView avPlayNoMoviePlay, @NonNull EditText etSendDanma, @NonNull ImageView flAppClose,
      @NonNull FrameLayout flDanmuSwitchApp, @NonNull SVGAImageView gifSvg,
      @NonNull RelativeLayout glideLayout, @NonNull ImageView glideLayoutNext,
      @NonNull ImageView ivDanmuSwitchApp, @NonNull LinearLayout llProjectionScreen,
      @NonNull FrameLayout rootView, @NonNull TextView sharpnessText,
      @NonNull SmartTabLayout smarttablayout, @NonNull SuperPlayerRoomView superplayerviewApp,
      @NonNull TextView tvExchangeEquipment, @NonNull TextView tvExit,
      @NonNull TextView tvProjectionScreenHint, @NonNull ImageView vBrandBg,
      @NonNull TextView vBrandName, @NonNull FlowLayout vFlowLayout,
      @NonNull FrameLayout vNeedPay, @NonNull TextView vPeopleCount,
      @NonNull FrameLayout vPlayerBg, @NonNull View vStatusBar, @NonNull LinearLayout vUserMore,
      @NonNull ViewPagerCustom viewPager) {
    this.rootLayout = rootLayout;
    this.appConstraintlayout = appConstraintlayout;
    this.avPlayErrorStatus4gHint = avPlayErrorStatus4gHint;
    this.avPlayErrorStatus4gHintResumeClick = avPlayErrorStatus4gHintResumeClick;
    this.avPlayErrorStatusIntoError = avPlayErrorStatusIntoError;
    this.avPlayErrorStatusLoading = avPlayErrorStatusLoading;
    this.avPlayErrorStatusNetError = avPlayErrorStatusNetError;
    this.avPlayErrorStatusNetErrorResumeClick = avPlayErrorStatusNetErrorResumeClick;
    this.avPlayErrorStatusNetNo = avPlayErrorStatusNetNo;
    this.avPlayErrorStatusNetNoRefreshClick = avPlayErrorStatusNetNoRefreshClick;
    this.avPlayErrorStatusPlayError = avPlayErrorStatusPlayError;
    this.avPlayErrorStatusUrlParseError = avPlayErrorStatusUrlParseError;
    this.avPlayErrorStatusUrlParseErrorRefreshClick = avPlayErrorStatusUrlParseErrorRefreshClick;
    this.avPlayNoMovie = avPlayNoMovie;
    this.avPlayNoMovieHints = avPlayNoMovieHints;
    this.avPlayNoMoviePlay = avPlayNoMoviePlay;
    this.etSendDanma = etSendDanma;
    this.flAppClose = flAppClose;
    this.flDanmuSwitchApp = flDanmuSwitchApp;
    this.gifSvg = gifSvg;
    this.glideLayout = glideLayout;
    this.glideLayoutNext = glideLayoutNext;
    this.ivDanmuSwitchApp = ivDanmuSwitchApp;
    this.llProjectionScreen = llProjectionScreen;
    this.rootView = rootView;
    this.sharpnessText = sharpnessText;
    this.smarttablayout = smarttablayout;
    this.superplayerviewApp = superplayerviewApp;
    this.tvExchangeEquipment = tvExchangeEquipment;
    this.tvExit = tvExit;
    this.tvProjectionScreenHint = tvProjectionScreenHint;
    this.vBrandBg = vBrandBg;
    this.vBrandName = vBrandName;
    this.vFlowLayout = vFlowLayout;
    this.vNeedPay = vNeedPay;
    this.vPeopleCount = vPeopleCount;
    this.vPlayerBg = vPlayerBg;
    this.vStatusBar = vStatusBar;
    this.vUserMore = vUserMore;
    this.viewPager = viewPager;
  }

  /**
   * Returns the top FrameLayout of the layout, the view a caller hands to a window or container.
   * No lookup happens here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created without parent layout params and
   * left detached, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActBrandMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBrandMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent. A non-null parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.act_brand_movie, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      // addView with no params keeps the LayoutParams that inflate built from parent above, and
      // bind still receives the FrameLayout rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's root itself, not a parent of it, because it is cast to
   * FrameLayout. The tree may come from inflate or from anywhere else.
   */
  @NonNull
  public static ActBrandMovieBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // Labelled block used as a jump target: each failed lookup breaks out to the error path, and
    // the block's only normal exit is the return. Falling out therefore always means a view was
    // missing.
    missingId: {
      id = R.id.app_constraintlayout;
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with this id. The result is cast to the local's type, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      LinearLayout appConstraintlayout = rootView.findViewById(id);
      if (appConstraintlayout == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_4g_hint;
      LinearLayout avPlayErrorStatus4gHint = rootView.findViewById(id);
      if (avPlayErrorStatus4gHint == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_4g_hint_resume_click;
      TextView avPlayErrorStatus4gHintResumeClick = rootView.findViewById(id);
      if (avPlayErrorStatus4gHintResumeClick == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_into_error;
      LinearLayout avPlayErrorStatusIntoError = rootView.findViewById(id);
      if (avPlayErrorStatusIntoError == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_loading;
      LinearLayout avPlayErrorStatusLoading = rootView.findViewById(id);
      if (avPlayErrorStatusLoading == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_net_error;
      LinearLayout avPlayErrorStatusNetError = rootView.findViewById(id);
      if (avPlayErrorStatusNetError == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_net_error_resume_click;
      ImageView avPlayErrorStatusNetErrorResumeClick = rootView.findViewById(id);
      if (avPlayErrorStatusNetErrorResumeClick == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_net_no;
      LinearLayout avPlayErrorStatusNetNo = rootView.findViewById(id);
      if (avPlayErrorStatusNetNo == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_net_no_refresh_click;
      ImageView avPlayErrorStatusNetNoRefreshClick = rootView.findViewById(id);
      if (avPlayErrorStatusNetNoRefreshClick == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_play_error;
      LinearLayout avPlayErrorStatusPlayError = rootView.findViewById(id);
      if (avPlayErrorStatusPlayError == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_url_parse_error;
      LinearLayout avPlayErrorStatusUrlParseError = rootView.findViewById(id);
      if (avPlayErrorStatusUrlParseError == null) {
        break missingId;
      }

      id = R.id.av_play_error_status_url_parse_error_refresh_click;
      LinearLayout avPlayErrorStatusUrlParseErrorRefreshClick = rootView.findViewById(id);
      if (avPlayErrorStatusUrlParseErrorRefreshClick == null) {
        break missingId;
      }

      id = R.id.av_play_no_movie;
      FrameLayout avPlayNoMovie = rootView.findViewById(id);
      if (avPlayNoMovie == null) {
        break missingId;
      }

      id = R.id.av_play_no_movie_hints;
      ImageView avPlayNoMovieHints = rootView.findViewById(id);
      if (avPlayNoMovieHints == null) {
        break missingId;
      }

      id = R.id.av_play_no_movie_play;
      ImageView avPlayNoMoviePlay = rootView.findViewById(id);
      if (avPlayNoMoviePlay == null) {
        break missingId;
      }

      id = R.id.et_send_danma;
      EditText etSendDanma = rootView.findViewById(id);
      if (etSendDanma == null) {
        break missingId;
      }

      id = R.id.fl_app_close;
      ImageView flAppClose = rootView.findViewById(id);
      if (flAppClose == null) {
        break missingId;
      }

      id = R.id.fl_danmu_switch_app;
      FrameLayout flDanmuSwitchApp = rootView.findViewById(id);
      if (flDanmuSwitchApp == null) {
        break missingId;
      }

      id = R.id.gif_svg;
      SVGAImageView gifSvg = rootView.findViewById(id);
      if (gifSvg == null) {
        break missingId;
      }

      id = R.id.glide_layout;
      RelativeLayout glideLayout = rootView.findViewById(id);
      if (glideLayout == null) {
        break missingId;
      }

      id = R.id.glide_layout_next;
      ImageView glideLayoutNext = rootView.findViewById(id);
      if (glideLayoutNext == null) {
        break missingId;
      }

      id = R.id.iv_danmu_switch_app;
      ImageView ivDanmuSwitchApp = rootView.findViewById(id);
      if (ivDanmuSwitchApp == null) {
        break missingId;
      }

      id = R.id.ll_projection_screen;
      LinearLayout llProjectionScreen = rootView.findViewById(id);
      if (llProjectionScreen == null) {
        break missingId;
      }

      // The root is cast here, in the middle of the sequence. A root that is not a FrameLayout
      // fails with ClassCastException only after the first 23 lookups pass, and a view missing
      // among those 23 is reported first.
      FrameLayout rootViewLayout = (FrameLayout) rootView;

      id = R.id.sharpness_text;
      TextView sharpnessText = rootView.findViewById(id);
      if (sharpnessText == null) {
        break missingId;
      }

      id = R.id.smarttablayout;
      SmartTabLayout smarttablayout = rootView.findViewById(id);
      if (smarttablayout == null) {
        break missingId;
      }

      // Order decides which id is reported when several are absent. For example, if both
      // sharpness_text and tv_exit were gone, the message names sharpness_text because it is
      // checked first.
      id = R.id.superplayerview_app;
      SuperPlayerRoomView superplayerviewApp = rootView.findViewById(id);
      if (superplayerviewApp == null) {
        break missingId;
      }

      id = R.id.tv_exchange_equipment;
      TextView tvExchangeEquipment = rootView.findViewById(id);
      if (tvExchangeEquipment == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_projection_screen_hint;
      TextView tvProjectionScreenHint = rootView.findViewById(id);
      if (tvProjectionScreenHint == null) {
        break missingId;
      }

      id = R.id.v_brand_bg;
      ImageView vBrandBg = rootView.findViewById(id);
      if (vBrandBg == null) {
        break missingId;
      }

      id = R.id.v_brand_name;
      TextView vBrandName = rootView.findViewById(id);
      if (vBrandName == null) {
        break missingId;
      }

      id = R.id.v_flow_layout;
      FlowLayout vFlowLayout = rootView.findViewById(id);
      if (vFlowLayout == null) {
        break missingId;
      }

      id = R.id.v_need_pay;
      FrameLayout vNeedPay = rootView.findViewById(id);
      if (vNeedPay == null) {
        break missingId;
      }

      id = R.id.v_people_count;
      TextView vPeopleCount = rootView.findViewById(id);
      if (vPeopleCount == null) {
        break missingId;
      }

      id = R.id.v_player_bg;
      FrameLayout vPlayerBg = rootView.findViewById(id);
      if (vPlayerBg == null) {
        break missingId;
      }

      // Any class of view under this id passes, since only View is required; only its absence
      // fails.
      id = R.id.v_status_bar;
      View vStatusBar = rootView.findViewById(id);
      if (vStatusBar == null) {
        break missingId;
      }

      id = R.id.v_user_more;
      LinearLayout vUserMore = rootView.findViewById(id);
      if (vUserMore == null) {
        break missingId;
      }

      // Last required lookup. Reaching the return below means all 38 ids resolved to non-null
      // views.
      id = R.id.view_pager;
      ViewPagerCustom viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root appears twice: as the private getRoot value and, through rootViewLayout, as the
      // public rootView field. These match the constructor's first and 25th parameters.
      return new ActBrandMovieBinding((FrameLayout) rootView, appConstraintlayout,
          avPlayErrorStatus4gHint, avPlayErrorStatus4gHintResumeClick, avPlayErrorStatusIntoError,
          avPlayErrorStatusLoading, avPlayErrorStatusNetError,
          avPlayErrorStatusNetErrorResumeClick, avPlayErrorStatusNetNo,
          avPlayErrorStatusNetNoRefreshClick, avPlayErrorStatusPlayError,
          avPlayErrorStatusUrlParseError, avPlayErrorStatusUrlParseErrorRefreshClick,
          avPlayNoMovie, avPlayNoMovieHints, avPlayNoMoviePlay, etSendDanma, flAppClose,
          flDanmuSwitchApp, gifSvg, glideLayout, glideLayoutNext, ivDanmuSwitchApp, llProjectionScreen,
          rootViewLayout, sharpnessText, smarttablayout, superplayerviewApp, tvExchangeEquipment, tvExit,
          tvProjectionScreenHint, vBrandBg, vBrandName, vFlowLayout, vNeedPay, vPeopleCount,
          vPlayerBg, vStatusBar, vUserMore, viewPager);
    }
    // Resources.getResourceName gives "package:type/entry". For a missing tv_exit this yields
    // "com.galletix.xianzaikan:id/tv_exit", so the message names the view and not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, so no caller ever gets a
    // binding with a missing field. Both inflate overloads pass it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
