/*
 * Gives typed access to the views of the item_movie_temetic_item_item layout, which has a
 * LinearLayout root and a CardView child with the id rankingImage_layout. Each inflate overload
 * inflates without attaching, attaches only on request, and then calls bind. bind checks five
 * children in a fixed order and builds the binding only when all are present; otherwise it throws
 * a NullPointerException naming the first id it could not find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieTemeticItemItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieDesc;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final CardView rankingImageLayout;

  /**
   * The root LinearLayout under a second name; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootCard;

  private ItemMovieTemeticItemItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieDesc,
      @NonNull TextView movieTitle, @NonNull ImageView rankingImage,
      @NonNull CardView rankingImageLayout, @NonNull LinearLayout rootCard) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieDesc = movieDesc;
    this.movieTitle = movieTitle;
    this.rankingImage = rankingImage;
    this.rankingImageLayout = rankingImageLayout;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTemeticItemItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTemeticItemItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attach is false here; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_temetic_item_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTemeticItemItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.movieDesc;
      TextView movieDesc = rootView.findViewById(id);
      if (movieDesc == null) {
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

      // The id rankingImage_layout maps to the field rankingImageLayout; a view with that id that
      // is not a CardView causes a ClassCastException on assignment.
      id = R.id.rankingImage_layout;
      CardView rankingImageLayout = rootView.findViewById(id);
      if (rankingImageLayout == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      LinearLayout rootCard = (LinearLayout) rootView;

      return new ItemMovieTemeticItemItemBinding((LinearLayout) rootView, exclusiveBroadcast,
          movieDesc, movieTitle, rankingImage, rankingImageLayout, rootCard);
    }
    // Because id was set before each lookup, a missing movieTitle after two successful lookups
    // yields a message naming movieTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
