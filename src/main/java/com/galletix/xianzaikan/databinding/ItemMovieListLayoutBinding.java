/*
 * Gives typed access to the views of the item_movie_list_layout resource: a LinearLayout root with
 * three TextViews and two ImageViews. inflate builds the tree and hands it to bind. bind finds
 * each child by id, reuses the root for the rootView field, and constructs the binding only when
 * all five lookups succeed. It throws a NullPointerException naming the first missing id.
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

public final class ItemMovieListLayoutBinding implements ViewBinding {
  /**
   * The root returned by getRoot; the public rootView field refers to this same LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieTypes;

  /**
   * Filled by bind from the root, not by an id lookup, so it is the same object as root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vCheck;

  private ItemMovieListLayoutBinding(@NonNull LinearLayout root, @NonNull TextView desc,
      @NonNull TextView movieName, @NonNull ImageView moviePoster, @NonNull TextView movieTypes,
      @NonNull LinearLayout rootView, @NonNull ImageView vCheck) {
    this.root = root;
    this.desc = desc;
    this.movieName = movieName;
    this.moviePoster = moviePoster;
    this.movieTypes = movieTypes;
    this.rootView = rootView;
    this.vCheck = vCheck;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemMovieListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the inflated root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching happens below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_movie_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.moviePoster;
      ImageView moviePoster = rootView.findViewById(id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movieTypes;
      TextView movieTypes = rootView.findViewById(id);
      if (movieTypes == null) {
        break missingId;
      }

      // The cast sits after four lookups, so a root missing one of those ids reports that id
      // before a non-LinearLayout root would throw ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.v_check;
      ImageView vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      // Both root and rootView_ are the cast root, which is why the two fields always match.
      return new ItemMovieListLayoutBinding((LinearLayout) rootView, desc, movieName, moviePoster,
          movieTypes, rootView_, vCheck);
    }
    // Example: with only v_check absent, id holds R.id.v_check, and the message reads with a name
    // of the form package:id/v_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
