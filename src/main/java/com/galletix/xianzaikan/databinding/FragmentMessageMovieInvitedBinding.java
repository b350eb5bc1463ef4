/*
 * Binds the fragment_message_movie_invited layout, a ConstraintLayout root containing a
 * SwipeRecyclerView and an androidx SwipeRefreshLayout. Either inflate overload inflates the
 * layout and delegates to bind. bind resolves the two children by id in order and returns a
 * binding only when both are present, otherwise it throws with the name of the missing id.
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

public final class FragmentMessageMovieInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as SwipeRecyclerView, so callers can use it without casting.
   */
  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  private FragmentMessageMovieInvitedBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentMessageMovieInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageMovieInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only to resolve the root's layout params, and attachToParent false keeps the
    // return value the root itself.
    View root = inflater.inflate(R.layout.fragment_message_movie_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageMovieInvitedBinding bind(@NonNull View rootView) {
    int id;
    // If m_recyclerView is missing, the block exits with id still R.id.m_recyclerView and
    // m_refreshLayout is never searched.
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

      return new FragmentMessageMovieInvitedBinding((ConstraintLayout) rootView, mRecyclerView,
          mRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
