/*
 * Binds the seven views of item_movie_review_detail_reply, a reply row under a LinearLayout root,
 * to typed fields. The row holds a circular avatar, like icon, more icon, name, a FolderTextView
 * body, like count and time. Each inflate overload inflates the layout and passes the root to
 * bind. bind looks up each child in declaration order and constructs the binding only when every
 * one is present. At the first null, control leaves the labelled block, and a NullPointerException
 * names that id. The root must be a LinearLayout, and each child must match its declared type.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.FolderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMovieReviewDetailReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, from the de.hdodenhof library. The view under this id in the layout
   * must be that class.
   */
  @NonNull
  public final CircleImageView ivItemMovieReviewAnnouncerPic;

  @NonNull
  public final ImageView ivMovieReviewDetailItemLike;

  @NonNull
  public final ImageView ivMovieReviewDetailItemMore;

  @NonNull
  public final TextView tvMovieReviewDetailItemAnnouncerName;

  /**
   * Typed as the project's FolderTextView. Callers that need its own methods can use this field
   * without casting.
   */
  @NonNull
  public final FolderTextView tvMovieReviewDetailItemContent;

  @NonNull
  public final TextView tvMovieReviewDetailItemLike;

  @NonNull
  public final TextView tvMovieReviewIssueItemTime;

  private ItemMovieReviewDetailReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivItemMovieReviewAnnouncerPic,
      @NonNull ImageView ivMovieReviewDetailItemLike, @NonNull ImageView ivMovieReviewDetailItemMore,
      @NonNull TextView tvMovieReviewDetailItemAnnouncerName,
      @NonNull FolderTextView tvMovieReviewDetailItemContent,
      @NonNull TextView tvMovieReviewDetailItemLike,
      @NonNull TextView tvMovieReviewIssueItemTime) {
    this.rootView = rootView;
    this.ivItemMovieReviewAnnouncerPic = ivItemMovieReviewAnnouncerPic;
    this.ivMovieReviewDetailItemLike = ivMovieReviewDetailItemLike;
    this.ivMovieReviewDetailItemMore = ivMovieReviewDetailItemMore;
    this.tvMovieReviewDetailItemAnnouncerName = tvMovieReviewDetailItemAnnouncerName;
    this.tvMovieReviewDetailItemContent = tvMovieReviewDetailItemContent;
    this.tvMovieReviewDetailItemLike = tvMovieReviewDetailItemLike;
    this.tvMovieReviewIssueItemTime = tvMovieReviewIssueItemTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieReviewDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent-derived LayoutParams. The caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieReviewDetailReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only so its LayoutParams apply. The actual attach happens through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_review_detail_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieReviewDetailReplyBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the throw after the block can name it.
    int id;
    // Every null check below breaks to the same error path. Reaching the return means all seven
    // views were resolved.
    missingId: {
      id = R.id.iv_item_movie_review_announcer_pic;
      // The generic findViewById casts to CircleImageView, so a view of another class under this
      // id raises ClassCastException instead of the missing-view error.
      CircleImageView ivItemMovieReviewAnnouncerPic = rootView.findViewById(id);
      if (ivItemMovieReviewAnnouncerPic == null) {
        break missingId;
      }

      id = R.id.iv_movie_review_detail_item_like;
      ImageView ivMovieReviewDetailItemLike = rootView.findViewById(id);
      if (ivMovieReviewDetailItemLike == null) {
        break missingId;
      }

      id = R.id.iv_movie_review_detail_item_more;
      ImageView ivMovieReviewDetailItemMore = rootView.findViewById(id);
      if (ivMovieReviewDetailItemMore == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_detail_item_announcer_name;
      TextView tvMovieReviewDetailItemAnnouncerName = rootView.findViewById(id);
      if (tvMovieReviewDetailItemAnnouncerName == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_detail_item_content;
      // Cast to FolderTextView in the same way. A plain TextView under this id would fail here
      // with ClassCastException.
      FolderTextView tvMovieReviewDetailItemContent = rootView.findViewById(id);
      if (tvMovieReviewDetailItemContent == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_detail_item_like;
      TextView tvMovieReviewDetailItemLike = rootView.findViewById(id);
      if (tvMovieReviewDetailItemLike == null) {
        break missingId;
      }

      // The id says issue_item_time while the neighbouring ids say detail_item. The field name
      // follows the id exactly.
      id = R.id.tv_movie_review_issue_item_time;
      TextView tvMovieReviewIssueItemTime = rootView.findViewById(id);
      if (tvMovieReviewIssueItemTime == null) {
        break missingId;
      }

      // The root is cast only at construction, after every child check has passed.
      return new ItemMovieReviewDetailReplyBinding((LinearLayout) rootView,
          ivItemMovieReviewAnnouncerPic, ivMovieReviewDetailItemLike, ivMovieReviewDetailItemMore,
          tvMovieReviewDetailItemAnnouncerName, tvMovieReviewDetailItemContent,
          tvMovieReviewDetailItemLike, tvMovieReviewIssueItemTime);
    }
    // Looks up the resource name of the failing id, so the message reads as package:id/entry
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
