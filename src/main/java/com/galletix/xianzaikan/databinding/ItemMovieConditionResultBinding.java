/*
 * Holds the item_movie_condition_result tree: a LinearLayout root with two TextViews and an
 * ImageView. inflate builds the tree and delegates to bind, which resolves the three children in
 * order and throws on the first missing id. The root is reachable through getRoot and the public
 * rootView field, which refer to the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMovieConditionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView pic;

  /**
   * Holds the same LinearLayout as the private root field; bind supplies both from one cast.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemMovieConditionResultBinding(@NonNull LinearLayout root,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieName, @NonNull ImageView pic,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieName = movieName;
    this.pic = pic;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMovieConditionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieConditionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params. Attachment is done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_condition_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieConditionResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // If exclusiveBroadcast is found but movie_name is missing, the break leaves id at movie_name,
    // and pic is never looked up.
    missingId: {
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // Cast after all three lookups succeed. A non-LinearLayout root throws ClassCastException
      // here.
      LinearLayout rootView0 = (LinearLayout) rootView;

      return new ItemMovieConditionResultBinding((LinearLayout) rootView, exclusiveBroadcast,
          movieName, pic, rootView0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
