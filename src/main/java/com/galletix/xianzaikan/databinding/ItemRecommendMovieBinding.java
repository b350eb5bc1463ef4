/*
 * Gives typed access to the views of the item_recommend_movie layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each required child by id and builds the single instance. A missing child ends in a
 * NullPointerException naming that child's resource. All fields are final, so a binding stays tied
 * to the one view tree it was built from.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemRecommendMovieBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivMovie;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so this field and getRoot()
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout linearLayout9;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final TextView tvMovieDes;

  @NonNull
  public final TextView tvMovieName;

  private ItemRecommendMovieBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull Guideline guideline,
      @NonNull ImageView ivMovie, @NonNull ConstraintLayout linearLayout9,
      @NonNull TextView movieFen, @NonNull TextView tvMovieDes, @NonNull TextView tvMovieName) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.guideline = guideline;
    this.ivMovie = ivMovie;
    this.linearLayout9 = linearLayout9;
    this.movieFen = movieFen;
    this.tvMovieDes = tvMovieDes;
    this.tvMovieName = tvMovieName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMovieBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-supplied layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Because
    // attachToRoot is false, the call returns the layout's own root rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.item_recommend_movie, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMovieBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(R.id.exclusiveBroadcast);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_movie;
      ImageView ivMovie = rootView.findViewById(R.id.iv_movie);
      if (ivMovie == null) {
        break missingId;
      }

      // There is no lookup here, so id still holds R.id.iv_movie, but no break comes before id is
      // set again. The cast throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      ConstraintLayout linearLayout9 = (ConstraintLayout) rootView;

      id = R.id.movieFen;
      TextView movieFen = rootView.findViewById(R.id.movieFen);
      if (movieFen == null) {
        break missingId;
      }

      id = R.id.tv_movie_des;
      TextView tvMovieDes = rootView.findViewById(R.id.tv_movie_des);
      if (tvMovieDes == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(R.id.tv_movie_name);
      if (tvMovieName == null) {
        break missingId;
      }

      return new ItemRecommendMovieBinding((ConstraintLayout) rootView, exclusiveBroadcast,
          guideline, ivMovie, linearLayout9, movieFen, tvMovieDes, tvMovieName);
    }
    // Reached only through a break. id then holds the first id whose lookup returned null, checked
    // in the order above; for example, an absent movieFen gives a message ending in its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
