/*
 * Holds the item_movie_bean_poster_item tree: a CardView root with two TextViews for broadcast and
 * title, a TextView for movieFen, and two ImageViews. inflate produces the tree and passes it to
 * bind, which looks up the five children in order and throws on the first missing one. The root is
 * exposed twice: through getRoot and as the public rootCard field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieBeanPosterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final ImageView lable;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final ImageView rankingImage;

  /**
   * Refers to the same CardView that getRoot returns.
   */
  @NonNull
  public final CardView rootCard;

  /**
   * Reached only from bind after all five lookups succeed, so no field is ever null.
   */
  private ItemMovieBeanPosterItemBinding(@NonNull CardView rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull ImageView lable, @NonNull TextView movieFen,
      @NonNull TextView movieTitle, @NonNull ImageView rankingImage, @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.lable = lable;
    this.movieFen = movieFen;
    this.movieTitle = movieTitle;
    this.rankingImage = rankingImage;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieBeanPosterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieBeanPosterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by addView here, not by the inflater, so a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_bean_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieBeanPosterItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id changes before each lookup. If exclusiveBroadcast and lable exist but movieFen does not,
    // the message names movieFen, and movieTitle and rankingImage are skipped.
    missingId: {
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.lable;
      ImageView lable = rootView.findViewById(id);
      if (lable == null) {
        break missingId;
      }

      id = R.id.movieFen;
      TextView movieFen = rootView.findViewById(id);
      if (movieFen == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      TextView movieTitle = rootView.findViewById(id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.rankingImage;
      ImageView rankingImage = rootView.findViewById(id);
      if (rankingImage == null) {
        break missingId;
      }

      // This cast runs only after every child is found. A root that is not a CardView then throws
      // ClassCastException instead of the missing-view exception.
      CardView rootCard = (CardView) rootView;

      return new ItemMovieBeanPosterItemBinding((CardView) rootView, exclusiveBroadcast, lable,
          movieFen, movieTitle, rankingImage, rootCard);
    }
    // A break is the only way to reach this, so id is always the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
