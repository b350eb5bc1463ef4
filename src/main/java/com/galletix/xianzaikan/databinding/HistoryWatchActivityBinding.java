/*
 * Holds the watch history screen's views: a LinearLayout root with a CustomEmptyView, a
 * SwipeRecyclerView and a SwipeRefreshLayout. Callers get an instance from inflate, which builds
 * the layout, or from bind on an existing tree; bind looks each child up by id in a fixed order
 * and builds the binding only after all three are found.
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

public final class HistoryWatchActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEmptyView emptyViewLayout;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  private HistoryWatchActivityBinding(@NonNull LinearLayout rootView,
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
  public static HistoryWatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryWatchActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the root get layout parameters from the
    // parent, yet makes the inflater return the root itself, which bind needs.
    View root = inflater.inflate(R.layout.history_watch_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryWatchActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces a chain of nested ifs: each lookup sets id first and breaks out
    // on null, so after the block id names the first view not found, for example mRecyclerView
    // when only empty_view_layout exists.
    missingId: {
      id = R.id.empty_view_layout;
      CustomEmptyView emptyViewLayout = rootView.findViewById(id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayout, after all
      // three lookups have succeeded.
      return new HistoryWatchActivityBinding((LinearLayout) rootView, emptyViewLayout, mRecyclerView,
          mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
