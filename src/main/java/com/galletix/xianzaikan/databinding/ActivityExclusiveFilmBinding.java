/*
 * Binds the activity_exclusive_film layout to a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. inflate builds the tree and delegates to bind, which resolves v_recycler_view
 * and then v_refresh. A missing id ends in a NullPointerException that names it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExclusiveFilmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityExclusiveFilmBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveFilmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveFilmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of parent, so bind sees the layout's own
    // tree. A true attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_exclusive_film, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveFilmBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // v_recycler_view is checked first; if both views are absent, only v_recycler_view is
      // reported.
      id = R.id.v_recycler_view;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      // A view under v_refresh that is not a SmartRefreshLayout throws ClassCastException here,
      // not a missing-view error.
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after both lookups succeeded.
      return new ActivityExclusiveFilmBinding((LinearLayout) rootView, vRecyclerView, vRefresh);
    }
    // The resource name gives a readable id in the message; it throws if the id is not defined in
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
