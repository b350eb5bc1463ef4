/*
 * Binds the home_fragment_video_tiktok_item layout, whose root is a FrameLayout, to its
 * empty-state view, SwipeRecyclerView, SwipeRefreshLayout, seek bar with its container, and
 * loading bar. Both inflate methods hand the inflated root to bind. bind resolves the six ids in
 * order and either builds the binding or throws naming the first missing view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.galletix.xianzaikan.live.video.custom.VideoLoadingBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeFragmentVideoTiktokItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomEmptyView emptyLayout;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final FrameLayout seekBarLayout;

  /**
   * AppCompatSeekBar is a SeekBar, so its progress range and listener come from the platform
   * SeekBar API. This binding sets neither.
   */
  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final VideoLoadingBar videoLoading;

  private HomeFragmentVideoTiktokItemBinding(@NonNull FrameLayout rootView,
      @NonNull CustomEmptyView emptyLayout, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull FrameLayout seekBarLayout,
      @NonNull AppCompatSeekBar seekBarProgress, @NonNull VideoLoadingBar videoLoading) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.seekBarLayout = seekBarLayout;
    this.seekBarProgress = seekBarProgress;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentVideoTiktokItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentVideoTiktokItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without being returned, so bind receives the
    // FrameLayout root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.home_fragment_video_tiktok_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: empty view, list, refresh container, seek bar container, seek
   * bar, loading bar. The first null ends the search.
   */
  @NonNull
  public static HomeFragmentVideoTiktokItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_layout;
      CustomEmptyView emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      FrameLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      // If seekBarLayout is found but seekBarProgress is missing, the error names seekBarProgress,
      // and videoLoading is never looked up.
      id = R.id.seekBarProgress;
      AppCompatSeekBar seekBarProgress = rootView.findViewById(id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      VideoLoadingBar videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout, even when all six children
      // exist.
      return new HomeFragmentVideoTiktokItemBinding((FrameLayout) rootView, emptyLayout,
          recyclerView, refreshLayout, seekBarLayout, seekBarProgress, videoLoading);
    }
    // The resource name gives the message a readable form of the missing id instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
