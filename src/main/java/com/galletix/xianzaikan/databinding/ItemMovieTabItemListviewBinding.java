/*
 * Binds the six child views of item_movie_tab_item_listview, a card row, to typed fields. The
 * CardView root is exposed both through getRoot and as the public rootView field. The inflate
 * overloads hand the inflated root to bind. bind checks the children in declaration order and then
 * casts the root. It either returns the binding or throws a NullPointerException naming the first
 * missing id.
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

public final class ItemMovieTabItemListviewBinding implements ViewBinding {
  /**
   * Backs getRoot(). It is the same CardView as the public rootView field, and its separate name
   * avoids a clash with that field.
   */
  @NonNull
  private final CardView rootLayout;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieDesc;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final TextView movieFenDI;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView rankingImage;

  /**
   * Public alias of the card root, set in bind to the same object as rootLayout.
   */
  @NonNull
  public final CardView rootView;

  private ItemMovieTabItemListviewBinding(@NonNull CardView rootLayout,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieDesc, @NonNull TextView movieFen,
      @NonNull TextView movieFenDI, @NonNull TextView movieName, @NonNull ImageView rankingImage,
      @NonNull CardView rootView) {
    this.rootLayout = rootLayout;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieDesc = movieDesc;
    this.movieFen = movieFen;
    this.movieFenDI = movieFenDI;
    this.movieName = movieName;
    this.rankingImage = rankingImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMovieTabItemListviewBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTabItemListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent, when given, only supplies LayoutParams before the
    // optional addView.
    View root = inflater.inflate(R.layout.item_movie_tab_item_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTabItemListviewBinding bind(@NonNull View rootView) {
    // Stores the id of each lookup in turn, so the throw can name the one that failed.
    int id;
    // A null result from any of the six lookups breaks to the error path below.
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

      id = R.id.movieFen;
      TextView movieFen = rootView.findViewById(id);
      if (movieFen == null) {
        break missingId;
      }

      // movieFenDI is a distinct id from movieFen. Both are required, and each is checked
      // separately.
      id = R.id.movieFenDI;
      TextView movieFenDI = rootView.findViewById(id);
      if (movieFenDI == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.rankingImage;
      ImageView rankingImage = rootView.findViewById(id);
      if (rankingImage == null) {
        break missingId;
      }

      // The cast runs only after all six children are found. A root of another type raises
      // ClassCastException instead of the missing-view error.
      CardView cardView = (CardView) rootView;

      // The same CardView fills both rootLayout and rootView.
      return new ItemMovieTabItemListviewBinding(cardView, exclusiveBroadcast, movieDesc,
          movieFen, movieFenDI, movieName, rankingImage, cardView);
    }
    // The message names the resource of the first missing id, for example rankingImage when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
