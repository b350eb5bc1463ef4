/*
 * Binds R.layout.activity_nft_already_buy, giving typed access to its LinearLayout root, a
 * RecyclerView named vRecycler and a SmartRefreshLayout named vRefresh. Instances come only from
 * bind, reached directly or through either inflate overload. bind checks both children before
 * constructing, so neither field is null on a returned binding.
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

public final class ActivityNftAlreadyBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityNftAlreadyBuyBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRecycler, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vRecycler = vRecycler;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftAlreadyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftAlreadyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, while attachment is left to the addView call
    // below. If attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_nft_already_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftAlreadyBuyBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Setting id first means a break leaves the failing id behind; if both views are missing,
      // vRecycler is the one named.
      id = R.id.vRecycler;
      RecyclerView vRecycler = (RecyclerView) rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.vRefresh;
      SmartRefreshLayout vRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast.
      return new ActivityNftAlreadyBuyBinding((LinearLayout) rootView, vRecycler, vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
