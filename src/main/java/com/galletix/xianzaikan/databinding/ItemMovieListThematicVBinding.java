/*
 * Holds typed references to the views of the item_movie_list_thematic_v layout: the root
 * ConstraintLayout, a RecyclerView, two RelativeLayouts and two TextViews. Both inflate overloads
 * build the tree and hand it to bind. bind finds each child in a fixed order and builds the
 * binding only when all are present. It throws a NullPointerException naming the missing id, and
 * it requires a ConstraintLayout root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieListThematicVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Refers to the root itself, the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout movieRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemMovieListThematicVBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitle, @NonNull ConstraintLayout movieRootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout selectMoreLayout,
      @NonNull TextView selectMoreText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.movieRootView = movieRootView;
    this.recyclerView = recyclerView;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieListThematicVBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListThematicVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attaching is requested, the root is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_list_thematic_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListThematicVBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Checked before the cast, so this missing id is reported ahead of a wrong root type.
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // movieRootView is the root cast to ConstraintLayout; any other root type throws
      // ClassCastException here.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

      // findViewById searches the whole subtree under the root and returns null if no view has the
      // id.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root fills both rootView and
      // movieRootView.
      return new ItemMovieListThematicVBinding((ConstraintLayout) rootView, itemTitle, movieRootView,
          recyclerView, selectMoreLayout, selectMoreText, titleLayout);
    }
    // Example: with only title_layout absent, id holds R.id.title_layout, and the message names it
    // in the form package:id/title_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
