/*
 * Binds the rating bar, nested RecyclerView and two text views of item_movie_review_comment to
 * typed fields under a LinearLayout root. inflate creates the tree and delegates to bind. bind
 * looks up each child in declaration order and returns the binding only when all four exist.
 * Otherwise it throws a NullPointerException naming the first missing id. The field names are
 * camelCase forms of the snake_case ids, except for the rating bar, whose id is already camelCase.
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

public final class ItemMovieReviewCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar rbarMovieReviewItemScore;

  /**
   * Holds a RecyclerView nested inside this item. It needs its own adapter and layout manager,
   * which are set outside this class.
   */
  @NonNull
  public final RecyclerView rvMovieReviewItemContent;

  @NonNull
  public final TextView tvMovieReviewContentScore;

  @NonNull
  public final TextView tvMovieReviewItemType;

  private ItemMovieReviewCommentBinding(@NonNull LinearLayout rootView,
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
  public static ItemMovieReviewCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not turned into LayoutParams
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieReviewCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true. The parent's LayoutParams are still
    // generated, and the addView below does the attach.
    View root = inflater.inflate(R.layout.item_movie_review_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieReviewCommentBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. After the labelled block it identifies which view was absent.
    int id;
    missingId: {
      id = R.id.rbarMovieReviewItemScore;
      // findViewById casts to AppCompatRatingBar, so a plain RatingBar under this id raises
      // ClassCastException.
      AppCompatRatingBar rbarMovieReviewItemScore = rootView.findViewById(id);
      if (rbarMovieReviewItemScore == null) {
        break missingId;
      }

      // Uses the snake_case id rv_movie_review_item_content, which does not match the field name.
      // Renaming the id in the layout requires changing this line.
      id = R.id.rv_movie_review_item_content;
      RecyclerView rvMovieReviewItemContent = rootView.findViewById(id);
      if (rvMovieReviewItemContent == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_content_score;
      TextView tvMovieReviewContentScore = rootView.findViewById(id);
      if (tvMovieReviewContentScore == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_item_type;
      TextView tvMovieReviewItemType = rootView.findViewById(id);
      if (tvMovieReviewItemType == null) {
        break missingId;
      }

      // The cast to LinearLayout is reached only after all four lookups pass.
      return new ItemMovieReviewCommentBinding((LinearLayout) rootView, rbarMovieReviewItemScore,
          rvMovieReviewItemContent, tvMovieReviewContentScore, tvMovieReviewItemType);
    }
    // For example, if only tv_movie_review_item_type is absent, the message ends with that entry's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
