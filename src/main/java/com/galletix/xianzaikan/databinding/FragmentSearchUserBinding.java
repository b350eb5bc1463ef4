/*
 * Wraps the views of fragment_search_user: the root SmartRefreshLayout and its RecyclerView
 * v_recycler_view. bind is the single checkpoint that verifies the list exists; both inflate
 * overloads feed it, and a caller with an existing tree may call it directly.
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

public final class FragmentSearchUserBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Never null after construction, since bind throws instead of building an instance without it.
   */
  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private FragmentSearchUserBinding(@NonNull SmartRefreshLayout rootView,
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
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_search_user, parent, false);
    // Attaching happens after inflation so the method still returns the layout root rather than
    // the parent; parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchUserBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.v_recycler_view;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      // The refresh view is the root itself, so no lookup is needed; a root of another type fails
      // this cast.
      SmartRefreshLayout vRefresh = (SmartRefreshLayout) rootView;

      return new FragmentSearchUserBinding((SmartRefreshLayout) rootView, vRecyclerView, vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
