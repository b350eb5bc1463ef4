/*
 * Binds the rounded image, read-count text and title views of item_movie_news to typed fields
 * under a LinearLayout root. The inflate overloads build the view tree and delegate to bind. bind
 * resolves the children in declaration order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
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

public final class ItemMovieNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView vImage;

  @NonNull
  public final TextView vRead;

  @NonNull
  public final TextView vTitle;

  private ItemMovieNewsBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView vImage,
      @NonNull TextView vRead, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vRead = vRead;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent, if given, only supplies layout params. Attaching is
    // left to the addView call below.
    View root = inflater.inflate(R.layout.item_movie_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieNewsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks here to the shared error path. The return inside the
    // block runs only when every view was found.
    missingId: {
      id = R.id.vImage;
      // The generic findViewById casts to RoundImageView, so an ordinary ImageView under this id
      // would raise ClassCastException rather than the missing-view error.
      RoundImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vRead;
      TextView vRead = rootView.findViewById(id);
      if (vRead == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all lookups succeed.
      return new ItemMovieNewsBinding((LinearLayout) rootView, vImage, vRead, vTitle);
    }
    // Builds the error message from the resource name of the last id tried, which is the first one
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
