/*
 * Binds one item_main_home_live_head layout: a LinearLayout root holding a Banner and a
 * RecyclerView. inflate builds the tree and passes it to bind, which looks up those two children
 * by id. topGroup is not looked up: bind assigns the root itself to it, so topGroup and getRoot()
 * return the same LinearLayout.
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
import com.youth.banner.Banner;

public final class ItemMainHomeLiveHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView classRecyclerViewTop;

  @NonNull
  public final LinearLayout topGroup;

  private ItemMainHomeLiveHeadBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RecyclerView classRecyclerViewTop, @NonNull LinearLayout topGroup) {
    this.rootView = rootView;
    this.banner = banner;
    this.classRecyclerViewTop = classRecyclerViewTop;
    this.topGroup = topGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeLiveHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeLiveHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only shapes the root's layout params. Attaching is done
    // explicitly below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_home_live_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeLiveHeadBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The resource id is classRecyclerView_top while the field is named classRecyclerViewTop.
      id = R.id.classRecyclerView_top;
      RecyclerView classRecyclerViewTop = rootView.findViewById(id);
      if (classRecyclerViewTop == null) {
        break missingId;
      }

      // No lookup and no null check are needed, because the root is cast directly. As a result,
      // the failure path below can only name banner or classRecyclerView_top.
      LinearLayout topGroup = (LinearLayout) rootView;

      // Both casts throw ClassCastException if rootView is not a LinearLayout.
      return new ItemMainHomeLiveHeadBinding((LinearLayout) rootView, banner,
          classRecyclerViewTop, topGroup);
    }
    // id is R.id.banner if the banner lookup failed, otherwise R.id.classRecyclerView_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
