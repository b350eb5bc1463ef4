/*
 * Gives typed access to the item_ranking layout: a LinearLayout root holding a CardView, two
 * images and three text views. The inflate overloads build the tree and pass it to bind. bind
 * looks up six children by id in a fixed order, then takes the root itself as rootCard, so
 * getRoot() and rootCard return the same LinearLayout. If a child is missing, bind throws and
 * names the first id it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemRankingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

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
   * Not a separate child: bind fills it with the root view, so changes made through it affect
   * getRoot() too.
   */
  @NonNull
  public final LinearLayout rootCard;

  private ItemRankingBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull TextView exclusiveBroadcast, @NonNull ImageView lable, @NonNull TextView movieFen,
      @NonNull TextView movieTitle, @NonNull ImageView rankingImage,
      @NonNull LinearLayout rootCard) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.lable = lable;
    this.movieFen = movieFen;
    this.movieTitle = movieTitle;
    this.rankingImage = rankingImage;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the layout root; attaching is done by hand below only
    // when it is asked for.
    View root = inflater.inflate(R.layout.item_ranking, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Order matters for the error only: with cardView found but exclusiveBroadcast absent, id
    // holds R.id.exclusiveBroadcast and no later view is searched.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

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

      // rootCard has no lookup because it is the root; this cast, like the one below, throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootCard = (LinearLayout) rootView;

      return new ItemRankingBinding((LinearLayout) rootView, cardView, exclusiveBroadcast, lable,
          movieFen, movieTitle, rankingImage, rootCard);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
