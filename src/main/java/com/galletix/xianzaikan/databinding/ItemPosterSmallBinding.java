/*
 * Wraps one inflated item_poster_small layout and keeps a reference to its single
 * RoundRectImageView, a view type from the app's own widget package, under a ConstraintLayout
 * root. inflate builds the layout and passes it to bind. bind looks up the image by ID and throws,
 * naming the ID, if it is absent. A returned instance therefore always has a non-null posterImage.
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
import com.galletix.xianzaikan.widget.RoundRectImageView;

public final class ItemPosterSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundRectImageView posterImage;

  private ItemPosterSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectImageView posterImage) {
    this.rootView = rootView;
    this.posterImage = posterImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPosterSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPosterSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. addView attaches afterward on request and needs a
    // non-null parent to do so.
    View root = inflater.inflate(R.layout.item_poster_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPosterSmallBinding bind(@NonNull View rootView) {
    // Look up the required view; if it is missing, jump to the error below.
    int id;
    missingId: {
      // The item_poster binding looks up the same posterImage ID name as a plain ImageView. Here
      // the found view is assigned to RoundRectImageView, which throws ClassCastException if this
      // layout declares any other image type.
      id = R.id.posterImage;
      RoundRectImageView posterImage = rootView.findViewById(id);
      if (posterImage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the image was
      // found.
      return new ItemPosterSmallBinding((ConstraintLayout) rootView, posterImage);
    }
    // Only one lookup exists, so a failure here always reports the posterImage resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
