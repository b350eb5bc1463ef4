/*
 * Gives typed access to the item_ranking_list layout, whose root is a CardView holding a title, an
 * image and a RatingBar. The inflate overloads create the tree and pass it to bind. bind finds the
 * three children in a fixed order and uses the root itself as rootCard, so rootCard and getRoot()
 * are one view; if a child is missing, bind throws and names the first absent id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final CardView rootCard;

  private ItemRankingListBinding(@NonNull CardView rootView, @NonNull TextView movieTitle,
      @NonNull ImageView rankingImage, @NonNull RatingBar ratingBar,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.movieTitle = movieTitle;
    this.rankingImage = rankingImage;
    this.ratingBar = ratingBar;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root then gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the CardView itself; attaching to the parent, if asked
    // for, is done below.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Stops at the first missing view. For example, if movieTitle and rankingImage are found but
    // ratingBar is not, id is R.id.ratingBar when the block is left.
    missingId: {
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

      id = R.id.ratingBar;
      RatingBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      // The root is the card, so no lookup is needed; a root of another type throws
      // ClassCastException.
      CardView rootCard = (CardView) rootView;

      return new ItemRankingListBinding((CardView) rootView, movieTitle, rankingImage, ratingBar,
          rootCard);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
