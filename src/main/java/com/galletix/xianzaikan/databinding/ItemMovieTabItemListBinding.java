/*
 * Binds the single RecyclerView of item_movie_tab_item_list under a RelativeLayout root. inflate
 * inflates the layout and passes the root to bind. bind returns the binding when the list is
 * found, or throws a NullPointerException naming the missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieTabItemListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemMovieTabItemListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTabItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTabItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes LayoutParams. Attaching, if requested, happens through the addView
    // below.
    View root = inflater.inflate(R.layout.item_movie_tab_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTabItemListBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup breaks out on null. Success returns inside the block.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a RelativeLayout raises
      // ClassCastException only once the list has been found.
      return new ItemMovieTabItemListBinding((RelativeLayout) rootView, recyclerView);
    }
    // Any failure in this method reports the resource name of R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
