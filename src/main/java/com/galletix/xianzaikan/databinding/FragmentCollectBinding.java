/*
 * Wraps the fragment_collect layout, whose root is a SmartRefreshLayout containing a RecyclerView.
 * Inflating goes through bind, which looks up the RecyclerView by id and throws a
 * NullPointerException naming the id when it is not in the tree.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private FragmentCollectBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_* attributes are not turned into layout params
    // and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself, so vRefresh and
      // getRoot() refer to the same object.
      SmartRefreshLayout vRefresh = (SmartRefreshLayout) rootView;

      return new FragmentCollectBinding((SmartRefreshLayout) rootView, vRecyclerView, vRefresh);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message shows which
    // view is missing instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
