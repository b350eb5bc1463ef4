/*
 * Binds the activity_nft_order layout's SlidingTabLayout and ViewPager to fields of a binding
 * whose root is a LinearLayout. Inflation hands the new tree to bind. Bind looks up the tab layout
 * first and the pager second, and throws with the resource name of the first one that is absent.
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

public final class ActivityNftOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only found and stored here; any link between it and vViewPager has to be made by the caller.
   */
  @NonNull
  public final SlidingTabLayout vTabLayout;

  @NonNull
  public final ViewPager vViewPager;

  private ActivityNftOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityNftOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; the caller must add getRoot to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nft_order, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftOrderBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.vTabLayout;
      SlidingTabLayout vTabLayout = (SlidingTabLayout) rootView.findViewById(id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = (ViewPager) rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      return new ActivityNftOrderBinding((LinearLayout) rootView, vTabLayout, vViewPager);
    }
    // getResourceName turns the integer id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
