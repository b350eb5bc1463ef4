/*
 * Binds the item_movie_tag layout, whose root is itself the only bound view, an RTextView, so bind
 * needs no child lookups. Both inflate overloads pass the inflated root to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ItemMovieTagBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  /**
   * The same object as the root; the layout has no other bound view.
   */
  @NonNull
  public final RTextView vTag;

  private ItemMovieTagBinding(@NonNull RTextView rootView, @NonNull RTextView vTag) {
    this.rootView = rootView;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_movie_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTagBinding bind(@NonNull View rootView) {
    // A null root fails here with a message naming rootView, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an RTextView.
    RTextView vTag = (RTextView) rootView;

    return new ItemMovieTagBinding((RTextView) rootView, vTag);
  }
}
