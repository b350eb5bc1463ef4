/*
 * Gives typed access to the views of the item_movie_yun_item layout, whose LinearLayout root is
 * also exposed as rootCard. Both inflate overloads hand the inflated tree to bind. bind looks up
 * four children, casts the root, then looks up four more, and builds the binding only when all
 * eight children were found. The first missing id stops bind and is reported by resource name in a
 * NullPointerException.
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

public final class ItemMovieYunItemBinding implements ViewBinding {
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
   * The root LinearLayout under another name, the same object that getRoot returns; it is not
   * looked up by id.
   */
  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final TextView time;

  /**
   * timeLeft and timeRight are typed as plain View, so any widget class with the ids time_left and
   * time_right is accepted.
   */
  @NonNull
  public final View timeLeft;

  @NonNull
  public final View timeRight;

  @NonNull
  public final TextView type;

  private ItemMovieYunItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieName,
      @NonNull TextView pointMapping, @NonNull ImageView rankingImage,
      @NonNull LinearLayout rootCard, @NonNull TextView time, @NonNull View timeLeft,
      @NonNull View timeRight, @NonNull TextView type) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieName = movieName;
    this.pointMapping = pointMapping;
    this.rankingImage = rankingImage;
    this.rootCard = rootCard;
    this.time = time;
    this.timeLeft = timeLeft;
    this.timeRight = timeRight;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieYunItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The parentless form, which returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieYunItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachment is left to the next step, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_yun_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieYunItemBinding bind(@NonNull View rootView) {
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

      // The cast runs partway through the lookups, so a root that is not a LinearLayout throws
      // ClassCastException before time, time_left, time_right and type are checked.
      LinearLayout rootCard = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_left;
      View timeLeft = rootView.findViewById(id);
      if (timeLeft == null) {
        break missingId;
      }

      id = R.id.time_right;
      View timeRight = rootView.findViewById(id);
      if (timeRight == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      return new ItemMovieYunItemBinding((LinearLayout) rootView, exclusiveBroadcast, movieName,
          pointMapping, rankingImage, rootCard, time, timeLeft, timeRight, type);
    }
    // The lookup order decides which id is reported: with both time and type missing, only time
    // appears in the message, because bind exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
