/*
 * Binds the single tag text view of item_movie_review_tag_layout. The LinearLayout root is exposed
 * both privately through getRoot and publicly as rootView. inflate builds the tree and passes its
 * root to bind. bind casts the root first, then checks for the tag view, and either returns the
 * binding or throws a NullPointerException naming the missing id.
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

public final class ItemMovieReviewTagLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot(). The name rootLayout avoids a clash with the public rootView field, which
   * holds the same object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Public alias of the root, set by bind to the same LinearLayout as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMovieReviewTag;

  private ItemMovieReviewTagLayoutBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootView, @NonNull TextView tvMovieReviewTag) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.tvMovieReviewTag = tvMovieReviewTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMovieReviewTagLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields an unattached root with no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieReviewTagLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attaching is done only by addView when requested.
    View root = inflater.inflate(R.layout.item_movie_review_tag_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieReviewTagLayoutBinding bind(@NonNull View rootView) {
    // The cast comes before any lookup, so a non-LinearLayout root fails with ClassCastException
    // even when the tag view exists.
    LinearLayout rootLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_movie_review_tag;
      TextView tvMovieReviewTag = rootView.findViewById(id);
      if (tvMovieReviewTag == null) {
        break missingId;
      }

      // Passes the same root twice, once as the getRoot() value and once as the public rootView
      // field.
      return new ItemMovieReviewTagLayoutBinding(rootLayout, rootLayout, tvMovieReviewTag);
    }
    // With only one lookup in the block, any failure here names tv_movie_review_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
