/*
 * Gives access to the single RecyclerView inside the dialog_movie_details_lebo_sharpness layout,
 * whose root is a LinearLayout. Inflating and binding both end in bind. bind either returns a
 * binding holding the list, or throws if the list id is not found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Built only through bind, since the constructor is private.
 */
public final class DialogMovieDetailsLeboSharpnessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogMovieDetailsLeboSharpnessBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieDetailsLeboSharpnessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not applied at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieDetailsLeboSharpnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so the inflater returns the layout root for bind. If attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_movie_details_lebo_sharpness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieDetailsLeboSharpnessBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one required view, the only failing case is this id missing, and that is the id the
      // error reports.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // ClassCastException follows if the root passed to bind is not a LinearLayout.
      return new DialogMovieDetailsLeboSharpnessBinding((LinearLayout) rootView, recyclerView);
    }
    // The int id is turned into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
