/*
 * Gives typed access to fragment_nft_property_receive_child: a SmartRefreshLayout root with the
 * RecyclerView v_recycler inside. inflate builds the tree, bind checks that the list exists and
 * casts the root, and the private constructor only stores the three references, two of which are
 * the same view.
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

public final class FragmentNftPropertyReceiveChildBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private FragmentNftPropertyReceiveChildBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView vRecycler, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vRecycler = vRecycler;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNftPropertyReceiveChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the caller adds getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftPropertyReceiveChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nft_property_receive_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftPropertyReceiveChildBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      // vRefresh and rootView end up as one object; the root must be a SmartRefreshLayout or this
      // cast throws ClassCastException.
      SmartRefreshLayout vRefresh = (SmartRefreshLayout) rootView;

      return new FragmentNftPropertyReceiveChildBinding((SmartRefreshLayout) rootView, vRecycler,
          vRefresh);
    }
    // The exception carries the full resource name of v_recycler, so a layout missing it is easy
    // to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
