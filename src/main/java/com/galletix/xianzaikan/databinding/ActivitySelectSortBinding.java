/*
 * Binds the activity_select_sort layout to a RecyclerView, a SmartRefreshLayout from the scwang
 * library and a LinearLayout named vUnselected. inflate turns the layout into views and passes the
 * root to bind; bind can also be called on a tree that already exists. The three lookups run in
 * order, and the first failure stops binding with an exception, so a returned binding holds all
 * three views.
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

public final class ActivitySelectSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  @NonNull
  public final LinearLayout vUnselected;

  private ActivitySelectSortBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRecycler, @NonNull SmartRefreshLayout vRefresh,
      @NonNull LinearLayout vUnselected) {
    this.rootView = rootView;
    this.vRecycler = vRecycler;
    this.vRefresh = vRefresh;
    this.vUnselected = vUnselected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectSortBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root that bind expects; the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_select_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectSortBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.vRecycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.vRefresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // This lookup is reached only after vRecycler and vRefresh were found, so it is reported
      // only when it is the sole missing view or the first missing one after those two.
      id = R.id.vUnselected;
      LinearLayout vUnselected = rootView.findViewById(id);
      if (vUnselected == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout here, separately from vUnselected, so a different
      // root type throws ClassCastException.
      return new ActivitySelectSortBinding((LinearLayout) rootView, vRecycler, vRefresh,
          vUnselected);
    }
    // For example, a tree with vRecycler but no vRefresh leaves id at R.id.vRefresh, and the
    // message names vRefresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
