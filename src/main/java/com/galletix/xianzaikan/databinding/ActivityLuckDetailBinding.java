/*
 * Binds the 23 child views of layout activity_luck_detail to public final fields and keeps the
 * LinearLayout root for getRoot. Both inflate overloads build the view tree and end in bind, and
 * bind can also take a root that already exists. bind looks up each id in a fixed order and stops
 * at the first one that is absent, throwing a NullPointerException that names it, so a returned
 * binding never holds a null view. After construction the object only hands out references and
 * holds no other state.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ActivityLuckDetailBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; every other field was found at or below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is non-null,
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final RTextView vBtnStatus;

  @NonNull
  public final TextView vCommentEmpty;

  @NonNull
  public final RecyclerView vCommentRecyclerView;

  @NonNull
  public final LinearLayout vCountDownLayout;

  @NonNull
  public final ImageView vCover;

  @NonNull
  public final RTextView vHour;

  @NonNull
  public final LinearLayout vLuckResultLayout;

  @NonNull
  public final RTextView vMinute;

  @NonNull
  public final TextView vMore;

  @NonNull
  public final TextView vResultContent;

  @NonNull
  public final TextView vResultName;

  @NonNull
  public final RTextView vRule;

  @NonNull
  public final TextView vRuleContent;

  @NonNull
  public final RTextView vRuleMore;

  @NonNull
  public final NestedScrollView vScrollView;

  @NonNull
  public final RTextView vSecond;

  @NonNull
  public final RTextView vSeeRecorder;

  @NonNull
  public final RTextView vSendComment;

  @NonNull
  public final LinearLayout vStatusLayout;

  @NonNull
  public final RTextView vSubTitle;

  @NonNull
  public final TextView vSubType;

  @NonNull
  public final TextView vTime;

  @NonNull
  public final TextView vTitle;

  /**
   * Private, so instances come only from bind; it stores the references it is given without
   * checking them again.
   */
  private ActivityLuckDetailBinding(@NonNull LinearLayout rootView, @NonNull RTextView vBtnStatus,
      @NonNull TextView vCommentEmpty, @NonNull RecyclerView vCommentRecyclerView,
      @NonNull LinearLayout vCountDownLayout, @NonNull ImageView vCover, @NonNull RTextView vHour,
      @NonNull LinearLayout vLuckResultLayout, @NonNull RTextView vMinute, @NonNull TextView vMore,
      @NonNull TextView vResultContent, @NonNull TextView vResultName, @NonNull RTextView vRule,
      @NonNull TextView vRuleContent, @NonNull RTextView vRuleMore,
      @NonNull NestedScrollView vScrollView, @NonNull RTextView vSecond,
      @NonNull RTextView vSeeRecorder, @NonNull RTextView vSendComment,
      @NonNull LinearLayout vStatusLayout, @NonNull RTextView vSubTitle,
      @NonNull TextView vSubType, @NonNull TextView vTime, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vBtnStatus = vBtnStatus;
    this.vCommentEmpty = vCommentEmpty;
    this.vCommentRecyclerView = vCommentRecyclerView;
    this.vCountDownLayout = vCountDownLayout;
    this.vCover = vCover;
    this.vHour = vHour;
    this.vLuckResultLayout = vLuckResultLayout;
    this.vMinute = vMinute;
    this.vMore = vMore;
    this.vResultContent = vResultContent;
    this.vResultName = vResultName;
    this.vRule = vRule;
    this.vRuleContent = vRuleContent;
    this.vRuleMore = vRuleMore;
    this.vScrollView = vScrollView;
    this.vSecond = vSecond;
    this.vSeeRecorder = vSeeRecorder;
    this.vSendComment = vSendComment;
    this.vStatusLayout = vStatusLayout;
    this.vSubTitle = vSubTitle;
    this.vSubType = vSubType;
    this.vTime = vTime;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built with no parent, gets no layout
   * params from one and is not attached, so the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityLuckDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLuckDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because with true LayoutInflater
    // would return parent instead of the inflated root, and bind needs the root; parent still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.activity_luck_detail, parent, false);
    // This runs before bind, so a layout that lacks a required id throws only after the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, but that cast runs only after all 23 lookups have succeeded,
   * so a missing view is reported before a wrong root type.
   */
  @NonNull
  public static ActivityLuckDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The labelled block gives all failures one exit: each null result breaks out with id still
    // set to the failing lookup, while full success returns from inside and never reaches the
    // throw.
    missingId: {
      id = R.id.v_btn_status;
      RTextView vBtnStatus = rootView.findViewById(id);
      // Checks run in the order the ids are assigned, so when several views are absent only the
      // first is reported; if both v_btn_status and v_title are missing, the message names
      // v_btn_status.
      if (vBtnStatus == null) {
        break missingId;
      }

      id = R.id.v_comment_empty;
      TextView vCommentEmpty = rootView.findViewById(id);
      if (vCommentEmpty == null) {
        break missingId;
      }

      id = R.id.v_comment_recyclerView;
      RecyclerView vCommentRecyclerView = rootView.findViewById(id);
      if (vCommentRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_count_down_layout;
      LinearLayout vCountDownLayout = rootView.findViewById(id);
      if (vCountDownLayout == null) {
        break missingId;
      }

      id = R.id.v_cover;
      ImageView vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.v_hour;
      RTextView vHour = rootView.findViewById(id);
      if (vHour == null) {
        break missingId;
      }

      id = R.id.v_luckResultLayout;
      LinearLayout vLuckResultLayout = rootView.findViewById(id);
      if (vLuckResultLayout == null) {
        break missingId;
      }

      id = R.id.v_minute;
      RTextView vMinute = rootView.findViewById(id);
      if (vMinute == null) {
        break missingId;
      }

      id = R.id.v_more;
      TextView vMore = rootView.findViewById(id);
      if (vMore == null) {
        break missingId;
      }

      id = R.id.v_resultContent;
      TextView vResultContent = rootView.findViewById(id);
      if (vResultContent == null) {
        break missingId;
      }

      id = R.id.v_resultName;
      TextView vResultName = rootView.findViewById(id);
      if (vResultName == null) {
        break missingId;
      }

      id = R.id.v_rule;
      RTextView vRule = rootView.findViewById(id);
      if (vRule == null) {
        break missingId;
      }

      id = R.id.v_ruleContent;
      TextView vRuleContent = rootView.findViewById(id);
      if (vRuleContent == null) {
        break missingId;
      }

      id = R.id.v_ruleMore;
      RTextView vRuleMore = rootView.findViewById(id);
      if (vRuleMore == null) {
        break missingId;
      }

      id = R.id.v_scrollView;
      NestedScrollView vScrollView = rootView.findViewById(id);
      if (vScrollView == null) {
        break missingId;
      }

      id = R.id.v_second;
      RTextView vSecond = rootView.findViewById(id);
      if (vSecond == null) {
        break missingId;
      }

      id = R.id.v_seeRecorder;
      RTextView vSeeRecorder = rootView.findViewById(id);
      if (vSeeRecorder == null) {
        break missingId;
      }

      id = R.id.v_send_comment;
      RTextView vSendComment = rootView.findViewById(id);
      if (vSendComment == null) {
        break missingId;
      }

      id = R.id.v_status_layout;
      LinearLayout vStatusLayout = rootView.findViewById(id);
      if (vStatusLayout == null) {
        break missingId;
      }

      id = R.id.v_subTitle;
      RTextView vSubTitle = rootView.findViewById(id);
      if (vSubTitle == null) {
        break missingId;
      }

      id = R.id.v_subType;
      TextView vSubType = rootView.findViewById(id);
      if (vSubType == null) {
        break missingId;
      }

      id = R.id.v_time;
      TextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only after all 23 lookups found a view; the root cast here is the last step that
      // can still fail.
      return new ActivityLuckDetailBinding((LinearLayout) rootView, vBtnStatus, vCommentEmpty,
          vCommentRecyclerView, vCountDownLayout, vCover, vHour, vLuckResultLayout, vMinute, vMore,
          vResultContent, vResultName, vRule, vRuleContent, vRuleMore, vScrollView, vSecond,
          vSeeRecorder, vSendComment, vStatusLayout, vSubTitle, vSubType, vTime, vTitle);
    }
    // Runs only after a break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form, so a missing v_title reads as
    // "com.galletix.xianzaikan:id/v_title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
