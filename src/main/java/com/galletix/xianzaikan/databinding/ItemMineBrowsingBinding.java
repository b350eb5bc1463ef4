/*
 * Wraps an inflated item_mine_browsing layout, whose root is a FrameLayout, and exposes its
 * RoundRectImageView iv_movie. The inflate overloads create the tree and pass it to bind, which
 * finds that one child and stores it. If iv_movie is missing, bind throws a NullPointerException
 * naming the id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundRectImageView;

public final class ItemMineBrowsingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundRectImageView ivMovie;

  private ItemMineBrowsingBinding(@NonNull FrameLayout rootView,
      @NonNull RoundRectImageView ivMovie) {
    this.rootView = rootView;
    this.ivMovie = ivMovie;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBrowsingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are made for the root, so its layout_ attributes wait until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBrowsingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; with attachToParent true it must be non-null, or
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_browsing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBrowsingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_movie;
      // findViewById is generic, so if the view with this id is not a RoundRectImageView, the
      // assignment throws a ClassCastException instead of returning null.
      RoundRectImageView ivMovie = rootView.findViewById(id);
      if (ivMovie == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws a ClassCastException.
      return new ItemMineBrowsingBinding((FrameLayout) rootView, ivMovie);
    }
    // The id becomes its resource name, so the message ends in ":id/iv_movie".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
