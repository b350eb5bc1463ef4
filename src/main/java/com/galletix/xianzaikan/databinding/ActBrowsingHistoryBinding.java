/*
 * Wraps a ConstraintLayout-rooted layout by looking up a tab bar, a pager and an included title
 * bar in that order, failing with the name of the first id not found. The title bar is not stored
 * as a raw view. The view found for it is passed to ItemTitleBarBinding.bind, and that nested
 * binding becomes the titleBar field, through which its own children are reached.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.google.android.material.tabs.TabLayout;

public final class ActBrowsingHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout orderTabLayout;

  @NonNull
  public final ViewPager orderViewPager;

  /**
   * Holds a nested binding rather than a View, so there is no separate field for the included root
   * itself.
   */
  @NonNull
  public final ItemTitleBarBinding titleBar;

  private ActBrowsingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout orderTabLayout, @NonNull ViewPager orderViewPager,
      @NonNull ItemTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.orderTabLayout = orderTabLayout;
    this.orderViewPager = orderViewPager;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActBrowsingHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, which bind later casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.act_browsing_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActBrowsingHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.order_tab_layout;
      TabLayout orderTabLayout = rootView.findViewById(id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.order_view_pager;
      ViewPager orderViewPager = rootView.findViewById(id);
      if (orderViewPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemTitleBarBinding.bind always gets a non-null view.
      // Anything it throws passes straight out of this bind.
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      // The root cast happens only here, so a root of the wrong type surfaces only after all three
      // lookups pass.
      return new ActBrowsingHistoryBinding((ConstraintLayout) rootView, orderTabLayout,
          orderViewPager, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
