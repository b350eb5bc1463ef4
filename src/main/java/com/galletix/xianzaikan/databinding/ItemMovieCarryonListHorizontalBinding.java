/*
 * Holds the item_movie_carryon_list_horizontal tree: a ConstraintLayout root with a title, an
 * all-views label, an arrow image, a divider View and a horizontal RecyclerView. inflate produces
 * the tree and hands it to bind, which resolves the five children in order and throws on the first
 * missing one. The root appears twice, through getRoot and the public movieRootView field, both
 * the same object.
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

public final class ItemMovieCarryonListHorizontalBinding implements ViewBinding {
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
   * Same ConstraintLayout as getRoot, assigned from the inflated root rather than found by id.
   */
  @NonNull
  public final ConstraintLayout movieRootView;

  private ItemMovieCarryonListHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allViews, @NonNull ImageView arrowRight, @NonNull View bottomLine,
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
  public static ItemMovieCarryonListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieCarryonListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_carryon_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieCarryonListHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each assignment to id precedes its lookup. If allViews, arrowRight and bottomLine are found
    // but horizontalScrollView is not, the thrown message names horizontalScrollView, and
    // itemTitle is never searched.
    missingId: {
      id = R.id.allViews;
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
      // Declared as a plain View, so the bottomLine id may sit on any widget type.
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

      // Cast only after all children are found. A root of another type throws ClassCastException
      // here instead of the missing-view exception.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

      return new ItemMovieCarryonListHorizontalBinding((ConstraintLayout) rootView, allViews,
          arrowRight, bottomLine, horizontalScrollView, itemTitle, movieRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
