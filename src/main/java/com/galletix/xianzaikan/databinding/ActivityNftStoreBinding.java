/*
 * Binds the RecyclerView and SmartRefreshLayout of the activity_nft_store layout into final
 * fields. The class uses the same IDs and logic as ActivityNftRecorderBinding and differs only in
 * the layout it inflates. The shared IDs therefore resolve to different view instances depending
 * on which layout is bound.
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

public final class ActivityNftStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityNftStoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRecycler, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vRecycler = vRecycler;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. Attaching, if requested, happens next and requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_nft_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException unless the
      // layout's top-level view is a LinearLayout.
      return new ActivityNftStoreBinding((LinearLayout) rootView, vRecycler, vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
