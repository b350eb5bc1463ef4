/*
 * Holds direct references to the views of the item_all_short_comment layout so callers can reach
 * them without repeated lookups. The inflate overloads turn the layout into a view tree and hand
 * its root to bind. bind is the one place that resolves each view by id, checks it, and passes the
 * full set to the private constructor. A binding is only produced with every field non-null. If
 * any required view is absent, bind throws instead of returning a partial object.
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
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.FolderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAllShortCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivItemAllShortCommentHeadPic;

  @NonNull
  public final ImageView ivItemAllShortCommentUse;

  @NonNull
  public final ImageView ivItemMyMovieReviewPic;

  @NonNull
  public final LinearLayout llItemAllShortCommentContainer;

  @NonNull
  public final LinearLayout llItemMyMovieReviewContainer;

  @NonNull
  public final AppCompatRatingBar rbarItemAllShortCommentScore;

  @NonNull
  public final FolderTextView tvItemAllShortCommentContent;

  @NonNull
  public final TextView tvItemAllShortCommentName;

  @NonNull
  public final TextView tvItemAllShortCommentNum;

  @NonNull
  public final TextView tvItemAllShortCommentScore;

  @NonNull
  public final TextView tvItemAllShortCommentTag;

  @NonNull
  public final TextView tvItemAllShortCommentTime;

  @NonNull
  public final TextView tvItemAllShortCommentUse;

  @NonNull
  public final TextView tvItemAllShortCommentZanNum;

  @NonNull
  public final TextView tvItemMyMovieReviewContent;

  @NonNull
  public final TextView tvItemMyMovieReviewScore;

  @NonNull
  public final LinearLayout useLayout;

  /**
   * Only reachable through bind, which has already confirmed that every argument was found, so the
   * references are stored without further checks.
   */
  private ItemAllShortCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivItemAllShortCommentHeadPic,
      @NonNull ImageView ivItemAllShortCommentUse, @NonNull ImageView ivItemMyMovieReviewPic,
      @NonNull LinearLayout llItemAllShortCommentContainer,
      @NonNull LinearLayout llItemMyMovieReviewContainer,
      @NonNull AppCompatRatingBar rbarItemAllShortCommentScore,
      @NonNull FolderTextView tvItemAllShortCommentContent,
      @NonNull TextView tvItemAllShortCommentName, @NonNull TextView tvItemAllShortCommentNum,
      @NonNull TextView tvItemAllShortCommentScore, @NonNull TextView tvItemAllShortCommentTag,
      @NonNull TextView tvItemAllShortCommentTime, @NonNull TextView tvItemAllShortCommentUse,
      @NonNull TextView tvItemAllShortCommentZanNum,
      @NonNull TextView tvItemMyMovieReviewContent,
      @NonNull TextView tvItemMyMovieReviewScore, @NonNull LinearLayout useLayout) {
    this.rootView = rootView;
    this.ivItemAllShortCommentHeadPic = ivItemAllShortCommentHeadPic;
    this.ivItemAllShortCommentUse = ivItemAllShortCommentUse;
    this.ivItemMyMovieReviewPic = ivItemMyMovieReviewPic;
    this.llItemAllShortCommentContainer = llItemAllShortCommentContainer;
    this.llItemMyMovieReviewContainer = llItemMyMovieReviewContainer;
    this.rbarItemAllShortCommentScore = rbarItemAllShortCommentScore;
    this.tvItemAllShortCommentContent = tvItemAllShortCommentContent;
    this.tvItemAllShortCommentName = tvItemAllShortCommentName;
    this.tvItemAllShortCommentNum = tvItemAllShortCommentNum;
    this.tvItemAllShortCommentScore = tvItemAllShortCommentScore;
    this.tvItemAllShortCommentTag = tvItemAllShortCommentTag;
    this.tvItemAllShortCommentTime = tvItemAllShortCommentTime;
    this.tvItemAllShortCommentUse = tvItemAllShortCommentUse;
    this.tvItemAllShortCommentZanNum = tvItemAllShortCommentZanNum;
    this.tvItemMyMovieReviewContent = tvItemMyMovieReviewContent;
    this.tvItemMyMovieReviewScore = tvItemMyMovieReviewScore;
    this.useLayout = useLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllShortCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllShortCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The inflater still uses parent to
    // build layout params, but it returns the layout's own root instead of parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.item_all_short_comment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllShortCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the failed id.
      // For example, if the rating bar is absent, id equals R.id.rbar_item_all_short_comment_score
      // when the block exits.
      id = R.id.iv_item_all_short_comment_head_pic;
      CircleImageView ivItemAllShortCommentHeadPic = rootView.findViewById(id);
      if (ivItemAllShortCommentHeadPic == null) {
        break missingId;
      }

      id = R.id.iv_item_all_short_comment_use;
      ImageView ivItemAllShortCommentUse = rootView.findViewById(id);
      if (ivItemAllShortCommentUse == null) {
        break missingId;
      }

      id = R.id.iv_item_my_movie_review_pic;
      ImageView ivItemMyMovieReviewPic = rootView.findViewById(id);
      if (ivItemMyMovieReviewPic == null) {
        break missingId;
      }

      // No lookup or null check here because the container is the root itself. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llItemAllShortCommentContainer = (LinearLayout) rootView;

      id = R.id.ll_item_my_movie_review_container;
      LinearLayout llItemMyMovieReviewContainer = rootView.findViewById(id);
      if (llItemMyMovieReviewContainer == null) {
        break missingId;
      }

      id = R.id.rbar_item_all_short_comment_score;
      AppCompatRatingBar rbarItemAllShortCommentScore = rootView.findViewById(id);
      if (rbarItemAllShortCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_item_all_short_comment_content;
      FolderTextView tvItemAllShortCommentContent = rootView.findViewById(id);
      if (tvItemAllShortCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_item_all_short_comment_name;
      TextView tvItemAllShortCommentName = rootView.findViewById(id);
      if (tvItemAllShortCommentName == null) {
        break missingId;
      }

      id = R.id.tv_item_all_short_comment_num;
      TextView tvItemAllShortCommentNum = rootView.findViewById(id);
      if (tvItemAllShortCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_item_all_short_comment_score;
      TextView tvItemAllShortCommentScore = rootView.findViewById(id);
      if (tvItemAllShortCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_item_all_short_comment_tag;
      TextView tvItemAllShortCommentTag = rootView.findViewById(id);
      if (tvItemAllShortCommentTag == null) {
        break missingId;
      }

      id = R.id.tv_item_all_short_comment_time;
      TextView tvItemAllShortCommentTime = rootView.findViewById(id);
      if (tvItemAllShortCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_item_all_short_comment_use;
      TextView tvItemAllShortCommentUse = rootView.findViewById(id);
      if (tvItemAllShortCommentUse == null) {
        break missingId;
      }

      id = R.id.tv_item_all_short_comment_zan_num;
      TextView tvItemAllShortCommentZanNum = rootView.findViewById(id);
      if (tvItemAllShortCommentZanNum == null) {
        break missingId;
      }

      id = R.id.tv_item_my_movie_review_content;
      TextView tvItemMyMovieReviewContent = rootView.findViewById(id);
      if (tvItemMyMovieReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_item_my_movie_review_score;
      TextView tvItemMyMovieReviewScore = rootView.findViewById(id);
      if (tvItemMyMovieReviewScore == null) {
        break missingId;
      }

      // This is the last check, so reaching the return means all sixteen looked-up views were
      // found.
      id = R.id.useLayout;
      LinearLayout useLayout = rootView.findViewById(id);
      if (useLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llItemAllShortCommentContainer.
      return new ItemAllShortCommentBinding((LinearLayout) rootView, ivItemAllShortCommentHeadPic,
          ivItemAllShortCommentUse, ivItemMyMovieReviewPic, llItemAllShortCommentContainer,
          llItemMyMovieReviewContainer, rbarItemAllShortCommentScore,
          tvItemAllShortCommentContent, tvItemAllShortCommentName, tvItemAllShortCommentNum,
          tvItemAllShortCommentScore, tvItemAllShortCommentTag, tvItemAllShortCommentTime,
          tvItemAllShortCommentUse, tvItemAllShortCommentZanNum, tvItemMyMovieReviewContent,
          tvItemMyMovieReviewScore, useLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
