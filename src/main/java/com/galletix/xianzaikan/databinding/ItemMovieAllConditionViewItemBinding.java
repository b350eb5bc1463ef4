/*
 * Holds the item_movie_all_condition_view_item tree: a LinearLayout root and one TextView child.
 * bind finds the TextView or throws, and exposes the root twice, once through getRoot and once as
 * the public rootView field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieAllConditionViewItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView name;

  /**
   * Same object that getRoot returns; bind assigns both from the single inflated root.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemMovieAllConditionViewItemBinding(@NonNull LinearLayout root,
      @NonNull TextView name, @NonNull LinearLayout rootView) {
    this.root = root;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMovieAllConditionViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieAllConditionViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_all_condition_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieAllConditionViewItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id comes from the io.rong.imlib R class rather than the app's own R, so the layout's
      // child must carry that id for the lookup to succeed.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast makes the root available under the public rootView field. A non-LinearLayout root
      // throws ClassCastException here, after the TextView was already found.
      LinearLayout rootView0 = (LinearLayout) rootView;

      return new ItemMovieAllConditionViewItemBinding((LinearLayout) rootView, name, rootView0);
    }
    // Reached only when the name lookup failed, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
