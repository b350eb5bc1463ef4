/*
 * Binds three required children of the act_order layout under a LinearLayout root: an empty view,
 * a RecyclerView and a SwipeRefreshLayout. inflate inflates the layout and passes the root to
 * bind. bind checks the ids in that order and throws a NullPointerException naming the first one
 * not found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;

public final class ActOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind casts the view under empty_view to CustomEmptyView, so the layout element with that id
   * must be of that class.
   */
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView orderRecy;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private ActOrderBinding(@NonNull LinearLayout rootView, @NonNull CustomEmptyView emptyView,
      @NonNull RecyclerView orderRecy, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.orderRecy = orderRecy;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching happens only below, and it requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.empty_view;
      // Checked first, so if both empty_view and order_recy are missing, the error names
      // empty_view.
      CustomEmptyView emptyView = (CustomEmptyView) rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.order_recy;
      RecyclerView orderRecy = (RecyclerView) rootView.findViewById(id);
      if (orderRecy == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; that cast happens only after all three lookups succeed.
      return new ActOrderBinding((LinearLayout) rootView, emptyView, orderRecy, refreshLayout);
    }
    // Resolves the failing id to its resource name for the message; only reached through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
