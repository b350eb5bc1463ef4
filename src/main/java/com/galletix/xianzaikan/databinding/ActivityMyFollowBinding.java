/*
 * Binds R.layout.activity_my_follow to typed fields: its LinearLayout root, a SlidingTabLayout and
 * a ViewPager. inflate builds the tree and hands it to bind, which looks both children up by id.
 * bind fails fast with a named error when one is missing, so callers never receive a binding with
 * an absent view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityMyFollowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout vTabLayout;

  @NonNull
  public final ViewPager vViewPager;

  private ActivityMyFollowBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout vTabLayout, @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.vTabLayout = vTabLayout;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The explicit addView below is the only place
    // the root gets attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFollowBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.vTabLayout;
      // Each cast assumes the layout declares that view type; a different type throws
      // ClassCastException instead of the missing-view error.
      SlidingTabLayout vTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = (ViewPager) rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      return new ActivityMyFollowBinding((LinearLayout) rootView, vTabLayout, vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
