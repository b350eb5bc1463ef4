/*
 * Binds item_movie_list_horizontal, a ConstraintLayout root holding a RecyclerView, a title
 * TextView, two RelativeLayouts and a second TextView. inflate builds the tree and passes it to
 * bind, which resolves five children in order and reuses the root as movieRootView partway
 * through. It returns the holder or throws a NullPointerException naming the first missing ID. It
 * lays out much like the bean variant, but its field set differs.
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

public final class ItemMovieListHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView horizontalScrollView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout movieRootView;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemMovieListHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView horizontalScrollView, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout movieRootView, @NonNull RelativeLayout selectMoreLayout,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and the root is added by hand below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_movie_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListHorizontalBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // Checked first, so if this and later children are all missing only horizontalScrollView is
      // named.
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

      // The root cast sits between lookups, so a root of the wrong class is detected only if
      // horizontalScrollView and itemTitle were found; otherwise the missing-ID exception comes
      // first.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

      // IDs from here on use underscores, so they differ from the camel-case field names they
      // fill.
      RelativeLayout selectMoreLayout = rootView.findViewById(R.id.select_more_layout);
      if (selectMoreLayout == null) {
        id = R.id.select_more_layout;
        break missingId;
      }

      TextView selectMoreText = rootView.findViewById(R.id.select_more_text);
      if (selectMoreText == null) {
        id = R.id.select_more_text;
        break missingId;
      }

      // This is the last required child, so passing this check means all five were found.
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }

      // movieRootView is the cast root, so getRoot and movieRootView return the same
      // ConstraintLayout.
      return new ItemMovieListHorizontalBinding((ConstraintLayout) rootView, horizontalScrollView,
          itemTitle, movieRootView, selectMoreLayout, selectMoreText, titleLayout);
    }
    // Turns the numeric ID of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
