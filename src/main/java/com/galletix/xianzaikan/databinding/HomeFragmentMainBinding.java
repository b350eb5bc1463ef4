/*
 * Binds the home_fragment_main layout, whose root is a SmartRefreshLayout around an AppBarLayout,
 * a CollapsingToolbarLayout, a Toolbar, a SlidingTabLayout, a ViewPager and a SwipeRecyclerView.
 * bind resolves those six children by id and builds the binding; the root itself is exposed twice,
 * through getRoot and through refreshView.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class HomeFragmentMainBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ViewPager mMainViewPager;

  @NonNull
  public final SwipeRecyclerView mRecyclerViewMain;

  @NonNull
  public final SlidingTabLayout mainTabLayout;

  /**
   * Always the same object as rootView, because bind fills it with the cast root rather than a
   * lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the root twice, as rootView and refreshView, since bind passes the same cast view for
   * both.
   */
  private HomeFragmentMainBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull ViewPager mMainViewPager, @NonNull SwipeRecyclerView mRecyclerViewMain,
      @NonNull SlidingTabLayout mainTabLayout, @NonNull SmartRefreshLayout refreshView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.mMainViewPager = mMainViewPager;
    this.mRecyclerViewMain = mRecyclerViewMain;
    this.mainTabLayout = mainTabLayout;
    this.refreshView = refreshView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation so the returned view is the SmartRefreshLayout
    // root, which the casts in bind rely on; attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is app_bar while the field is appBar; a missing view is reported by the id's entry
      // name.
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbarLayout;
      CollapsingToolbarLayout collapsingToolbarLayout = rootView.findViewById(id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.mMainViewPager;
      ViewPager mMainViewPager = rootView.findViewById(id);
      if (mMainViewPager == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMain;
      SwipeRecyclerView mRecyclerViewMain = rootView.findViewById(id);
      if (mRecyclerViewMain == null) {
        break missingId;
      }

      id = R.id.mainTabLayout;
      SlidingTabLayout mainTabLayout = rootView.findViewById(id);
      if (mainTabLayout == null) {
        break missingId;
      }

      // The root has no lookup here, so id is not updated and this step cannot break out; a root
      // of another class throws ClassCastException instead of the missing-view exception.
      SmartRefreshLayout refreshView = (SmartRefreshLayout) rootView;

      // toolbar is checked after refreshView, so when it is missing id moves from mainTabLayout to
      // toolbar before the break.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomeFragmentMainBinding((SmartRefreshLayout) rootView, appBar,
          collapsingToolbarLayout, mMainViewPager, mRecyclerViewMain, mainTabLayout, refreshView,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
