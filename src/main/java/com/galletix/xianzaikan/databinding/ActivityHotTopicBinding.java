/*
 * Exposes the RecyclerView and SmartRefreshLayout of the activity_hot_topic layout, under a
 * FrameLayout root, as final fields. A binding is built by bind, either directly on an existing
 * view or through inflate. Once built, it only hands back these references and holds no other
 * state.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHotTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityHotTopicBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root even though attaching waits for the check below;
    // passing true here would make inflate return the parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotTopicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The RecyclerView is looked up before the refresh layout, so if both are missing the message
    // names vRecyclerView.
    missingId: {
      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vRefresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root element is a FrameLayout.
      return new ActivityHotTopicBinding((FrameLayout) rootView, vRecyclerView, vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
