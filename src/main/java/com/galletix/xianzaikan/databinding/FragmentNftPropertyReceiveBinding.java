/*
 * Binds fragment_nft_property_receive, a LinearLayout root holding a SlidingTabLayout and a
 * ViewPager, to typed fields. bind looks the two views up in order, tab strip first and then
 * pager, and builds the instance only when both exist; either inflate overload ends in bind.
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

public final class FragmentNftPropertyReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout vTabLayout;

  @NonNull
  public final ViewPager vViewPager;

  private FragmentNftPropertyReceiveBinding(@NonNull LinearLayout rootView,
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
  public static FragmentNftPropertyReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNftPropertyReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nft_property_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNftPropertyReceiveBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Each lookup writes id before searching, so a break reports whichever view was missing
      // first; if both are absent, only v_tab_layout is named.
      id = R.id.v_tab_layout;
      SlidingTabLayout vTabLayout = rootView.findViewById(id);
      if (vTabLayout == null) {
        break missingId;
      }

      // This is reached only once the tab layout was found, so a failure here names v_view_pager.
      id = R.id.v_view_pager;
      ViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      // The root is a LinearLayout that backs no bound field of its own; the cast fails for any
      // other root type.
      return new FragmentNftPropertyReceiveBinding((LinearLayout) rootView, vTabLayout,
          vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
