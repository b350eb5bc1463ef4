/*
 * Gives typed access to the item_album_details_layout views under a RelativeLayout root: seven
 * text views, an image view, a CardView, and a public rootView field. Either inflate overload
 * hands the inflated view to bind. bind finds the nine children by id in order and then passes the
 * root twice to the private constructor, so it fills both the private root and the public field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemAlbumDetailsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieActor;

  @NonNull
  public final TextView movieDesc;

  @NonNull
  public final TextView movieDirector;

  @NonNull
  public final TextView movieLook;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieType;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final CardView picLayout;

  @NonNull
  public final RelativeLayout rootView;

  private ItemAlbumDetailsLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieActor,
      @NonNull TextView movieDesc, @NonNull TextView movieDirector, @NonNull TextView movieLook,
      @NonNull TextView movieName, @NonNull TextView movieType, @NonNull ImageView pic,
      @NonNull CardView picLayout, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieActor = movieActor;
    this.movieDesc = movieDesc;
    this.movieDirector = movieDirector;
    this.movieLook = movieLook;
    this.movieName = movieName;
    this.movieType = movieType;
    this.pic = pic;
    this.picLayout = picLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAlbumDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlbumDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params only. inflate returns the inflated RelativeLayout,
    // and it is attached only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.item_album_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumDetailsLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The nine lookups run from exclusiveBroadcast to pic_layout. For example, if movieDirector is
    // absent, the first three succeed, id is left at movieDirector, and the break sends control to
    // the throw that names it.
    missingId: {
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.movieActor;
      TextView movieActor = rootView.findViewById(id);
      if (movieActor == null) {
        break missingId;
      }

      id = R.id.movieDesc;
      TextView movieDesc = rootView.findViewById(id);
      if (movieDesc == null) {
        break missingId;
      }

      id = R.id.movieDirector;
      TextView movieDirector = rootView.findViewById(id);
      if (movieDirector == null) {
        break missingId;
      }

      id = R.id.movieLook;
      TextView movieLook = rootView.findViewById(id);
      if (movieLook == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.movieType;
      TextView movieType = rootView.findViewById(id);
      if (movieType == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      // Typed as CardView, so the view with id pic_layout must be a CardView or a subclass,
      // otherwise this assignment throws ClassCastException.
      CardView picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      // The root is cast once, after all nine lookups have succeeded. A root that is not a
      // RelativeLayout throws ClassCastException here, even though every child was found.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemAlbumDetailsLayoutBinding(rootLayout, exclusiveBroadcast,
          movieActor, movieDesc, movieDirector, movieLook, movieName, movieType, pic, picLayout,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
