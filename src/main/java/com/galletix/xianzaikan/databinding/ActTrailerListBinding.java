/*
 * Binds the act_trailer_list layout to typed references for its RecyclerView and its title bar,
 * the latter wrapped in a nested ItemTitleBarBinding. Both inflate overloads lead into bind, which
 * throws a NullPointerException naming the first of the two IDs it cannot find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActTrailerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTrailer;

  @NonNull
  public final ItemTitleBarBinding titleBar;

  private ActTrailerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTrailer, @NonNull ItemTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvTrailer = rvTrailer;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTrailerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTrailerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent can still provide layout params, then attaches
    // explicitly when requested. attachToParent set to true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.act_trailer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTrailerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rv_trailer is checked before title_bar, so if both are absent only rv_trailer is named in
      // the exception.
      id = R.id.rv_trailer;
      RecyclerView rvTrailer = rootView.findViewById(id);
      if (rvTrailer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      // The root is cast to ConstraintLayout only after both lookups succeed. Another root type
      // fails here with ClassCastException.
      return new ActTrailerListBinding((ConstraintLayout) rootView, rvTrailer, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
