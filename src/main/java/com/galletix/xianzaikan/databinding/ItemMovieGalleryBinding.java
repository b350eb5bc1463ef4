/*
 * Binds the item_movie_gallery layout, whose ConstraintLayout root holds one required
 * RoundImageView. inflate builds the tree and passes it to bind, which looks that view up and
 * returns the holder, or throws a NullPointerException naming the missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundImageView;

public final class ItemMovieGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView vImage;

  private ItemMovieGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView vImage) {
    this.rootView = rootView;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and addView below attaches, so attaching with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_movie_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieGalleryBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // This is the only required child; if it is absent, id records it for the message below.
      RoundImageView vImage = rootView.findViewById(R.id.vImage);
      if (vImage == null) {
        id = R.id.vImage;
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a root of the wrong class surfaces as
      // ClassCastException here.
      return new ItemMovieGalleryBinding((ConstraintLayout) rootView, vImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
