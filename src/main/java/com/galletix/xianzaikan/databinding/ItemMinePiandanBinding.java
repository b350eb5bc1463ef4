/*
 * Wraps an inflated item_mine_piandan layout, whose root is a LinearLayout, and exposes four
 * children by id plus the root itself. The inflate overloads create the tree and pass it to bind,
 * which finds desc, movieName, moviePoster and movieTypes in that order. The root is stored twice:
 * privately for getRoot() and publicly as the rootView field. bind throws if any of the four ids
 * is missing.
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

public final class ItemMinePiandanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieTypes;

  /**
   * This public field holds the same object as rootView_, so callers can reach the root either
   * way.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemMinePiandanBinding(@NonNull LinearLayout rootView_, @NonNull TextView desc,
      @NonNull TextView movieName, @NonNull ImageView moviePoster, @NonNull TextView movieTypes,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.desc = desc;
    this.movieName = movieName;
    this.moviePoster = moviePoster;
    this.movieTypes = movieTypes;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMinePiandanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMinePiandanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachToParent true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_piandan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMinePiandanBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the first view, in this order,
    // that was not found.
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

      // The root itself fills the public rootView field, so it needs no lookup and can never be
      // reported missing.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ItemMinePiandanBinding((LinearLayout) rootView, desc, movieName, moviePoster,
          movieTypes, rootView2);
    }
    // The message uses the resource name, such as one ending in ":id/movieTypes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
