/*
 * Wraps one inflated item_poster layout and keeps typed references to twelve views under a
 * ConstraintLayout root. inflate builds the layout and passes it to bind. bind resolves eleven of
 * the views by ID in a fixed order and throws, naming the first missing ID, if any lookup fails.
 * The twelfth, rootPoster, is simply the root cast to ConstraintLayout. Every public field is
 * therefore non-null on a returned instance, and rootPoster is the same object getRoot returns.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemPosterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieCountry;

  @NonNull
  public final TextView movieDesc;

  @NonNull
  public final TextView movieDirector;

  @NonNull
  public final TextView movieTitleText;

  @NonNull
  public final ImageView posterImage;

  /**
   * The root itself, assigned in bind without a lookup. It is not a separate child with its own
   * ID.
   */
  @NonNull
  public final ConstraintLayout rootPoster;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  /**
   * A CardView found by the showView ID. The layout must declare that view type, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CardView showView;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleType;

  private ItemPosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieCountry,
      @NonNull TextView movieDesc, @NonNull TextView movieDirector,
      @NonNull TextView movieTitleText, @NonNull ImageView posterImage,
      @NonNull ConstraintLayout rootPoster, @NonNull RelativeLayout selectMoreLayout,
      @NonNull TextView selectMoreText, @NonNull CardView showView,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleType) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieCountry = movieCountry;
    this.movieDesc = movieDesc;
    this.movieDirector = movieDirector;
    this.movieTitleText = movieTitleText;
    this.posterImage = posterImage;
    this.rootPoster = rootPoster;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.showView = showView;
    this.titleLayout = titleLayout;
    this.titleType = titleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params because attach is false. The addView below
    // attaches on request and throws NullPointerException if parent is null at that point.
    View root = inflater.inflate(R.layout.item_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one jumps to the error below.
    int id;
    missingId: {
      // IDs here mix camelCase, such as movieDesc, and snake_case, such as select_more_layout.
      // Each must match the layout's declaration exactly, or its lookup returns null.
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.movieCountry;
      TextView movieCountry = rootView.findViewById(id);
      if (movieCountry == null) {
        break missingId;
      }

      id = R.id.movieDesc;
      TextView movieDesc = rootView.findViewById(id);
      if (movieDesc == null) {
        break missingId;
      }

      id = R.id.movieDirector;
      TextView movieDirector = rootView.findViewById(id);
      if (movieDirector == null) {
        break missingId;
      }

      id = R.id.movieTitleText;
      TextView movieTitleText = rootView.findViewById(id);
      if (movieTitleText == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      // Set from the root passed in rather than searched, so it cannot be missing. The cast throws
      // ClassCastException for a non-ConstraintLayout root.
      ConstraintLayout rootPoster = (ConstraintLayout) rootView;

      id = R.id.select_more_layout;
      RelativeLayout selectMoreLayout = rootView.findViewById(id);
      if (selectMoreLayout == null) {
        break missingId;
      }

      id = R.id.select_more_text;
      TextView selectMoreText = rootView.findViewById(id);
      if (selectMoreText == null) {
        break missingId;
      }

      // This is the ninth lookup. A layout lacking showView passes the first eight and fails here,
      // before title_layout and titleType are ever searched.
      id = R.id.showView;
      CardView showView = rootView.findViewById(id);
      if (showView == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.titleType;
      TextView titleType = rootView.findViewById(id);
      if (titleType == null) {
        break missingId;
      }

      // rootView and rootPoster are the same view, cast twice from the root passed to bind.
      return new ItemPosterBinding((ConstraintLayout) rootView, exclusiveBroadcast, movieCountry,
          movieDesc, movieDirector, movieTitleText, posterImage, rootPoster, selectMoreLayout,
          selectMoreText, showView, titleLayout, titleType);
    }
    // id names the first absent view. With showView missing, the exception message ends with that
    // resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
