/*
 * Gives typed, direct access to the views of the home_fragment_mine_new layout, so callers read
 * fields instead of calling findViewById again and again. Both inflate methods build the view tree
 * and then pass its root to bind, and bind also works on a tree that was inflated some other way.
 * bind looks up each required id in a fixed order and gives the results to the private
 * constructor. If any lookup fails it throws at the first missing view, so a binding that is
 * returned has every field filled in with a view of the declared type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CircleIndicator;
import com.galletix.xianzaikan.widget.RoundRectImageView;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;
import com.ruffian.library.widget.RLinearLayout;
import com.youth.banner.Banner;

/**
 * Every field is final and set once by a constructor that only bind calls, so the view references
 * never change for the life of an instance.
 */
public final class HomeFragmentMineNewBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. Its declared type is why bind casts the incoming
   * root view to StatusBarHeightView.
   */
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final RoundRectImageView avatar;

  @NonNull
  public final FrameLayout bannerLayout;

  @NonNull
  public final Banner headBanner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final TextView liveDetailItemLayout;

  @NonNull
  public final TextView liveManagerItemLayout;

  @NonNull
  public final TextView liveMyAuthItemLayout;

  @NonNull
  public final TextView liveMyInfoItemLayout;

  @NonNull
  public final TextView liveMyProfitItemLayout;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView sign;

  /**
   * This binding only stores the list. It sets no adapter or layout manager on this RecyclerView
   * or on vRecorderRecycler.
   */
  @NonNull
  public final RecyclerView vAccountRecycler;

  @NonNull
  public final TextView vFansCount;

  @NonNull
  public final RelativeLayout vFansCountLayout;

  @NonNull
  public final TextView vFollowCount;

  @NonNull
  public final RelativeLayout vFollowCountLayout;

  @NonNull
  public final TextView vLikeCount;

  @NonNull
  public final RelativeLayout vLikeCountLayout;

  @NonNull
  public final TextView vMyCollect;

  @NonNull
  public final TextView vMyDynamic;

  @NonNull
  public final TextView vMyFilmList;

  @NonNull
  public final TextView vMyReview;

  @NonNull
  public final RLinearLayout vRecorderLayout;

  @NonNull
  public final RecyclerView vRecorderRecycler;

  @NonNull
  public final ImageView vSetting;

  @NonNull
  public final LinearLayout vUserDetail;

  @NonNull
  public final TextView vUserStatus;

  @NonNull
  public final ImageView vUserStatusClose;

  @NonNull
  public final LinearLayout vUserStatusLayout;

  /**
   * Private so that no instance can exist without going through the null checks in bind. Arguments
   * come in the same order as the fields.
   */
  private HomeFragmentMineNewBinding(@NonNull StatusBarHeightView rootView,
      @NonNull RoundRectImageView avatar, @NonNull FrameLayout bannerLayout,
      @NonNull Banner headBanner, @NonNull CircleIndicator indicator,
      @NonNull TextView liveDetailItemLayout, @NonNull TextView liveManagerItemLayout,
      @NonNull TextView liveMyAuthItemLayout, @NonNull TextView liveMyInfoItemLayout,
      @NonNull TextView liveMyProfitItemLayout, @NonNull TextView nick, @NonNull TextView sign,
      @NonNull RecyclerView vAccountRecycler, @NonNull TextView vFansCount,
      @NonNull RelativeLayout vFansCountLayout, @NonNull TextView vFollowCount,
      @NonNull RelativeLayout vFollowCountLayout, @NonNull TextView vLikeCount,
      @NonNull RelativeLayout vLikeCountLayout, @NonNull TextView vMyCollect,
      @NonNull TextView vMyDynamic, @NonNull TextView vMyFilmList, @NonNull TextView vMyReview,
      @NonNull RLinearLayout vRecorderLayout, @NonNull RecyclerView vRecorderRecycler,
      @NonNull ImageView vSetting, @NonNull LinearLayout vUserDetail, @NonNull TextView vUserStatus,
      @NonNull ImageView vUserStatusClose, @NonNull LinearLayout vUserStatusLayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bannerLayout = bannerLayout;
    this.headBanner = headBanner;
    this.indicator = indicator;
    this.liveDetailItemLayout = liveDetailItemLayout;
    this.liveManagerItemLayout = liveManagerItemLayout;
    this.liveMyAuthItemLayout = liveMyAuthItemLayout;
    this.liveMyInfoItemLayout = liveMyInfoItemLayout;
    this.liveMyProfitItemLayout = liveMyProfitItemLayout;
    this.nick = nick;
    this.sign = sign;
    this.vAccountRecycler = vAccountRecycler;
    this.vFansCount = vFansCount;
    this.vFansCountLayout = vFansCountLayout;
    this.vFollowCount = vFollowCount;
    this.vFollowCountLayout = vFollowCountLayout;
    this.vLikeCount = vLikeCount;
    this.vLikeCountLayout = vLikeCountLayout;
    this.vMyCollect = vMyCollect;
    this.vMyDynamic = vMyDynamic;
    this.vMyFilmList = vMyFilmList;
    this.vMyReview = vMyReview;
    this.vRecorderLayout = vRecorderLayout;
    this.vRecorderRecycler = vRecorderRecycler;
    this.vSetting = vSetting;
    this.vUserDetail = vUserDetail;
    this.vUserStatus = vUserStatus;
    this.vUserStatusClose = vUserStatusClose;
    this.vUserStatusLayout = vUserStatusLayout;
  }

  /**
   * Narrows the View return type declared by ViewBinding, so callers get the StatusBarHeightView
   * without a cast. It returns the same object on every call.
   */
  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout parameters for the root, so the
   * root's own layout_ attributes are not applied. Use the three-argument form when a container is
   * known.
   */
  @NonNull
  public static HomeFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot=false lets the inflater build layout parameters from the
    // parent while still returning the inflated root. With true it would return the parent
    // instead, and that is not the view bind expects.
    View root = inflater.inflate(R.layout.home_fragment_mine_new, parent, false);
    // When this is true, parent is dereferenced, so a caller asking to attach must supply a
    // non-null parent. The view is added before bind runs, so a bind failure still leaves it
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMineNewBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup. After the labeled block it names the view that was
    // not found.
    int id;
    // A break from this block skips the constructor call and falls through to the exception below.
    // The success path leaves only through the return inside the block.
    missingId: {
      // The id is stored before each lookup so that a break always leaves the id of the view that
      // failed.
      id = R.id.avatar;
      // findViewById searches rootView itself and all its descendants and returns the first match.
      // The generic return type is inferred from the variable, so a view with this id but a
      // different class fails with a ClassCastException, not the missing-id error.
      RoundRectImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // Checks stop at the first failure. If avatar is found but banner_layout is not, id is left
      // holding R.id.banner_layout, the message names that view, and no later id is tried.
      id = R.id.banner_layout;
      FrameLayout bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.head_banner;
      Banner headBanner = rootView.findViewById(id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.live_detail_item_layout;
      TextView liveDetailItemLayout = rootView.findViewById(id);
      if (liveDetailItemLayout == null) {
        break missingId;
      }

      id = R.id.live_manager_item_layout;
      TextView liveManagerItemLayout = rootView.findViewById(id);
      if (liveManagerItemLayout == null) {
        break missingId;
      }

      id = R.id.live_my_auth_item_layout;
      TextView liveMyAuthItemLayout = rootView.findViewById(id);
      if (liveMyAuthItemLayout == null) {
        break missingId;
      }

      id = R.id.live_my_info_item_layout;
      TextView liveMyInfoItemLayout = rootView.findViewById(id);
      if (liveMyInfoItemLayout == null) {
        break missingId;
      }

      id = R.id.live_my_profit_item_layout;
      TextView liveMyProfitItemLayout = rootView.findViewById(id);
      if (liveMyProfitItemLayout == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.v_account_recycler;
      RecyclerView vAccountRecycler = rootView.findViewById(id);
      if (vAccountRecycler == null) {
        break missingId;
      }

      id = R.id.v_fans_count;
      TextView vFansCount = rootView.findViewById(id);
      if (vFansCount == null) {
        break missingId;
      }

      id = R.id.v_fans_count_layout;
      RelativeLayout vFansCountLayout = rootView.findViewById(id);
      if (vFansCountLayout == null) {
        break missingId;
      }

      id = R.id.v_follow_count;
      TextView vFollowCount = rootView.findViewById(id);
      if (vFollowCount == null) {
        break missingId;
      }

      id = R.id.v_follow_count_layout;
      RelativeLayout vFollowCountLayout = rootView.findViewById(id);
      if (vFollowCountLayout == null) {
        break missingId;
      }

      id = R.id.v_like_count;
      TextView vLikeCount = rootView.findViewById(id);
      if (vLikeCount == null) {
        break missingId;
      }

      id = R.id.v_like_count_layout;
      RelativeLayout vLikeCountLayout = rootView.findViewById(id);
      if (vLikeCountLayout == null) {
        break missingId;
      }

      id = R.id.v_my_collect;
      TextView vMyCollect = rootView.findViewById(id);
      if (vMyCollect == null) {
        break missingId;
      }

      id = R.id.v_my_dynamic;
      TextView vMyDynamic = rootView.findViewById(id);
      if (vMyDynamic == null) {
        break missingId;
      }

      id = R.id.v_my_film_list;
      TextView vMyFilmList = rootView.findViewById(id);
      if (vMyFilmList == null) {
        break missingId;
      }

      id = R.id.v_my_review;
      TextView vMyReview = rootView.findViewById(id);
      if (vMyReview == null) {
        break missingId;
      }

      // RLinearLayout comes from an outside widget library. Like every other lookup, it must match
      // the class of the view in the layout.
      id = R.id.v_recorder_layout;
      RLinearLayout vRecorderLayout = rootView.findViewById(id);
      if (vRecorderLayout == null) {
        break missingId;
      }

      id = R.id.v_recorder_recycler;
      RecyclerView vRecorderRecycler = rootView.findViewById(id);
      if (vRecorderRecycler == null) {
        break missingId;
      }

      id = R.id.v_setting;
      ImageView vSetting = rootView.findViewById(id);
      if (vSetting == null) {
        break missingId;
      }

      id = R.id.v_user_detail;
      LinearLayout vUserDetail = rootView.findViewById(id);
      if (vUserDetail == null) {
        break missingId;
      }

      id = R.id.v_user_status;
      TextView vUserStatus = rootView.findViewById(id);
      if (vUserStatus == null) {
        break missingId;
      }

      id = R.id.v_user_status_close;
      ImageView vUserStatusClose = rootView.findViewById(id);
      if (vUserStatusClose == null) {
        break missingId;
      }

      id = R.id.v_user_status_layout;
      LinearLayout vUserStatusLayout = rootView.findViewById(id);
      if (vUserStatusLayout == null) {
        break missingId;
      }

      // Cast comes last, after all lookups succeed. A root that is not a StatusBarHeightView
      // causes a ClassCastException even when every child id is present.
      return new HomeFragmentMineNewBinding((StatusBarHeightView) rootView, avatar, bannerLayout,
          headBanner, indicator, liveDetailItemLayout, liveManagerItemLayout, liveMyAuthItemLayout,
          liveMyInfoItemLayout, liveMyProfitItemLayout, nick, sign, vAccountRecycler, vFansCount,
          vFansCountLayout, vFollowCount, vFollowCountLayout, vLikeCount, vLikeCountLayout,
          vMyCollect, vMyDynamic, vMyFilmList, vMyReview, vRecorderLayout, vRecorderRecycler,
          vSetting, vUserDetail, vUserStatus, vUserStatusClose, vUserStatusLayout);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message shows
    // a readable name such as one ending in id/banner_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller gets an unchecked exception, so bind has no null or partial-binding result to
    // test for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
