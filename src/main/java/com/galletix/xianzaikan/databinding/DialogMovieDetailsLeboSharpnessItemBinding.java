/*
 * Binds the one-row layout dialog_movie_details_lebo_sharpness_item, whose root is a LinearLayout,
 * exposing its single TextView. Both inflate overloads feed bind. bind returns a binding or throws
 * if that text view is absent.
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

/**
 * The private constructor leaves bind as the only path that creates instances.
 */
public final class DialogMovieDetailsLeboSharpnessItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView name;

  private DialogMovieDetailsLeboSharpnessItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieDetailsLeboSharpnessItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are ignored, which matters if the row is
    // later placed in a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieDetailsLeboSharpnessItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while not attaching gives the row layout params suited to that
    // container and returns the row root for bind. Adding it by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_movie_details_lebo_sharpness_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieDetailsLeboSharpnessItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only required view, so a miss breaks out with id equal to R.id.name.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new DialogMovieDetailsLeboSharpnessItemBinding((LinearLayout) rootView, name);
    }
    // The failing id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
