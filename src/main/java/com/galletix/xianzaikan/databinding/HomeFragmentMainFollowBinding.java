/*
 * Binds the home_fragment_main_follow layout, a SmartRefreshLayout root that wraps one
 * RecyclerView. bind finds the RecyclerView by id and uses the root itself as vRefresh, so getRoot
 * and vRefresh return the same view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentMainFollowBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private HomeFragmentMainFollowBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMainFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMainFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false here makes the inflater return the layout's root, which bind casts to
    // SmartRefreshLayout; addView then attaches it when asked, and needs a non-null parent to do
    // so.
    View root = inflater.inflate(R.layout.home_fragment_main_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMainFollowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout; this cast, unlike the null
      // checks, throws ClassCastException when bind gets a root of another class.
      SmartRefreshLayout vRefresh = (SmartRefreshLayout) rootView;

      return new HomeFragmentMainFollowBinding((SmartRefreshLayout) rootView, vRecyclerView,
          vRefresh);
    }
    // Only a missing vRecyclerView reaches here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
