/*
 * Binds the home_fragment_video_item layout, whose root is a FrameLayout, to its empty-state view
 * and its SwipeRecyclerView. Both inflate methods end in bind, which looks up the empty view first
 * and then the list, and throws naming the first id it cannot find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeFragmentVideoItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEmptyView emptyLayout;

  @NonNull
  public final SwipeRecyclerView mSwipeRecyclerView;

  private HomeFragmentVideoItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEmptyView emptyLayout, @NonNull SwipeRecyclerView mSwipeRecyclerView) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.mSwipeRecyclerView = mSwipeRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that the inflated FrameLayout, not the parent, is what gets
    // bound. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_fragment_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentVideoItemBinding bind(@NonNull View rootView) {
    int id;
    // If emptyLayout is missing, the list is never looked up, and id still holds R.id.empty_layout
    // for the message.
    missingId: {
      id = R.id.empty_layout;
      CustomEmptyView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.mSwipeRecyclerView;
      SwipeRecyclerView mSwipeRecyclerView = rootView.findViewById(id);
      if (mSwipeRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new HomeFragmentVideoItemBinding((FrameLayout) rootView, emptyLayout,
          mSwipeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
