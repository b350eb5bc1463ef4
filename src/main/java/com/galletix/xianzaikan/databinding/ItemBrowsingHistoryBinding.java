/*
 * Binds item_browsing_history, a LinearLayout row to typed fields: a movie image inside a frame, a
 * red marker view, a progress bar, an info container and five text views. inflate builds the tree
 * and passes the root to bind. bind runs ten findViewById lookups in a fixed order and builds the
 * instance only when all ten return a view. The first null ends the block and the exception
 * message carries that view's resource name, so the order of the lookups decides which id is
 * reported when several are absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final FrameLayout layoutImg;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View linRed;

  @NonNull
  public final LinearLayout llMovieInfo;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvMovieTime;

  @NonNull
  public final TextView tvMovieType;

  @NonNull
  public final TextView tvTime;

  /**
   * Private and called only from bind, which passes only views whose lookups succeeded, so no
   * argument is null.
   */
  private ItemBrowsingHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMovie,
      @NonNull FrameLayout layoutImg, @NonNull View linRed, @NonNull LinearLayout llMovieInfo,
      @NonNull TextView movieFen, @NonNull ProgressBar progressBar, @NonNull TextView tvMovieName,
      @NonNull TextView tvMovieTime, @NonNull TextView tvMovieType, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMovie = ivMovie;
    this.layoutImg = layoutImg;
    this.linRed = linRed;
    this.llMovieInfo = llMovieInfo;
    this.movieFen = movieFen;
    this.progressBar = progressBar;
    this.tvMovieName = tvMovieName;
    this.tvMovieTime = tvMovieTime;
    this.tvMovieType = tvMovieType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the inflater can make layout params for the root. When attaching is
    // asked for, it happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowsingHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from iv_movie to tv_time. With both lin_red and tv_time absent, lin_red is
      // reported because its check comes first, and nothing after it is searched.
      id = R.id.iv_movie;
      ImageView ivMovie = rootView.findViewById(id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.layout_img;
      // A view with this id that is not a FrameLayout throws ClassCastException at this
      // assignment, not the missing-view exception.
      FrameLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.lin_red;
      // Declared as View, this lookup cannot fail on type; only an absent id breaks here.
      View linRed = rootView.findViewById(id);
      if (linRed == null) {
        break missingId;
      }

      id = R.id.ll_movie_info;
      LinearLayout llMovieInfo = rootView.findViewById(id);
      if (llMovieInfo == null) {
        break missingId;
      }

      id = R.id.movieFen;
      TextView movieFen = rootView.findViewById(id);
      if (movieFen == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_movie_time;
      TextView tvMovieTime = rootView.findViewById(id);
      if (tvMovieTime == null) {
        break missingId;
      }

      id = R.id.tv_movie_type;
      TextView tvMovieType = rootView.findViewById(id);
      if (tvMovieType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all ten checks passed; the LinearLayout cast is the last step that can
      // still throw.
      return new ItemBrowsingHistoryBinding((LinearLayout) rootView, ivMovie, layoutImg, linRed,
          llMovieInfo, movieFen, progressBar, tvMovieName, tvMovieTime, tvMovieType, tvTime);
    }
    // Runs only after a break, with id equal to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
