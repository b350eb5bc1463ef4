/*
 * Binds the item_movie_idmb_item layout: a CardView root holding three TextViews
 * (exclusiveBroadcast, movieFen, movieTitle) and two ImageViews (lable, rankingImage). inflate
 * builds the tree and passes it to bind, which checks the five children in field order and stops
 * at the first absent one, so a layout missing several IDs reports only the earliest. The root
 * doubles as rootCard.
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

public final class ItemMovieIdmbItemBinding implements ViewBinding {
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

  @NonNull
  public final CardView rootCard;

  private ItemMovieIdmbItemBinding(@NonNull CardView rootView,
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
  public static ItemMovieIdmbItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieIdmbItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching is done by hand below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_idmb_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieIdmbItemBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Lookups run in the order exclusiveBroadcast, lable, movieFen, movieTitle, rankingImage; if
      // both movieFen and rankingImage were missing, only movieFen would be named.
      TextView exclusiveBroadcast = rootView.findViewById(R.id.exclusiveBroadcast);
      if (exclusiveBroadcast == null) {
        id = R.id.exclusiveBroadcast;
        break missingId;
      }

      ImageView lable = rootView.findViewById(R.id.lable);
      if (lable == null) {
        id = R.id.lable;
        break missingId;
      }

      TextView movieFen = rootView.findViewById(R.id.movieFen);
      if (movieFen == null) {
        id = R.id.movieFen;
        break missingId;
      }

      TextView movieTitle = rootView.findViewById(R.id.movieTitle);
      if (movieTitle == null) {
        id = R.id.movieTitle;
        break missingId;
      }

      // This is the last required child, so getting past this check means all five were found.
      ImageView rankingImage = rootView.findViewById(R.id.rankingImage);
      if (rankingImage == null) {
        id = R.id.rankingImage;
        break missingId;
      }

      // rootCard is the root under a second name, so getRoot and rootCard return the same
      // CardView; a root of another class throws ClassCastException here.
      CardView rootCard = (CardView) rootView;

      return new ItemMovieIdmbItemBinding((CardView) rootView, exclusiveBroadcast, lable, movieFen,
          movieTitle, rankingImage, rootCard);
    }
    // Resolves the missing numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
