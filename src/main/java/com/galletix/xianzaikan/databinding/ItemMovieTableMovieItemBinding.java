/*
 * Gives typed access to the views of the item_movie_table_movie_item layout so callers skip
 * repeated id lookups. Both inflate overloads end in bind, which finds each required child by id,
 * casts the root to CardView and passes everything to the private constructor. A binding therefore
 * exists only when every view was found, and its fields never change afterward. A missing child
 * stops bind with a NullPointerException that names the missing id.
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

public final class ItemMovieTableMovieItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final TextView movieHuo;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final ImageView rankingImage;

  /**
   * The same CardView object that getRoot returns, exposed under a second name; bind does not look
   * it up by id.
   */
  @NonNull
  public final CardView rootCard;

  private ItemMovieTableMovieItemBinding(@NonNull CardView rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieFen, @NonNull TextView movieHuo,
      @NonNull TextView movieTitle, @NonNull ImageView rankingImage, @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieFen = movieFen;
    this.movieHuo = movieHuo;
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
  public static ItemMovieTableMovieItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTableMovieItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while the
    // attach step stays here; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_table_movie_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTableMovieItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.movieFen;
      TextView movieFen = rootView.findViewById(id);
      if (movieFen == null) {
        break missingId;
      }

      id = R.id.movieHuo;
      TextView movieHuo = rootView.findViewById(id);
      if (movieHuo == null) {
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

      // The root is the card itself; the cast throws ClassCastException if the layout's root is
      // not a CardView.
      CardView rootCard = (CardView) rootView;

      return new ItemMovieTableMovieItemBinding((CardView) rootView, exclusiveBroadcast, movieFen,
          movieHuo, movieTitle, rankingImage, rootCard);
    }
    // id still holds the last id tried, so the message names the first missing view, e.g. movieFen
    // when exclusiveBroadcast was found but movieFen was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
