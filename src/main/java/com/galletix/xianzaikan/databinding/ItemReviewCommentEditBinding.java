/*
 * Gives typed access to the views of the item_review_comment_edit layout under a LinearLayout
 * root: a rating bar, a RecyclerView and two TextViews. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id in a fixed order and stops with a
 * NullPointerException naming the first one missing. Nothing here configures the views; it only
 * hands out final references to them.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemReviewCommentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar rbarMovieReviewItemScore;

  /**
   * Only the view reference is provided; nothing in this class sets an adapter or layout manager
   * on it.
   */
  @NonNull
  public final RecyclerView rvMovieReviewItemContent;

  @NonNull
  public final TextView tvMovieReviewContentScore;

  @NonNull
  public final TextView tvMovieReviewItemType;

  private ItemReviewCommentEditBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar rbarMovieReviewItemScore,
      @NonNull RecyclerView rvMovieReviewItemContent,
      @NonNull TextView tvMovieReviewContentScore, @NonNull TextView tvMovieReviewItemType) {
    this.rootView = rootView;
    this.rbarMovieReviewItemScore = rbarMovieReviewItemScore;
    this.rvMovieReviewItemContent = rvMovieReviewItemContent;
    this.tvMovieReviewContentScore = tvMovieReviewContentScore;
    this.tvMovieReviewItemType = tvMovieReviewItemType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root correct layout params while
    // keeping the returned view the layout root.
    View root = inflater.inflate(R.layout.item_review_comment_edit, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, and then parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewCommentEditBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    // Order matters only for the error: rbar_movie_review_item_score is checked first, so if it
    // and tv_movie_review_item_type are both absent, the message names the rating bar.
    missingId: {
      id = R.id.rbar_movie_review_item_score;
      AppCompatRatingBar rbarMovieReviewItemScore = rootView.findViewById(R.id.rbar_movie_review_item_score);
      if (rbarMovieReviewItemScore == null) {
        break missingId;
      }

      id = R.id.rv_movie_review_item_content;
      RecyclerView rvMovieReviewItemContent = rootView.findViewById(R.id.rv_movie_review_item_content);
      if (rvMovieReviewItemContent == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_content_score;
      TextView tvMovieReviewContentScore = rootView.findViewById(R.id.tv_movie_review_content_score);
      if (tvMovieReviewContentScore == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_item_type;
      TextView tvMovieReviewItemType = rootView.findViewById(R.id.tv_movie_review_item_type);
      if (tvMovieReviewItemType == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemReviewCommentEditBinding((LinearLayout) rootView, rbarMovieReviewItemScore,
          rvMovieReviewItemContent, tvMovieReviewContentScore, tvMovieReviewItemType);
    }
    // Only reachable via a break, so id is always the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
