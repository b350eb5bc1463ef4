/*
 * Binds the views of the act_movie_video layout to typed final fields, so callers reach them
 * without repeated lookups. Callers either use an inflate overload, which inflates the layout and
 * passes its root to bind, or call bind directly on a root they already hold. bind looks up
 * twenty-five required child ids in a fixed order. On the first id not found it throws a
 * NullPointerException naming that id; otherwise it builds the instance through the private
 * constructor. The root must be a StatusBarHeightView, because bind casts it to that type before
 * constructing the binding.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;
import com.tencent.liteav.demo.play.SuperVideoPlayerView;

public final class ActMovieVideoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot with the narrower
   * StatusBarHeightView type.
   */
  @NonNull
  private final StatusBarHeightView rootView;

  /**
   * Each public view field is final and assigned once by the constructor, so a binding keeps the
   * exact view objects bind found for its whole life.
   */
  @NonNull
  public final ImageView actBack;

  @NonNull
  public final ImageView actShare;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final TextView curVideoName;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final LinearLayout llNetWorkHint;

  @NonNull
  public final LinearLayout llNotNetWorkHint;

  @NonNull
  public final LinearLayout llPayLogin;

  @NonNull
  public final LinearLayout llPayVideo;

  @NonNull
  public final LinearLayout llProjectionScreen;

  /**
   * Bound as a plain RecyclerView; nothing in this class sets an adapter or layout manager on it,
   * so the caller has to.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView sharpnessText;

  /**
   * bind casts the view found under super_vod_player_view to SuperVideoPlayerView, so an element
   * of another type fails with a ClassCastException, not the missing-view error.
   */
  @NonNull
  public final SuperVideoPlayerView superVodPlayerView;

  @NonNull
  public final Switch switchAuto;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvExchangeEquipment;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvNetPlay;

  @NonNull
  public final TextView tvNotNetRetry;

  @NonNull
  public final TextView tvPayLogin;

  @NonNull
  public final TextView tvPayVideo;

  @NonNull
  public final TextView tvProjectionScreenHint;

  @NonNull
  public final TextView tvReplay;

  @NonNull
  public final TextView videoCount;

  /**
   * Last field in the same order bind checks ids and the constructor takes parameters; keeping the
   * three orders aligned matters when views are added or removed.
   */
  @NonNull
  public final FrameLayout videoLayout;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor does no checks of its own and only stores references.
   */
  private ActMovieVideoBinding(@NonNull StatusBarHeightView rootView, @NonNull ImageView actBack,
      @NonNull ImageView actShare, @NonNull TextView actTitle, @NonNull TextView curVideoName,
      @NonNull LinearLayout llLogin, @NonNull LinearLayout llNetWorkHint,
      @NonNull LinearLayout llNotNetWorkHint, @NonNull LinearLayout llPayLogin,
      @NonNull LinearLayout llPayVideo, @NonNull LinearLayout llProjectionScreen,
      @NonNull RecyclerView recyclerView, @NonNull TextView sharpnessText,
      @NonNull SuperVideoPlayerView superVodPlayerView, @NonNull Switch switchAuto,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvExchangeEquipment,
      @NonNull TextView tvExit, @NonNull TextView tvNetPlay, @NonNull TextView tvNotNetRetry,
      @NonNull TextView tvPayLogin, @NonNull TextView tvPayVideo,
      @NonNull TextView tvProjectionScreenHint, @NonNull TextView tvReplay,
      @NonNull TextView videoCount, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.actBack = actBack;
    this.actShare = actShare;
    this.actTitle = actTitle;
    this.curVideoName = curVideoName;
    this.llLogin = llLogin;
    this.llNetWorkHint = llNetWorkHint;
    this.llNotNetWorkHint = llNotNetWorkHint;
    this.llPayLogin = llPayLogin;
    this.llPayVideo = llPayVideo;
    this.llProjectionScreen = llProjectionScreen;
    this.recyclerView = recyclerView;
    this.sharpnessText = sharpnessText;
    this.superVodPlayerView = superVodPlayerView;
    this.switchAuto = switchAuto;
    this.topLayout = topLayout;
    this.tvExchangeEquipment = tvExchangeEquipment;
    this.tvExit = tvExit;
    this.tvNetPlay = tvNetPlay;
    this.tvNotNetRetry = tvNotNetRetry;
    this.tvPayLogin = tvPayLogin;
    this.tvPayVideo = tvPayVideo;
    this.tvProjectionScreenHint = tvProjectionScreenHint;
    this.tvReplay = tvReplay;
    this.videoCount = videoCount;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the same root that was passed to bind, narrowed from View in the ViewBinding interface
   * to StatusBarHeightView.
   */
  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the root gets no layout params from a container and
   * is not attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActMovieVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActMovieVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater can still derive layout params from a
    // non-null parent while attachment is left to the explicit addView below.
    View root = inflater.inflate(R.layout.act_movie_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing, the root is already a child of
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on an already inflated root; each findViewById searches rootView and all its descendants
   * for the id.
   */
  @NonNull
  public static ActMovieVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so a break leaves it holding the failing id. For example,
    // if act_back and act_share exist but act_title does not, the third check breaks with id equal
    // to R.id.act_title.
    missingId: {
      id = R.id.act_back;
      // findViewById yields null only when no view in the tree carries the id; a view of the wrong
      // class passes the null check and fails on the cast instead.
      ImageView actBack = (ImageView) rootView.findViewById(id);
      if (actBack == null) {
        break missingId;
      }

      id = R.id.act_share;
      ImageView actShare = (ImageView) rootView.findViewById(id);
      if (actShare == null) {
        break missingId;
      }

      id = R.id.act_title;
      TextView actTitle = (TextView) rootView.findViewById(id);
      if (actTitle == null) {
        break missingId;
      }

      id = R.id.cur_video_name;
      TextView curVideoName = (TextView) rootView.findViewById(id);
      if (curVideoName == null) {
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

      id = R.id.ll_pay_login;
      LinearLayout llPayLogin = (LinearLayout) rootView.findViewById(id);
      if (llPayLogin == null) {
        break missingId;
      }

      id = R.id.ll_pay_video;
      LinearLayout llPayVideo = (LinearLayout) rootView.findViewById(id);
      if (llPayVideo == null) {
        break missingId;
      }

      id = R.id.ll_projection_screen;
      LinearLayout llProjectionScreen = (LinearLayout) rootView.findViewById(id);
      if (llProjectionScreen == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sharpness_text;
      TextView sharpnessText = (TextView) rootView.findViewById(id);
      if (sharpnessText == null) {
        break missingId;
      }

      id = R.id.super_vod_player_view;
      // A ClassCastException here means super_vod_player_view exists in the layout but is not a
      // SuperVideoPlayerView.
      SuperVideoPlayerView superVodPlayerView = (SuperVideoPlayerView) rootView.findViewById(id);
      if (superVodPlayerView == null) {
        break missingId;
      }

      id = R.id.switch_auto;
      Switch switchAuto = (Switch) rootView.findViewById(id);
      if (switchAuto == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = (RelativeLayout) rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_exchange_equipment;
      TextView tvExchangeEquipment = (TextView) rootView.findViewById(id);
      if (tvExchangeEquipment == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = (TextView) rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_net_play;
      TextView tvNetPlay = (TextView) rootView.findViewById(id);
      if (tvNetPlay == null) {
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

      id = R.id.tv_projection_screen_hint;
      TextView tvProjectionScreenHint = (TextView) rootView.findViewById(id);
      if (tvProjectionScreenHint == null) {
        break missingId;
      }

      id = R.id.tv_replay;
      TextView tvReplay = (TextView) rootView.findViewById(id);
      if (tvReplay == null) {
        break missingId;
      }

      id = R.id.video_count;
      TextView videoCount = (TextView) rootView.findViewById(id);
      if (videoCount == null) {
        break missingId;
      }

      id = R.id.video_layout;
      // Final lookup; reaching the return below means all twenty-five ids resolved to non-null
      // views.
      FrameLayout videoLayout = (FrameLayout) rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      // rootView is cast to StatusBarHeightView only at this point, after every lookup, so a wrong
      // root type is reported only when all child views are present.
      return new ActMovieVideoBinding((StatusBarHeightView) rootView, actBack, actShare, actTitle,
          curVideoName, llLogin, llNetWorkHint, llNotNetWorkHint, llPayLogin, llPayVideo,
          llProjectionScreen, recyclerView, sharpnessText, superVodPlayerView, switchAuto,
          topLayout, tvExchangeEquipment, tvExit, tvNetPlay, tvNotNetRetry, tvPayLogin, tvPayVideo,
          tvProjectionScreenHint, tvReplay, videoCount, videoLayout);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/entry
    // form, such as <package>:id/act_title, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a binding
    // with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
