/*
 * Binds the home_fragment_main_main_new layout, whose root is a FrameLayout, to typed fields for
 * six of its child views. Both inflate overloads finish in bind, which finds each child by ID and
 * hands all of them to the private constructor. If one is absent, bind throws a
 * NullPointerException naming the first missing ID instead of returning a binding with null
 * fields.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.ruffian.library.widget.RTextView;

public final class HomeFragmentMainMainNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SlidingTabLayout homeTabLayout;

  @NonNull
  public final LinearLayout vContentLayout;

  @NonNull
  public final ImageView vSearch;

  @NonNull
  public final RTextView vSendDynamic;

  @NonNull
  public final LinearLayout vTitleLayout;

  @NonNull
  public final ViewPager vViewPager;

  /**
   * Reachable only from bind, so every argument has already passed a null check by the time it
   * arrives here.
   */
  private HomeFragmentMainMainNewBinding(@NonNull FrameLayout rootView,
      @NonNull SlidingTabLayout homeTabLayout, @NonNull LinearLayout vContentLayout,
      @NonNull ImageView vSearch, @NonNull RTextView vSendDynamic,
      @NonNull LinearLayout vTitleLayout, @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.vContentLayout = vContentLayout;
    this.vSearch = vSearch;
    this.vSendDynamic = vSendDynamic;
    this.vTitleLayout = vTitleLayout;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMainMainNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and attached afterwards, so bind always
   * receives the layout's FrameLayout root. With attachToParent true, parent must not be null, or
   * addView throws.
   */
  @NonNull
  public static HomeFragmentMainMainNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_main_main_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and its descendants. The final cast requires rootView to be a
   * FrameLayout, and a view found under an ID but of another class fails with ClassCastException
   * when assigned.
   */
  @NonNull
  public static HomeFragmentMainMainNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves id set to the lookup that failed. The code after the block runs only in
    // that case.
    missingId: {
      id = R.id.homeTabLayout;
      SlidingTabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.vContentLayout;
      LinearLayout vContentLayout = rootView.findViewById(id);
      if (vContentLayout == null) {
        break missingId;
      }

      id = R.id.vSearch;
      ImageView vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.vSendDynamic;
      RTextView vSendDynamic = rootView.findViewById(id);
      if (vSendDynamic == null) {
        break missingId;
      }

      id = R.id.vTitleLayout;
      LinearLayout vTitleLayout = rootView.findViewById(id);
      if (vTitleLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      return new HomeFragmentMainMainNewBinding((FrameLayout) rootView, homeTabLayout,
          vContentLayout, vSearch, vSendDynamic, vTitleLayout, vViewPager);
    }
    // The numeric ID is turned into its resource name so the message points at the layout entry,
    // for example one ending in id/vSearch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
