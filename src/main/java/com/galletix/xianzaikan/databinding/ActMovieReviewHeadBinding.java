/*
 * Binds the act_movie_review_head layout to typed references under a LinearLayout root. inflate
 * creates the view tree and passes its root to bind, which finds eleven views by id and keeps them
 * in the final fields of one holder. The lookups follow a fixed order inside a labeled block, and
 * the first null result ends the sequence with a NullPointerException carrying that view's
 * resource name. The private constructor is reached only from bind, so every field of a returned
 * instance refers to a view that was actually found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActMovieReviewHeadBinding implements ViewBinding {
  /**
   * Private and returned by getRoot typed as LinearLayout, the same type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMovieReviewContent;

  @NonNull
  public final ImageView ivMovieReviewBack;

  @NonNull
  public final ImageView ivMovieReviewCover;

  @NonNull
  public final ImageView ivMovieReviewCoverBg;

  /**
   * Declared as a plain View, so any view class under this id is accepted and callers get only
   * View methods from it.
   */
  @NonNull
  public final View ivMovieReviewCoverMc;

  @NonNull
  public final AppCompatRatingBar rbarMovieReviewScore;

  @NonNull
  public final RelativeLayout rlMovieReviewCoverContainer;

  @NonNull
  public final TextView tvMoiveReviewName;

  @NonNull
  public final TextView tvMovieReviewHeadContentScore;

  @NonNull
  public final TextView tvMovieReviewHeadType;

  @NonNull
  public final TextView tvMovieReviewUpdate;

  /**
   * Private so that the only way to obtain an instance is bind, which passes in views it has
   * already null-checked.
   */
  private ActMovieReviewHeadBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMovieReviewContent, @NonNull ImageView ivMovieReviewBack,
      @NonNull ImageView ivMovieReviewCover, @NonNull ImageView ivMovieReviewCoverBg,
      @NonNull View ivMovieReviewCoverMc, @NonNull AppCompatRatingBar rbarMovieReviewScore,
      @NonNull RelativeLayout rlMovieReviewCoverContainer, @NonNull TextView tvMoiveReviewName,
      @NonNull TextView tvMovieReviewHeadContentScore, @NonNull TextView tvMovieReviewHeadType,
      @NonNull TextView tvMovieReviewUpdate) {
    this.rootView = rootView;
    this.etMovieReviewContent = etMovieReviewContent;
    this.ivMovieReviewBack = ivMovieReviewBack;
    this.ivMovieReviewCover = ivMovieReviewCover;
    this.ivMovieReviewCoverBg = ivMovieReviewCoverBg;
    this.ivMovieReviewCoverMc = ivMovieReviewCoverMc;
    this.rbarMovieReviewScore = rbarMovieReviewScore;
    this.rlMovieReviewCoverContainer = rlMovieReviewCoverContainer;
    this.tvMoiveReviewName = tvMoiveReviewName;
    this.tvMovieReviewHeadContentScore = tvMovieReviewHeadContentScore;
    this.tvMovieReviewHeadType = tvMovieReviewHeadType;
    this.tvMovieReviewUpdate = tvMovieReviewUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieReviewHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieReviewHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. The parent is
    // used only to build layout params, and any attaching is done separately below.
    View root = inflater.inflate(R.layout.act_movie_review_head, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieReviewHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before every lookup so that, after a break, it holds the first id that found no
    // view. If iv_movie_review_cover_bg is absent, the first three lookups succeed and the fourth
    // returns null with id equal to R.id.iv_movie_review_cover_bg. The break then skips the
    // remaining seven lookups.
    missingId: {
      id = R.id.et_movie_review_content;
      EditText etMovieReviewContent = rootView.findViewById(id);
      if (etMovieReviewContent == null) {
        break missingId;
      }

      id = R.id.iv_movie_review_back;
      ImageView ivMovieReviewBack = rootView.findViewById(id);
      if (ivMovieReviewBack == null) {
        break missingId;
      }

      id = R.id.iv_movie_review_cover;
      ImageView ivMovieReviewCover = rootView.findViewById(id);
      if (ivMovieReviewCover == null) {
        break missingId;
      }

      id = R.id.iv_movie_review_cover_bg;
      ImageView ivMovieReviewCoverBg = rootView.findViewById(id);
      if (ivMovieReviewCoverBg == null) {
        break missingId;
      }

      id = R.id.iv_movie_review_cover_mc;
      // Because the local is typed View, no cast can fail for this id; only its absence stops the
      // method.
      View ivMovieReviewCoverMc = rootView.findViewById(id);
      if (ivMovieReviewCoverMc == null) {
        break missingId;
      }

      id = R.id.rbar_movie_review_score;
      AppCompatRatingBar rbarMovieReviewScore = rootView.findViewById(id);
      if (rbarMovieReviewScore == null) {
        break missingId;
      }

      id = R.id.rl_movie_review_cover_container;
      RelativeLayout rlMovieReviewCoverContainer = rootView.findViewById(id);
      if (rlMovieReviewCoverContainer == null) {
        break missingId;
      }

      id = R.id.tv_moive_review_name;
      TextView tvMoiveReviewName = rootView.findViewById(id);
      if (tvMoiveReviewName == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_head_content_score;
      TextView tvMovieReviewHeadContentScore = rootView.findViewById(id);
      if (tvMovieReviewHeadContentScore == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_head_type;
      TextView tvMovieReviewHeadType = rootView.findViewById(id);
      if (tvMovieReviewHeadType == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_update;
      TextView tvMovieReviewUpdate = rootView.findViewById(id);
      if (tvMovieReviewUpdate == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; another root type throws a
      // ClassCastException here, not the missing-id exception below.
      return new ActMovieReviewHeadBinding((LinearLayout) rootView, etMovieReviewContent,
          ivMovieReviewBack, ivMovieReviewCover, ivMovieReviewCoverBg, ivMovieReviewCoverMc,
          rbarMovieReviewScore, rlMovieReviewCoverContainer, tvMoiveReviewName,
          tvMovieReviewHeadContentScore, tvMovieReviewHeadType, tvMovieReviewUpdate);
    }
    // Only reachable through a break, with id holding the first missing id. Its resource name is
    // read from rootView's Resources to build the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
