/*
 * Binds item_movie_list_comingsoon_horizontal, a ConstraintLayout root holding two TextViews, a
 * plain View named bottomLine and a RecyclerView. inflate builds the tree and passes it to bind,
 * which resolves the four children in order, reuses the root as movieRootView and returns the
 * holder. The first missing child aborts binding with a NullPointerException naming its ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieListComingsoonHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView allViews;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final RecyclerView horizontalScrollView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout movieRootView;

  private ItemMovieListComingsoonHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allViews, @NonNull View bottomLine,
      @NonNull RecyclerView horizontalScrollView, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout movieRootView) {
    this.rootView = rootView;
    this.allViews = allViews;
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
  public static ItemMovieListComingsoonHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-specific
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListComingsoonHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens through addView below, so
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_movie_list_comingsoon_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListComingsoonHorizontalBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      TextView allViews = rootView.findViewById(R.id.allViews);
      if (allViews == null) {
        id = R.id.allViews;
        break missingId;
      }

      // bottomLine is typed as a plain View, so a view of any class with this ID is accepted and
      // only its absence fails.
      View bottomLine = rootView.findViewById(R.id.bottomLine);
      if (bottomLine == null) {
        id = R.id.bottomLine;
        break missingId;
      }

      // The generic lookup casts to RecyclerView, so a view with this ID of another class throws
      // ClassCastException instead of taking the missing-ID path.
      RecyclerView horizontalScrollView = rootView.findViewById(R.id.horizontalScrollView);
      if (horizontalScrollView == null) {
        id = R.id.horizontalScrollView;
        break missingId;
      }

      TextView itemTitle = rootView.findViewById(R.id.itemTitle);
      if (itemTitle == null) {
        id = R.id.itemTitle;
        break missingId;
      }

      // The root is cast only after all four lookups succeed, and movieRootView then refers to the
      // same object that getRoot returns.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

      return new ItemMovieListComingsoonHorizontalBinding((ConstraintLayout) rootView, allViews,
          bottomLine, horizontalScrollView, itemTitle, movieRootView);
    }
    // Turns the recorded ID into its resource name so the message identifies the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
