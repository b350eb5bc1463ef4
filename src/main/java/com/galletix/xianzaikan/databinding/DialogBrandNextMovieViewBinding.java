/*
 * Binds the dialog_brand_next_movie_view layout, a LinearLayout holding a RecyclerView, a close
 * ImageView and a date TextView, to typed fields. inflate delegates to bind, which checks the
 * three children by id in order and throws NullPointerException naming the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogBrandNextMovieViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView_, because bind passes the single root view for both, so either can be
   * used as the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vDate;

  private DialogBrandNextMovieViewBinding(@NonNull LinearLayout rootView_,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rootView,
      @NonNull ImageView vClose, @NonNull TextView vDate) {
    this.rootView_ = rootView_;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.vClose = vClose;
    this.vDate = vDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogBrandNextMovieViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandNextMovieViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, comes back because attachToRoot is false. attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_brand_next_movie_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandNextMovieViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast after recycler_view is found, so a root of another type then throws
      // ClassCastException before v_close and v_date are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.v_close;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_date;
      TextView vDate = rootView.findViewById(id);
      if (vDate == null) {
        break missingId;
      }

      // The first argument fills rootView_ and the local rootView_ fills the public rootView, both
      // being the same root.
      return new DialogBrandNextMovieViewBinding((LinearLayout) rootView, recyclerView, rootView_,
          vClose, vDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
