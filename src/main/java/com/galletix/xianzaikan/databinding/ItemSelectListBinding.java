/*
 * Wraps the item_select_list layout, whose root is a CardView, exposing three TextViews and one
 * ImageView as fields. inflate creates the view tree and delegates to bind. bind finds the four
 * children by ID, reuses the root as rootCard, and builds the binding only when every lookup
 * succeeds.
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

public final class ItemSelectListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final ImageView rankingImage;

  /**
   * This refers to the same CardView that getRoot returns, not to a separate child.
   */
  @NonNull
  public final CardView rootCard;

  private ItemSelectListBinding(@NonNull CardView rootView, @NonNull TextView exclusiveBroadcast,
      @NonNull TextView movieFen, @NonNull TextView movieTitle, @NonNull ImageView rankingImage,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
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
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // The view is added only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Checks run in field order, and each break exits with id naming the failed lookup. For
    // example, if movieTitle and rankingImage are both missing, movieTitle is the one reported.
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

      // The root is reused here without a lookup. If the layout root is not a CardView, this
      // throws ClassCastException rather than reporting a missing ID.
      CardView rootCard = (CardView) rootView;

      return new ItemSelectListBinding((CardView) rootView, exclusiveBroadcast, movieFen,
          movieTitle, rankingImage, rootCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
