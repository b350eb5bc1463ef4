/*
 * Gives typed access to the views of the fragment_history_watch layout: a ConstraintLayout root, a
 * SwipeRecyclerView and an androidx SwipeRefreshLayout. All construction passes through bind,
 * whether it comes from the inflate overloads or from a caller that already holds the view. bind
 * looks the two children up by id and throws with the missing id's name if either is absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FragmentHistoryWatchBinding implements ViewBinding {
  /**
   * Returned by getRoot, which overrides the ViewBinding method with the narrower ConstraintLayout
   * return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  private FragmentHistoryWatchBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeRecyclerView mRecyclerView, @NonNull SwipeRefreshLayout mRefreshLayout) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history_watch, parent, false);
    // The root is added to parent only after inflating with attachToParent false, so the inflater
    // never returns the parent in place of the root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryWatchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.m_recyclerView;
      SwipeRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.m_refreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      return new FragmentHistoryWatchBinding((ConstraintLayout) rootView, mRecyclerView,
          mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
