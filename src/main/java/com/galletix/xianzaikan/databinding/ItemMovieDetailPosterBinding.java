/*
 * Holds typed references to the views of the item_movie_detail_poster layout, so callers reach its
 * three image views and its LinearLayout root without their own lookups. Either inflate overload
 * builds the view tree and hands it to bind, which resolves each child by ID and returns an
 * immutable holder. A missing child stops binding with a NullPointerException naming the resource.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieDetailPosterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final ImageView ivPosterVideo;

  @NonNull
  public final ImageView ivPosterVideoLabel;

  @NonNull
  public final LinearLayout layoutPoster;

  private ItemMovieDetailPosterBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPoster,
      @NonNull ImageView ivPosterVideo, @NonNull ImageView ivPosterVideoLabel,
      @NonNull LinearLayout layoutPoster) {
    this.rootView = rootView;
    this.ivPoster = ivPoster;
    this.ivPosterVideo = ivPosterVideo;
    this.ivPosterVideoLabel = ivPosterVideoLabel;
    this.layoutPoster = layoutPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params for it, and attaching happens
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_movie_detail_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailPosterBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing ID is reported.
    int id;
    ImageView ivPoster;
    ImageView ivPosterVideo;
    ImageView ivPosterVideoLabel;
    LinearLayout layoutPoster;

    missingId: {
      // id is set before each lookup, so on a break it already holds the ID that was not found.
      id = R.id.iv_poster;
      ivPoster = rootView.findViewById(id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_poster_video;
      ivPosterVideo = rootView.findViewById(id);
      if (ivPosterVideo == null) {
        break missingId;
      }

      id = R.id.iv_poster_video_label;
      ivPosterVideoLabel = rootView.findViewById(id);
      if (ivPosterVideoLabel == null) {
        break missingId;
      }

      // The root itself serves as layoutPoster, so getRoot and layoutPoster return the same
      // LinearLayout; a root of another class fails this cast with ClassCastException.
      layoutPoster = (LinearLayout) rootView;

      return new ItemMovieDetailPosterBinding((LinearLayout) rootView, ivPoster, ivPosterVideo,
          ivPosterVideoLabel, layoutPoster);
    }
    // getResourceName turns the numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
