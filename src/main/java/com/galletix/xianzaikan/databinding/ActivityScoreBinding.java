/*
 * Binds the activity_score layout to a SwipeRefreshLayout and a SwipeRecyclerView from the
 * yanzhenjie library. inflate creates the tree and passes the root to bind; bind can also run on
 * its own against an existing tree. A binding is returned only after both views are found under a
 * LinearLayout root; otherwise an exception names the first missing ID.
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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActivityScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final SwipeRecyclerView vRecycler;

  private ActivityScoreBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull SwipeRecyclerView vRecycler) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.vRecycler = vRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the root keeps no container layout
    // parameters and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is handed the layout root whether or not it was attached, because the inflater returned
    // the root rather than parent.
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // This runs only after mRefreshLayout was found, so a tree missing both views reports
      // mRefreshLayout rather than vRecycler.
      id = R.id.vRecycler;
      SwipeRecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      return new ActivityScoreBinding((LinearLayout) rootView, mRefreshLayout, vRecycler);
    }
    // id is whichever of the two IDs failed last, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
