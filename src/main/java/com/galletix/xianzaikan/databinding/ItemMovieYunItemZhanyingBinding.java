/*
 * Turns one layout, whose LinearLayout root holds five text views and an image view, into an
 * object with a typed field for each view. Both inflate overloads build the view tree from the
 * layout resource and hand it to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when every lookup succeeds. The root itself doubles as the rootCard field, so
 * rootCard and getRoot return the same object.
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

public final class ItemMovieYunItemZhanyingBinding implements ViewBinding {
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
   * Holds the root view again, not a child. bind assigns it from the cast root, so it is never
   * looked up by id.
   */
  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemMovieYunItemZhanyingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieName,
      @NonNull TextView pointMapping, @NonNull ImageView rankingImage,
      @NonNull LinearLayout rootCard, @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieName = movieName;
    this.pointMapping = pointMapping;
    this.rankingImage = rankingImage;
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
  public static ItemMovieYunItemZhanyingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from its layout_ attributes in the
    // XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieYunItemZhanyingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters for the root, while false
    // stops it from attaching. Attaching is done only below, and only on request; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_movie_yun_item_zhanying, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieYunItemZhanyingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still holding the view that failed. For example, if exclusiveBroadcast is found and
    // movieName is not, id is R.id.movieName and the message names movieName.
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

      // This cast throws ClassCastException when the layout's root is not a LinearLayout. rootCard
      // needs no null check because it is the root.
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

      return new ItemMovieYunItemZhanyingBinding((LinearLayout) rootView, exclusiveBroadcast,
          movieName, pointMapping, rankingImage, rootCard, time, type);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry)
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
