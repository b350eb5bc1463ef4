/*
 * Binds the item_movie_detail_trailer layout: inflate builds the tree and passes it to bind, which
 * finds the one required ImageView and wraps the FrameLayout root. The root also serves as
 * layoutTrailer, so getRoot and that field return the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieDetailTrailerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPrevue;

  @NonNull
  public final FrameLayout layoutTrailer;

  private ItemMovieDetailTrailerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPrevue, @NonNull FrameLayout layoutTrailer) {
    this.rootView = rootView;
    this.ivPrevue = ivPrevue;
    this.layoutTrailer = layoutTrailer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, and the root is added by hand below, so attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_movie_detail_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailTrailerBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // findViewById checks the root and its descendants, and a null result means no view in the
      // tree has this ID.
      ImageView ivPrevue = rootView.findViewById(R.id.iv_prevue);
      if (ivPrevue == null) {
        id = R.id.iv_prevue;
        break missingId;
      }

      // This cast fails with ClassCastException if the tree's root is not a FrameLayout.
      FrameLayout layoutTrailer = (FrameLayout) rootView;

      return new ItemMovieDetailTrailerBinding((FrameLayout) rootView, ivPrevue, layoutTrailer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
