/*
 * Holds the item_movie_card tree: a ConstraintLayout root with two ImageViews, a ProgressBar and
 * two TextViews. inflate builds the tree and delegates to bind, which checks the root type first
 * and then resolves each child in order, throwing on the first missing id. The root is also
 * exposed as the public cardRoot field, so getRoot and cardRoot return one object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the private rootView field, taken from the root itself rather than from a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout cardRoot;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after all five lookups return views, so each field is non-null.
   */
  private ItemMovieCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardRoot, @NonNull ImageView playBtn,
      @NonNull ImageView posterImage, @NonNull ProgressBar progressBar, @NonNull TextView timeText,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.playBtn = playBtn;
    this.posterImage = posterImage;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below, so attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_movie_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast happens before any lookup. A non-ConstraintLayout root therefore throws
      // ClassCastException even when every child is present, and id is not yet set on that path.
      ConstraintLayout cardRoot = (ConstraintLayout) rootView;

      id = R.id.playBtn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.posterImage;
      ImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The ids use underscores (time_text, title_text) while the fields are camel case, so
      // renaming an id in the layout means changing it here too.
      id = R.id.time_text;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new ItemMovieCardBinding((ConstraintLayout) rootView, cardRoot, playBtn, posterImage,
          progressBar, timeText, titleText);
    }
    // If playBtn and posterImage exist but progressBar is missing, id still holds progressBar at
    // this point, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
