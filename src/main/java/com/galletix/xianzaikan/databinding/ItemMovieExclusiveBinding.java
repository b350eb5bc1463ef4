/*
 * Binds the item_movie_exclusive layout, exposing two text views, a RoundImageView and the root.
 * The root's own ID is rootView, so the public rootView field and the private rootView_ returned
 * by getRoot hold one and the same LinearLayout. Both inflate overloads end in bind, which fills
 * the holder.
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
import com.galletix.xianzaikan.widget.RoundImageView;

public final class ItemMovieExclusiveBinding implements ViewBinding {
  // The layout root carries the id "rootView", so the private root field takes a trailing underscore.
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final RoundImageView vImage;

  @NonNull
  public final TextView vMovieName;

  private ItemMovieExclusiveBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull RoundImageView vImage, @NonNull TextView vMovieName) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.vContent = vContent;
    this.vImage = vImage;
    this.vMovieName = vMovieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMovieExclusiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieExclusiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and adding to it happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_exclusive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieExclusiveBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing ID is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      TextView vContent = rootView.findViewById(R.id.vContent);
      if (vContent == null) {
        id = R.id.vContent;
        break missingId;
      }

      // The generic findViewById casts to RoundImageView, so a view with this ID of another class
      // throws ClassCastException here rather than taking the missing-ID path.
      RoundImageView vImage = rootView.findViewById(R.id.vImage);
      if (vImage == null) {
        id = R.id.vImage;
        break missingId;
      }

      TextView vMovieName = rootView.findViewById(R.id.vMovieName);
      if (vMovieName == null) {
        id = R.id.vMovieName;
        break missingId;
      }

      // The first argument fills rootView_ and the local rootView_ fills the public rootView
      // field, and since both are the cast root, their order makes no difference.
      return new ItemMovieExclusiveBinding((LinearLayout) rootView, rootView_, vContent, vImage,
          vMovieName);
    }
    // Turns the ID left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
