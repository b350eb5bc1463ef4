/*
 * Binds the act_movie_review_detail_head layout to typed references under a RelativeLayout root.
 * inflate builds the view tree with a LayoutInflater and hands its root to bind. bind looks up ten
 * views by id and stores them once, through the private constructor, in final fields. The lookups
 * run in a fixed order inside a labeled block, and the first one that finds nothing stops the
 * sequence and throws a NullPointerException naming that id. The included empty-state view is
 * wrapped in its own MovieReviewDetailEmptyBinding instead of being kept as a raw View.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 片影详情 头布局
 */
public final class ActMovieReviewDetailHeadBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivItemMovieReviewAnnouncerPic;

  /**
   * Holds the binding object for the included layout, not the View found under
   * ll_discuss_reply_empty, so that layout's children are read through this object's own fields.
   */
  @NonNull
  public final MovieReviewDetailEmptyBinding llDiscussReplyEmpty;

  @NonNull
  public final AppCompatRatingBar rbarMovieReviewItemScore;

  @NonNull
  public final RecyclerView rvDiscussTagScore;

  @NonNull
  public final TextView tvMovieReviewAnnouncerName;

  @NonNull
  public final TextView tvMovieReviewComment;

  @NonNull
  public final TextView tvMovieReviewDetailContent;

  @NonNull
  public final TextView tvMovieReviewDetailPoint;

  @NonNull
  public final TextView tvMovieReviewDetailTag;

  @NonNull
  public final TextView tvMovieReviewIssueTime;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded; it does
   * nothing but store its arguments.
   */
  private ActMovieReviewDetailHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivItemMovieReviewAnnouncerPic,
      @NonNull MovieReviewDetailEmptyBinding llDiscussReplyEmpty,
      @NonNull AppCompatRatingBar rbarMovieReviewItemScore,
      @NonNull RecyclerView rvDiscussTagScore, @NonNull TextView tvMovieReviewAnnouncerName,
      @NonNull TextView tvMovieReviewComment, @NonNull TextView tvMovieReviewDetailContent,
      @NonNull TextView tvMovieReviewDetailPoint, @NonNull TextView tvMovieReviewDetailTag,
      @NonNull TextView tvMovieReviewIssueTime) {
    this.rootView = rootView;
    this.ivItemMovieReviewAnnouncerPic = ivItemMovieReviewAnnouncerPic;
    this.llDiscussReplyEmpty = llDiscussReplyEmpty;
    this.rbarMovieReviewItemScore = rbarMovieReviewItemScore;
    this.rvDiscussTagScore = rvDiscussTagScore;
    this.tvMovieReviewAnnouncerName = tvMovieReviewAnnouncerName;
    this.tvMovieReviewComment = tvMovieReviewComment;
    this.tvMovieReviewDetailContent = tvMovieReviewDetailContent;
    this.tvMovieReviewDetailPoint = tvMovieReviewDetailPoint;
    this.tvMovieReviewDetailTag = tvMovieReviewDetailTag;
    this.tvMovieReviewIssueTime = tvMovieReviewIssueTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieReviewDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieReviewDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets LayoutInflater build layout params
    // from the parent's type without adding the view. As a result, inflate returns the layout's
    // own root rather than the parent, and that root is what bind must receive.
    View root = inflater.inflate(R.layout.act_movie_review_detail_head, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent as true must also supply a non-null parent, since addView
      // is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieReviewDetailHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step assigns id before its lookup, so when a lookup returns null and breaks out, id
    // still names the view that was missing. For example, if the third lookup fails, id holds
    // R.id.rbar_movie_review_item_score and the seven remaining lookups are skipped.
    missingId: {
      id = R.id.iv_item_movie_review_announcer_pic;
      // findViewById searches rootView itself and all its descendants, so a view with this id
      // anywhere in the inflated tree satisfies the lookup.
      CircleImageView ivItemMovieReviewAnnouncerPic = rootView.findViewById(id);
      if (ivItemMovieReviewAnnouncerPic == null) {
        break missingId;
      }

      id = R.id.ll_discuss_reply_empty;
      View llDiscussReplyEmpty = rootView.findViewById(id);
      if (llDiscussReplyEmpty == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets a non-null view; nothing
      // here catches what it throws, so its exceptions propagate out of this method unchanged.
      MovieReviewDetailEmptyBinding binding_llDiscussReplyEmpty = MovieReviewDetailEmptyBinding.bind(llDiscussReplyEmpty);

      id = R.id.rbar_movie_review_item_score;
      AppCompatRatingBar rbarMovieReviewItemScore = rootView.findViewById(id);
      if (rbarMovieReviewItemScore == null) {
        break missingId;
      }

      id = R.id.rv_discuss_tag_score;
      RecyclerView rvDiscussTagScore = rootView.findViewById(id);
      if (rvDiscussTagScore == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_announcer_name;
      TextView tvMovieReviewAnnouncerName = rootView.findViewById(id);
      if (tvMovieReviewAnnouncerName == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_comment;
      TextView tvMovieReviewComment = rootView.findViewById(id);
      if (tvMovieReviewComment == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_detail_content;
      TextView tvMovieReviewDetailContent = rootView.findViewById(id);
      if (tvMovieReviewDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_detail_point;
      TextView tvMovieReviewDetailPoint = rootView.findViewById(id);
      if (tvMovieReviewDetailPoint == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_detail_tag;
      TextView tvMovieReviewDetailTag = rootView.findViewById(id);
      if (tvMovieReviewDetailTag == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_issue_time;
      TextView tvMovieReviewIssueTime = rootView.findViewById(id);
      if (tvMovieReviewIssueTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than with the missing-id error below.
      return new ActMovieReviewDetailHeadBinding((RelativeLayout) rootView,
          ivItemMovieReviewAnnouncerPic, binding_llDiscussReplyEmpty, rbarMovieReviewItemScore,
          rvDiscussTagScore, tvMovieReviewAnnouncerName, tvMovieReviewComment,
          tvMovieReviewDetailContent, tvMovieReviewDetailPoint, tvMovieReviewDetailTag,
          tvMovieReviewIssueTime);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message identifies the missing view by name instead of by
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
