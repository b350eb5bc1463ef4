/*
 * Binds the act_order_tab layout to typed fields: a ConstraintLayout root with an included title
 * bar, a TabLayout and a ViewPager. inflate inflates the layout and passes its root to bind. bind
 * checks include, then order_tab_layout, then order_view_pager, and throws a NullPointerException
 * naming the first id not found.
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

public final class ActOrderTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemTitleBarBinding include;

  /**
   * The TabLayout and the ViewPager below are only bound here; nothing in this class links them,
   * so the caller must connect them.
   */
  @NonNull
  public final TabLayout orderTabLayout;

  @NonNull
  public final ViewPager orderViewPager;

  private ActOrderTabBinding(@NonNull ConstraintLayout rootView, @NonNull ItemTitleBarBinding include,
      @NonNull TabLayout orderTabLayout, @NonNull ViewPager orderViewPager) {
    this.rootView = rootView;
    this.include = include;
    this.orderTabLayout = orderTabLayout;
    this.orderViewPager = orderViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root joins parent only through the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderTabBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The include is wrapped before the tab and pager lookups, so anything it throws surfaces
      // first.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.order_tab_layout;
      TabLayout orderTabLayout = (TabLayout) rootView.findViewById(id);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.order_view_pager;
      ViewPager orderViewPager = (ViewPager) rootView.findViewById(id);
      if (orderViewPager == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; it is cast only after all three lookups succeed.
      return new ActOrderTabBinding((ConstraintLayout) rootView, binding_include, orderTabLayout,
          orderViewPager);
    }
    // id names the lookup that failed; for example, it is R.id.order_view_pager when only the
    // pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
