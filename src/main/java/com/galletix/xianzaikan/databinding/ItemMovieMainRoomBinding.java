/*
 * Binds the children of the item_movie_main_room layout to typed fields, so callers reach each
 * view without repeated lookups. Both inflate overloads create the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order and builds the binding only when
 * all five are found. The first absent id ends the search and raises a NullPointerException that
 * names that id. The root must be a ConstraintLayout, because bind casts it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieMainRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allViews;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView horizontalScrollView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Refers to the same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout movieRootView;

  private ItemMovieMainRoomBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allViews,
      @NonNull ImageView arrowRight, @NonNull View bottomLine,
      @NonNull RecyclerView horizontalScrollView, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout movieRootView) {
    this.rootView = rootView;
    this.allViews = allViews;
    this.arrowRight = arrowRight;
    this.bottomLine = bottomLine;
    this.horizontalScrollView = horizontalScrollView;
    this.itemTitle = itemTitle;
    this.movieRootView = movieRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieMainRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_* attributes produce no LayoutParams, and the view
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieMainRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent still supplies layout params while the
    // attach is done by the explicit addView below. bind then runs on the same root in both cases.
    View root = inflater.inflate(R.layout.item_movie_main_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieMainRoomBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked, so the code after the block can report which lookup
    // failed.
    int id;
    // Any failed lookup breaks out of this labelled block and falls through to the throw. Success
    // returns from inside the block.
    missingId: {
      id = R.id.allViews;
      // findViewById searches the root and its descendants. The result is cast to the declared
      // type, so a view with this id of another type raises ClassCastException.
      TextView allViews = rootView.findViewById(id);
      if (allViews == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      RecyclerView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root doubles as movieRootView. The cast throws ClassCastException if the layout's root
      // is not a ConstraintLayout.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

      return new ItemMovieMainRoomBinding((ConstraintLayout) rootView, allViews, arrowRight,
          bottomLine, horizontalScrollView, itemTitle, movieRootView);
    }
    // Converts the numeric id into its package:type/entry resource name, so a missing itemTitle is
    // reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
