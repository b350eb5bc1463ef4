/*
 * Gives typed access to the act_message_center layout: an empty-state image, a TabLayout, a
 * ViewPager and a title bar. The title bar is exposed as its own ItemTitleBarBinding rather than
 * as a raw view. inflate builds the tree and calls bind. bind looks up each id, throws with the
 * first missing id named, and otherwise builds the object. The root ConstraintLayout is held
 * twice: in the private rootView_ returned by getRoot, and in the public rootView field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.google.android.material.tabs.TabLayout;

public final class ActMessageCenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView emptyView;

  @NonNull
  public final TabLayout orderTabLayout;

  @NonNull
  public final ViewPager orderViewPager;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Callers reach the title bar's children through this nested binding, not through this class.
   */
  @NonNull
  public final ItemTitleBarBinding titleBar;

  /**
   * Each parameter name is crossed with the field it fills, but bind passes the same
   * ConstraintLayout for both, so rootView and rootView_ hold one object.
   */
  private ActMessageCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyView, @NonNull TabLayout orderTabLayout,
      @NonNull ViewPager orderViewPager, @NonNull ConstraintLayout rootView_,
      @NonNull ItemTitleBarBinding titleBar) {
    this.rootView_ = rootView;
    this.emptyView = emptyView;
    this.orderTabLayout = orderTabLayout;
    this.orderViewPager = orderViewPager;
    this.rootView = rootView_;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not the parent, comes back and reaches bind.
    View root = inflater.inflate(R.layout.act_message_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMessageCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_view;
      ImageView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.order_tab_layout;
      TabLayout orderTabLayout = rootView.findViewById(R.id.order_tab_layout);
      if (orderTabLayout == null) {
        break missingId;
      }

      id = R.id.order_view_pager;
      ViewPager orderViewPager = rootView.findViewById(R.id.order_view_pager);
      if (orderViewPager == null) {
        break missingId;
      }

      // Taken by cast, not by lookup, so there is no id check here; if the root is not a
      // ConstraintLayout this throws ClassCastException before the title bar is looked up.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title_bar;
      // Looked up as a plain View because it is wrapped by ItemTitleBarBinding.bind on the next
      // line.
      View titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      return new ActMessageCenterBinding((ConstraintLayout) rootView, emptyView, orderTabLayout,
          orderViewPager, rootView_, binding_titleBar);
    }
    // Reached only after a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
