/*
 * Binds the act_movie_desc_mrore layout, whose root must be a RelativeLayout, to typed fields for
 * two text views, three images, a nested RelativeLayout with id save, and the title bar included
 * under id include. inflate builds the tree and defers to bind. bind resolves the seven children
 * in field order and throws on the first one absent; otherwise the private constructor stores
 * them.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActMovieDescMroreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Unlike the other fields this is a binding object, created by ItemTitleBarBinding.bind over the
   * included view.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoster;

  @NonNull
  public final TextView movieName;

  /**
   * Typed as RelativeLayout, so the view with id save must be one, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout save;

  private ActMovieDescMroreBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull ItemTitleBarBinding include, @NonNull ImageView ivBg, @NonNull ImageView ivClose,
      @NonNull ImageView ivPoster, @NonNull TextView movieName, @NonNull RelativeLayout save) {
    this.rootView = rootView;
    this.desc = desc;
    this.include = include;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.movieName = movieName;
    this.save = save;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieDescMroreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieDescMroreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so the returned view is the layout root and not
    // parent. A true attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_movie_desc_mrore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieDescMroreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checking starts with desc, and id is reassigned before each lookup so the break path knows
      // which one failed.
      id = R.id.desc;
      TextView desc = rootView.findViewById(R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      ImageView ivPoster = rootView.findViewById(R.id.iv_poster);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextView movieName = rootView.findViewById(R.id.movie_name);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.save;
      RelativeLayout save = rootView.findViewById(R.id.save);
      if (save == null) {
        break missingId;
      }

      return new ActMovieDescMroreBinding((RelativeLayout) rootView, desc, binding_include, ivBg,
          ivClose, ivPoster, movieName, save);
    }
    // If iv_close is absent, for example, id still holds R.id.iv_close after the break, and the
    // message ends with its resolved name, :id/iv_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
