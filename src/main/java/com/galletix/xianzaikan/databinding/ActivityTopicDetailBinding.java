/*
 * Gives typed fields for the activity_topic_detail layout: a TextView vDiscuss, a RecyclerView and
 * a SmartRefreshLayout vRefresh under a FrameLayout root. The inflate overloads create the views
 * and call bind. bind looks up the three ids in order and either returns a fully filled binding or
 * throws for the first absent id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTopicDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView vDiscuss;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * Found by id like the others. The binding does not check how the views are nested, for example
   * whether this view contains vRecyclerView.
   */
  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityTopicDetailBinding(@NonNull FrameLayout rootView, @NonNull TextView vDiscuss,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vDiscuss = vDiscuss;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTopicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below, so the returned root is
    // the layout itself even when it is added to parent.
    View root = inflater.inflate(R.layout.activity_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTopicDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break carries the failed id out to the throw. If vRecyclerView is missing, vRefresh is
    // not looked up and the message names vRecyclerView.
    missingId: {
      id = R.id.vDiscuss;
      TextView vDiscuss = rootView.findViewById(id);
      if (vDiscuss == null) {
        break missingId;
      }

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

      // ClassCastException results here when the root is not a FrameLayout.
      return new ActivityTopicDetailBinding((FrameLayout) rootView, vDiscuss, vRecyclerView,
          vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
