/*
 * Holds the item_movie_detail_award tree: a LinearLayout root with one required ImageView. bind
 * finds that image or throws, and exposes the root both through getRoot and as the public
 * layoutPoster field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieDetailAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAward;

  /**
   * Same object that getRoot returns; taken from the root cast, not from an id lookup.
   */
  @NonNull
  public final LinearLayout layoutPoster;

  private ItemMovieDetailAwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAward,
      @NonNull LinearLayout layoutPoster) {
    this.rootView = rootView;
    this.ivAward = ivAward;
    this.layoutPoster = layoutPoster;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieDetailAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieDetailAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately through addView, so a true attachToParent with a null parent
    // throws there.
    View root = inflater.inflate(R.layout.item_movie_detail_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieDetailAwardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // With one required child, a failure here is the only way to reach the throw, so the message
      // always names iv_award.
      id = R.id.iv_award;
      ImageView ivAward = rootView.findViewById(id);
      if (ivAward == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the image was
      // found.
      LinearLayout layoutPoster = (LinearLayout) rootView;

      return new ItemMovieDetailAwardBinding((LinearLayout) rootView, ivAward, layoutPoster);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
