/*
 * Holds the item_movie_all_condition_view tree: a LinearLayout root with one required RecyclerView
 * child. inflate creates the tree and delegates to bind, which finds the child or throws, then
 * builds the holder.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieAllConditionViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewItemCondition;

  private ItemMovieAllConditionViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewItemCondition) {
    this.rootView = rootView;
    this.recyclerViewItemCondition = recyclerViewItemCondition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieAllConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unparented, unattached inflation; the root then carries no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieAllConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_all_condition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieAllConditionViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With only one required child, reaching the throw always means recyclerViewItemCondition
      // was not found under the root.
      id = R.id.recyclerViewItemCondition;
      RecyclerView recyclerViewItemCondition = rootView.findViewById(id);
      if (recyclerViewItemCondition == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException rather than the
      // missing-view exception.
      return new ItemMovieAllConditionViewBinding((LinearLayout) rootView,
          recyclerViewItemCondition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
