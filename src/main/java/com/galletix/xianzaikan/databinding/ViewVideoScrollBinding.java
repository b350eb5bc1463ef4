/*
 * Binds the view_video_scroll layout, whose root is a RelativeLayout, to typed references for five
 * children: a RecyclerView, a SwipeRefreshLayout, a VideoLoadingBar, an ImageView and a TextView.
 * inflate creates the tree and hands it to bind, and bind fails fast if any child is missing, so
 * the code that uses the fields can count on them all existing. Lists, refresh listeners and
 * loading state are not set up here.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.video.custom.VideoLoadingBar;

public final class ViewVideoScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final TextView inputTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final VideoLoadingBar videoLoading;

  private ViewVideoScrollBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnFace,
      @NonNull TextView inputTip, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull VideoLoadingBar videoLoading) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.inputTip = inputTip;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build LayoutParams for the root from the
    // parent without adding it yet.
    View root = inflater.inflate(R.layout.view_video_scroll, parent, false);
    if (attachToParent) {
      // The root is added by hand so that the binding wraps the layout's root, not the parent;
      // with a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoScrollBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_face;
      ImageView btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.input_tip;
      TextView inputTip = rootView.findViewById(id);
      if (inputTip == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.videoLoading;
      VideoLoadingBar videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast requires the layout's top element to
      // be a RelativeLayout.
      return new ViewVideoScrollBinding((RelativeLayout) rootView, btnFace, inputTip, recyclerView,
          refreshLayout, videoLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first gap, so if both recycler_view and videoLoading are missing, only
    // recycler_view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
