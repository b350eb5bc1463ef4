/*
 * Wraps a view tree inflated from R.layout.activity_my_dynamic, giving typed access to its
 * LinearLayout root, a RecyclerView and a SmartRefreshLayout. Both inflate overloads funnel into
 * bind, which can also be called on an existing tree. bind verifies every child before the private
 * constructor runs, so the public fields of any returned instance are non-null.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyDynamicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityMyDynamicBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, but attaching is done by
    // hand afterwards. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDynamicBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the failing id, which the
      // code after the block turns into a name.
      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vRefresh;
      SmartRefreshLayout vRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      return new ActivityMyDynamicBinding((LinearLayout) rootView, vRecyclerView, vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
