/*
 * Binds the views of the act_appointment layout to typed final fields, so callers can reach each
 * view without doing their own lookups. Callers either use one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up every
 * required view by id in a fixed order and builds an instance only once all of them are found; the
 * first absent id ends it with a NullPointerException that names that resource. The root must be a
 * FrameLayout, and it is stored twice: once as the value returned by getRoot and once as the
 * public rootView field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.vp.ViewPagerCustom;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.liteav.demo.play.SuperPlayerRoomView;

/**
 * Instances hold views and nothing else: every field is final and set once in the private
 * constructor, and only bind calls that constructor, so each field refers to a view that was
 * confirmed present.
 */
public final class ActAppointmentBinding implements ViewBinding {
  /**
   * The root view given to bind, returned by getRoot. The public rootView field refers to this
   * same object.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final LinearLayout appConstraintlayout;

  @NonNull
  public final RecyclerView appointmentRvUserlist;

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
  public final ImageView flAppBlack;

  @NonNull
  public final ImageView flAppClose;

  @NonNull
  public final ImageView flAppMore;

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
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llProjectionScreen;

  /**
   * Not found by id like the other fields: bind fills it with the root itself, cast to
   * FrameLayout. It is therefore the same instance that getRoot returns, not a descendant of it.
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
  public final TextView tvHomeMaster;

  @NonNull
  public final TextView tvHomePeople;

  @NonNull
  public final TextView tvProjectionScreenHint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final FrameLayout vPlayerBg;

  @NonNull
  public final ViewPagerCustom viewPager;

  /**
   * The argument order must match the call at the end of bind. Many neighbouring parameters share
   * a type, such as LinearLayout, ImageView or TextView, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  private ActAppointmentBinding(@NonNull FrameLayout rootView_,
      @NonNull LinearLayout appConstraintlayout, @NonNull RecyclerView appointmentRvUserlist,
      @NonNull LinearLayout avPlayErrorStatus4gHint,
      @NonNull TextView avPlayErrorStatus4gHintResumeClick,
      @NonNull LinearLayout avPlayErrorStatusIntoError,
      @NonNull LinearLayout avPlayErrorStatusLoading,
      @NonNull LinearLayout avPlayErrorStatusNetError,
      @NonNull ImageView avPlayErrorStatusNetErrorResumeClick,
      @NonNull LinearLayout avPlayErrorStatusNetNo,
      @NonNull ImageView avPlayErrorStatusNetNoRefreshClick,
      @NonNull LinearLayout avPlayErrorStatusPlayError,
      @NonNull LinearLayout avPlayErrorStatusUrlParseError,
      @NonNull LinearLayout avPlayErrorStatusUrlParseErrorRefreshClick,
      @NonNull FrameLayout avPlayNoMovie, @NonNull ImageView avPlayNoMovieHints,
      @NonNull ImageView avPlayNoMoviePlay, @NonNull EditText etSendDanma,
      @NonNull ImageView flAppBlack, @NonNull ImageView flAppClose, @NonNull ImageView flAppMore,
      @NonNull FrameLayout flDanmuSwitchApp, @NonNull SVGAImageView gifSvg,
      @NonNull RelativeLayout glideLayout, @NonNull ImageView glideLayoutNext,
      @NonNull ImageView ivDanmuSwitchApp, @NonNull ImageView ivHead,
      @NonNull LinearLayout llProjectionScreen, @NonNull FrameLayout rootView,
      @NonNull TextView sharpnessText, @NonNull SmartTabLayout smarttablayout,
      @NonNull SuperPlayerRoomView superplayerviewApp, @NonNull TextView tvExchangeEquipment,
      @NonNull TextView tvExit, @NonNull TextView tvHomeMaster, @NonNull TextView tvHomePeople,
      @NonNull TextView tvProjectionScreenHint, @NonNull TextView tvTitle,
      @NonNull FrameLayout vPlayerBg, @NonNull ViewPagerCustom viewPager) {
    this.rootView_ = rootView_;
    this.appConstraintlayout = appConstraintlayout;
    this.appointmentRvUserlist = appointmentRvUserlist;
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
    this.flAppBlack = flAppBlack;
    this.flAppClose = flAppClose;
    this.flAppMore = flAppMore;
    this.flDanmuSwitchApp = flDanmuSwitchApp;
    this.gifSvg = gifSvg;
    this.glideLayout = glideLayout;
    this.glideLayoutNext = glideLayoutNext;
    this.ivDanmuSwitchApp = ivDanmuSwitchApp;
    this.ivHead = ivHead;
    this.llProjectionScreen = llProjectionScreen;
    this.rootView = rootView;
    this.sharpnessText = sharpnessText;
    this.smarttablayout = smarttablayout;
    this.superplayerviewApp = superplayerviewApp;
    this.tvExchangeEquipment = tvExchangeEquipment;
    this.tvExit = tvExit;
    this.tvHomeMaster = tvHomeMaster;
    this.tvHomePeople = tvHomePeople;
    this.tvProjectionScreenHint = tvProjectionScreenHint;
    this.tvTitle = tvTitle;
    this.vPlayerBg = vPlayerBg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root captured by bind, whether bind was reached through inflate or called
    // directly.
    return rootView_;
  }

  @NonNull
  public static ActAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout parameters are not resolved against any
    // container, and the root stays detached from any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested. The parent is used only
    // to build layout parameters for the root, and attaching is done separately through addView.
    View root = inflater.inflate(R.layout.act_appointment, parent, false);
    // A true flag needs a non-null parent, because addView is called on parent with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every required id, including a root inflated elsewhere,
   * as long as that root is a FrameLayout. findViewById also checks the root's own id before it
   * searches the children.
   */
  @NonNull
  public static ActAppointmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id it is about to look up before it searches. When a lookup returns
    // null and breaks out of this labeled block, id still names the missing view. For example, if
    // every view up to av_play_error_status_loading is found but that one is absent, the break
    // happens there and the later ids are never searched.
    missingId: {
      id = R.id.app_constraintlayout;
      // findViewById returns the first view with this id in the subtree. If the layout reused an
      // id, the first match in traversal order would be the one bound.
      LinearLayout appConstraintlayout = rootView.findViewById(id);
      if (appConstraintlayout == null) {
        break missingId;
      }

      id = R.id.appointment_rv_userlist;
      RecyclerView appointmentRvUserlist = rootView.findViewById(id);
      if (appointmentRvUserlist == null) {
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

      id = R.id.fl_app_black;
      ImageView flAppBlack = rootView.findViewById(id);
      if (flAppBlack == null) {
        break missingId;
      }

      id = R.id.fl_app_close;
      ImageView flAppClose = rootView.findViewById(id);
      if (flAppClose == null) {
        break missingId;
      }

      id = R.id.fl_app_more;
      ImageView flAppMore = rootView.findViewById(id);
      if (flAppMore == null) {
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

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_projection_screen;
      LinearLayout llProjectionScreen = rootView.findViewById(id);
      if (llProjectionScreen == null) {
        break missingId;
      }

      // The root fills the rootView field directly instead of through a lookup. The cast throws
      // ClassCastException if the view passed in is not a FrameLayout. Because the cast comes
      // after the ll_projection_screen check, a wrong root type is only reported once all earlier
      // views have been found.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.sharpnessText;
      TextView sharpnessText = rootView.findViewById(id);
      if (sharpnessText == null) {
        break missingId;
      }

      id = R.id.smarttablayout;
      SmartTabLayout smarttablayout = rootView.findViewById(id);
      if (smarttablayout == null) {
        break missingId;
      }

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

      id = R.id.tv_home_master;
      TextView tvHomeMaster = rootView.findViewById(id);
      if (tvHomeMaster == null) {
        break missingId;
      }

      id = R.id.tv_home_people;
      TextView tvHomePeople = rootView.findViewById(id);
      if (tvHomePeople == null) {
        break missingId;
      }

      id = R.id.tv_projection_screen_hint;
      TextView tvProjectionScreenHint = rootView.findViewById(id);
      if (tvProjectionScreenHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_player_bg;
      FrameLayout vPlayerBg = rootView.findViewById(id);
      if (vPlayerBg == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPagerCustom viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no constructor argument is null. The first
      // argument and the rootView_ local passed later are the same cast root, so both root fields
      // point at one object.
      return new ActAppointmentBinding((FrameLayout) rootView, appConstraintlayout,
          appointmentRvUserlist, avPlayErrorStatus4gHint, avPlayErrorStatus4gHintResumeClick,
          avPlayErrorStatusIntoError, avPlayErrorStatusLoading, avPlayErrorStatusNetError,
          avPlayErrorStatusNetErrorResumeClick, avPlayErrorStatusNetNo,
          avPlayErrorStatusNetNoRefreshClick, avPlayErrorStatusPlayError,
          avPlayErrorStatusUrlParseError, avPlayErrorStatusUrlParseErrorRefreshClick,
          avPlayNoMovie, avPlayNoMovieHints, avPlayNoMoviePlay, etSendDanma, flAppBlack, flAppClose,
          flAppMore, flDanmuSwitchApp, gifSvg, glideLayout, glideLayoutNext, ivDanmuSwitchApp,
          ivHead, llProjectionScreen, rootView_, sharpnessText, smarttablayout, superplayerviewApp,
          tvExchangeEquipment, tvExit, tvHomeMaster, tvHomePeople, tvProjectionScreenHint, tvTitle,
          vPlayerBg, viewPager);
    }
    // Reached only through a break, with id holding the missing view's identifier. getResourceName
    // turns that integer into a package:type/entry name, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout that lacks any required view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
