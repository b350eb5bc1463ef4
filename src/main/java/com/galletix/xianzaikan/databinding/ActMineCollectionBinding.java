/*
 * Gives typed access to the three views of act_mine_collection under a LinearLayout root: a
 * CustomEmptyView, a SwipeRecyclerView and a SwipeRefreshLayout. inflate builds the tree and calls
 * bind. bind looks up each id in turn and either returns a new binding or throws an exception
 * naming the first id it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActMineCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEmptyView emptyViewLayout;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  /**
   * Private, so every instance comes from bind with all three views already checked non-null.
   */
  private ActMineCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEmptyView emptyViewLayout, @NonNull SwipeRecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMineCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMineCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what bind receives; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.act_mine_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMineCollectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // A null lookup breaks out with id set to that view's id and skips the constructor; the order
    // here decides which id is reported when several are missing.
    missingId: {
      id = R.id.empty_view_layout;
      CustomEmptyView emptyViewLayout = rootView.findViewById(R.id.empty_view_layout);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.m_recyclerView;
      SwipeRecyclerView mRecyclerView = rootView.findViewById(R.id.m_recyclerView);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(R.id.m_refresh_layout);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a LinearLayout.
      return new ActMineCollectionBinding((LinearLayout) rootView, emptyViewLayout, mRecyclerView,
          mRefreshLayout);
    }
    // getResourceName turns the numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
