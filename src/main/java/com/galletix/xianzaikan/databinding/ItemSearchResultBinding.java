/*
 * Holds typed references to the ten views of the item_search_result layout, whose root is a
 * ConstraintLayout, including a HighlightedTextView for movieTitle. inflate builds the tree from
 * the layout and passes it to bind. bind finds each child by ID in a fixed order, fails on the
 * first one absent, and otherwise hands all of them to the private constructor. The object keeps
 * no other state, so one instance belongs to exactly one inflated view tree.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.HighlightedTextView;

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final View lineV;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final HighlightedTextView movieTitle;

  @NonNull
  public final TextView movieType;

  @NonNull
  public final ImageView roundImage;

  /**
   * This is the same object that getRoot returns, because bind takes it from the root view instead
   * of looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout searchResultRoot;

  @NonNull
  public final TextView timeText;

  private ItemSearchResultBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull TextView descText, @NonNull TextView exclusiveBroadcast, @NonNull View lineV,
      @NonNull TextView movieFen, @NonNull HighlightedTextView movieTitle,
      @NonNull TextView movieType, @NonNull ImageView roundImage,
      @NonNull ConstraintLayout searchResultRoot, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descText = descText;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.lineV = lineV;
    this.movieFen = movieFen;
    this.movieTitle = movieTitle;
    this.movieType = movieType;
    this.roundImage = roundImage;
    this.searchResultRoot = searchResultRoot;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can apply the parent's layout
    // params without adding the view. The flag then decides whether to attach, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block with id set to the lookup that failed, so the code after the
    // block can name it. The checks run in field order, so a missing cardView is reported ahead of
    // any later missing view.
    missingId: {
      id = R.id.cardView;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.line_v;
      View lineV = rootView.findViewById(id);
      if (lineV == null) {
        break missingId;
      }

      id = R.id.movieFen;
      TextView movieFen = rootView.findViewById(id);
      if (movieFen == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      HighlightedTextView movieTitle = rootView.findViewById(id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.movieType;
      TextView movieType = rootView.findViewById(id);
      if (movieType == null) {
        break missingId;
      }

      id = R.id.roundImage;
      ImageView roundImage = rootView.findViewById(id);
      if (roundImage == null) {
        break missingId;
      }

      // No lookup is needed here because the root itself is this view. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout, and that happens before
      // timeText is looked up.
      ConstraintLayout searchResultRoot = (ConstraintLayout) rootView;

      id = R.id.timeText;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      return new ItemSearchResultBinding((ConstraintLayout) rootView, cardView, descText,
          exclusiveBroadcast, lineV, movieFen, movieTitle, movieType, roundImage, searchResultRoot,
          timeText);
    }
    // getResourceName turns the numeric ID into its full package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
