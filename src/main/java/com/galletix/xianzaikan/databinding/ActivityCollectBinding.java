/*
 * Binds the activity_collect layout, which pairs a SlidingTabLayout with an AndroidX ViewPager.
 * Both inflate overloads hand the inflated root to bind. bind looks up the two children in order
 * and throws an exception naming the first missing ID. Fields are set once in the private
 * constructor.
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

public final class ActivityCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout vTabLayout;

  @NonNull
  public final ViewPager vViewPager;

  private ActivityCollectBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so that the layout root, not the parent, goes to bind.
    // An attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.vTabLayout;
      // The tab layout is looked up first, so if both views are missing the exception names
      // vTabLayout.
      SlidingTabLayout vTabLayout = rootView.findViewById(id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityCollectBinding((LinearLayout) rootView, vTabLayout, vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
