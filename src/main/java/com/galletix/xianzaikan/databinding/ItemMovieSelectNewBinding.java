/*
 * Binds the title row, more button, more text and horizontal RecyclerView of item_movie_select_new
 * to typed fields. The LinearLayout root also serves as movieRootView. Both inflate overloads
 * delegate to bind. bind looks up the children in order, casts the root partway through the
 * sequence, and returns the binding once all are found. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieSelectNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalScrollView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as the private rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout movieRootView;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemMovieSelectNewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalScrollView, @NonNull TextView itemTitle,
      @NonNull LinearLayout movieRootView, @NonNull RelativeLayout selectMoreLayout,
      @NonNull TextView selectMoreText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.itemTitle = itemTitle;
    this.movieRootView = movieRootView;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieSelectNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is detached and gets no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieSelectNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. The addView below performs the attach when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_select_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieSelectNewBinding bind(@NonNull View rootView) {
    // Holds whichever id is being resolved, for use in the error message.
    int id;
    // Any null lookup breaks out of this block to the throw. The return inside runs only on full
    // success.
    missingId: {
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

      // This cast sits between lookups. If the first two views exist but the root is not a
      // LinearLayout, ClassCastException is thrown before the remaining ids are checked.
      LinearLayout movieRootView = (LinearLayout) rootView;

      // The snake_case ids from here on map to the camelCase fields selectMoreLayout,
      // selectMoreText and titleLayout.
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

      // Casts the root a second time for the private rootView. It is the same object already
      // stored in movieRootView.
      return new ItemMovieSelectNewBinding((LinearLayout) rootView, horizontalScrollView, itemTitle,
          movieRootView, selectMoreLayout, selectMoreText, titleLayout);
    }
    // Names the first absent id. If title_layout alone is missing, for example, the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
