/*
 * Binds act_movie_review, a LinearLayout root with a single XRecyclerView child rv_movie_review,
 * and exposes that list as a typed field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActMovieReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView rvMovieReview;

  private ActMovieReviewBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView rvMovieReview) {
    this.rootView = rootView;
    this.rvMovieReview = rvMovieReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater attaches the root nowhere and creates no layout params for it
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below by addView, so the
    // returned view stays the layout root.
    View root = inflater.inflate(R.layout.act_movie_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required child the labeled block has two outcomes. Either the list is found and
      // an instance is returned, or id still names rv_movie_review for the exception.
      id = R.id.rv_movie_review;
      XRecyclerView rvMovieReview = rootView.findViewById(R.id.rv_movie_review);
      if (rvMovieReview == null) {
        break missingId;
      }

      return new ActMovieReviewBinding((LinearLayout) rootView, rvMovieReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
