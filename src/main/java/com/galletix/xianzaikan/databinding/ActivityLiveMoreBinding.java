/*
 * Binds the activity_live_more layout to three typed references, a SlidingTabLayout, an ImageView
 * and a ViewPager, under a FrameLayout root. Callers get an instance either by inflating the
 * layout, optionally into a parent, or by passing an already inflated root to bind. Both paths end
 * in the same id lookups and the same failure rule.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityLiveMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout homeTabLayout;

  @NonNull
  public final ImageView vStartLive;

  @NonNull
  public final ViewPager vViewpager;

  private ActivityLiveMoreBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout homeTabLayout, @NonNull ImageView vStartLive,
      @NonNull ViewPager vViewpager) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.vStartLive = vStartLive;
    this.vViewpager = vViewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_live_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveMoreBinding bind(@NonNull View rootView) {
    // A null from any of the three lookups jumps past the constructor. The ids are checked as
    // home_tab_layout, vStartLive, vViewpager, so with two missing only the earlier one appears in
    // the exception.
    int id;
    missingId: {
      id = R.id.home_tab_layout;
      SlidingTabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.vStartLive;
      ImageView vStartLive = rootView.findViewById(id);
      if (vStartLive == null) {
        break missingId;
      }

      id = R.id.vViewpager;
      ViewPager vViewpager = rootView.findViewById(id);
      if (vViewpager == null) {
        break missingId;
      }

      // This is only reached when all three views were found, so every field of the result is
      // non-null; the FrameLayout cast depends on the layout's root element.
      return new ActivityLiveMoreBinding((FrameLayout) rootView, homeTabLayout, vStartLive,
          vViewpager);
    }
    // The message names the view, for example "Missing required view with ID:
    // com.galletix.xianzaikan:id/vStartLive".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
