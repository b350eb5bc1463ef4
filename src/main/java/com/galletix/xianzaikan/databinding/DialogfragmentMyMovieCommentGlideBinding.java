/*
 * Binds the dialogfragment_my_movie_comment_glide layout, whose LinearLayout root must contain one
 * ImageView with id glide. The inflate overloads inflate the layout, optionally add it to a
 * parent, and pass the root to bind. bind returns the binding, or throws a NullPointerException
 * naming the glide id when that view is absent.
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

public final class DialogfragmentMyMovieCommentGlideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView glide;

  private DialogfragmentMyMovieCommentGlideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView glide) {
    this.rootView = rootView;
    this.glide = glide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): the root is created without parent layout params
   * and left detached.
   */
  @NonNull
  public static DialogfragmentMyMovieCommentGlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentMyMovieCommentGlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogfragment_my_movie_comment_glide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentMyMovieCommentGlideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.glide;
      ImageView glide = rootView.findViewById(id);
      if (glide == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout. getRoot
      // returns this same object.
      return new DialogfragmentMyMovieCommentGlideBinding((LinearLayout) rootView, glide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
