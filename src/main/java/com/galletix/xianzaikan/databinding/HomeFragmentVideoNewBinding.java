/*
 * Binds the home_fragment_video_new layout, whose root is a StatusBarHeightView, to its app bar,
 * toolbar, title area, banner with indicator, refresh container, tab strip and ViewPager. Creation
 * follows one path: inflate, then bind, then the private constructor. bind checks the ids in
 * alphabetical order of field name and throws at the first one it cannot resolve, so a returned
 * binding never holds a null view. Nothing here links the TabLayout to the ViewPager or fills the
 * Banner. The binding only holds references, and that wiring is left to whoever uses it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CircleIndicator;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class HomeFragmentVideoNewBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * Declared here as a LinearLayout, while the video item layout binds the same id name to a
   * CustomEmptyView. Each binding resolves the id inside its own tree, and the field type follows
   * this layout.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final Banner headBanner;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final SmartRefreshLayout refreshView;

  @NonNull
  public final RelativeLayout titleLayoutView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout videoBannerLayout;

  @NonNull
  public final TabLayout videoTabLayout;

  @NonNull
  public final ViewPager videoViewPager;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private HomeFragmentVideoNewBinding(@NonNull StatusBarHeightView rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearLayout emptyLayout,
      @NonNull Banner headBanner, @NonNull CircleIndicator indicator,
      @NonNull SmartRefreshLayout refreshView, @NonNull RelativeLayout titleLayoutView,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout videoBannerLayout,
      @NonNull TabLayout videoTabLayout, @NonNull ViewPager videoViewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.emptyLayout = emptyLayout;
    this.headBanner = headBanner;
    this.indicator = indicator;
    this.refreshView = refreshView;
    this.titleLayoutView = titleLayoutView;
    this.toolbar = toolbar;
    this.videoBannerLayout = videoBannerLayout;
    this.videoTabLayout = videoTabLayout;
    this.videoViewPager = videoViewPager;
  }

  /**
   * Returns the StatusBarHeightView root so callers can use it as content without casting.
   */
  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentVideoNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attaching, so the inflater returns the layout root
    // rather than the parent. Attaching happens on the next line, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_video_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids. Views outside rootView's subtree are not
   * found.
   */
  @NonNull
  public static HomeFragmentVideoNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looking up appBar first means a tree with no app bar fails here, with id holding
      // R.id.appBar, and none of the other views are looked up.
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      LinearLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.head_banner;
      Banner headBanner = rootView.findViewById(id);
      if (headBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      // SmartRefreshLayout comes from an outside library. A view with this id of another class
      // fails the assignment with ClassCastException, not with the missing-view error.
      id = R.id.refreshView;
      SmartRefreshLayout refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title_layout_view;
      RelativeLayout titleLayoutView = rootView.findViewById(id);
      if (titleLayoutView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoBannerLayout;
      RelativeLayout videoBannerLayout = rootView.findViewById(id);
      if (videoBannerLayout == null) {
        break missingId;
      }

      id = R.id.videoTabLayout;
      TabLayout videoTabLayout = rootView.findViewById(id);
      if (videoTabLayout == null) {
        break missingId;
      }

      id = R.id.videoViewPager;
      ViewPager videoViewPager = rootView.findViewById(id);
      if (videoViewPager == null) {
        break missingId;
      }

      // The cast of rootView happens only once all ten children are found. A
      // non-StatusBarHeightView root fails here with ClassCastException.
      return new HomeFragmentVideoNewBinding((StatusBarHeightView) rootView, appBar, emptyLayout,
          headBanner, indicator, refreshView, titleLayoutView, toolbar, videoBannerLayout,
          videoTabLayout, videoViewPager);
    }
    // id still holds whichever lookup returned null last, so the message names exactly one missing
    // view even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
