/*
 * Binds the six required views of the act_comment_score layout, including an AppCompatRatingBar,
 * under a StatusBarHeightView root. inflate creates the tree and passes it to bind. bind resolves
 * each ID in declaration order and hands the views to the private constructor. A missing view
 * stops the sequence at that ID and raises an exception naming it, so no binding with absent views
 * exists.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;

/**
 * Only bind creates instances; all fields are assigned once in the constructor.
 */
public final class ActCommentScoreBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView submit;

  private ActCommentScoreBinding(@NonNull StatusBarHeightView rootView, @NonNull ImageView ivBack,
      @NonNull TextView movieName, @NonNull ImageView pic, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView score, @NonNull TextView submit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.movieName = movieName;
    this.pic = pic;
    this.ratingBar = ratingBar;
    this.score = score;
    this.submit = submit;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; instead the view is added below, and only if
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_comment_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommentScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // A break leaves the block with id set to the ID whose lookup returned null; reaching the end
    // of the block instead returns the finished binding.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      // findViewById's generic result is cast to AppCompatRatingBar here, so a view with this ID
      // of an unrelated class throws ClassCastException.
      AppCompatRatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = rootView.findViewById(id);
      if (score == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root must itself be a StatusBarHeightView, or the cast fails after all six lookups
      // succeed.
      return new ActCommentScoreBinding((StatusBarHeightView) rootView, ivBack, movieName, pic,
          ratingBar, score, submit);
    }
    // For example, a layout missing rating_bar produces a message ending in
    // com.galletix.xianzaikan:id/rating_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
