/*
 * Turns a layout whose ConstraintLayout root holds a title text view, a pair of RelativeLayouts
 * with a text view, and a RecyclerView into an object with a typed field for each view. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds each child by id and
 * stops at the first one that is absent, reporting it by resource name; otherwise it wraps all of
 * them. movieRootView is the root itself, so it and getRoot refer to one object.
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

public final class ItemMovieYunThematicVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as the root. It is taken from the cast in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout movieRootView;

  /**
   * Only the RecyclerView reference is held here; its adapter and layout manager are left to the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemMovieYunThematicVBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemMovieYunThematicVBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieYunThematicVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, while the parent still lets it build the root's
    // layout parameters. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_movie_yun_thematic_v, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieYunThematicVBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block with id still set to that view's id. Lookups run in
    // field order, so if itemTitle and recyclerView are found but select_more_layout is not, the
    // error names select_more_layout.
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout. No null
      // check is needed because rootView is the non-null argument.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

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

      return new ItemMovieYunThematicVBinding((ConstraintLayout) rootView, itemTitle,
          movieRootView, recyclerView, selectMoreLayout, selectMoreText, titleLayout);
    }
    // Converts the failing id to its full resource name, so the exception message shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
