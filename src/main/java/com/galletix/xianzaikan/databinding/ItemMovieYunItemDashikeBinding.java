/*
 * Gives typed access to the views of the item_movie_yun_item_dashike layout. Its fields resemble
 * those of the item_movie_yun_item binding, with an extra rankingImage_bg image and no time_left
 * or time_right views. Both inflate overloads end in bind, which looks up five children, casts the
 * LinearLayout root as rootCard, then looks up two more. The binding is built only when every
 * child is found; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class ItemMovieYunItemDashikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView pointMapping;

  @NonNull
  public final ImageView rankingImage;

  /**
   * Looked up under the id rankingImage_bg and must be an ImageView, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final ImageView rankingImageBg;

  /**
   * Refers to the root LinearLayout, the same object that getRoot returns, rather than to a child.
   */
  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemMovieYunItemDashikeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieName,
      @NonNull TextView pointMapping, @NonNull ImageView rankingImage,
      @NonNull ImageView rankingImageBg, @NonNull LinearLayout rootCard, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieName = movieName;
    this.pointMapping = pointMapping;
    this.rankingImage = rankingImage;
    this.rankingImageBg = rankingImageBg;
    this.rootCard = rootCard;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieYunItemDashikeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieYunItemDashikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach off yields correct layout params; the manual attach below
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_yun_item_dashike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieYunItemDashikeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.pointMapping;
      TextView pointMapping = rootView.findViewById(id);
      if (pointMapping == null) {
        break missingId;
      }

      id = R.id.rankingImage;
      ImageView rankingImage = rootView.findViewById(id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.rankingImage_bg;
      ImageView rankingImageBg = rootView.findViewById(id);
      if (rankingImageBg == null) {
        break missingId;
      }

      // The cast comes after five lookups and before the last two, so a root of the wrong type
      // throws ClassCastException before time and type are checked.
      LinearLayout rootCard = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemMovieYunItemDashikeBinding((LinearLayout) rootView, exclusiveBroadcast,
          movieName, pointMapping, rankingImage, rankingImageBg, rootCard, time, type);
    }
    // id holds the id being looked up at the moment of failure; e.g. if only type is absent, the
    // message names type after the seven earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
