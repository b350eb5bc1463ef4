/*
 * Holds typed references to nine children of the view_main_home layout: the app bar, the message
 * and search buttons, three top icons, the tab indicator, the red point text and the view pager.
 * inflate builds the layout and hands its root to bind. bind searches for the nine ids in a fixed
 * order and builds the holder only if every view is found. Otherwise it throws, naming the first
 * id that was absent. The root has to be a CoordinatorLayout, since bind casts it once all lookups
 * succeed.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ViewMainHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final ImageView iconHomeTopFollow;

  @NonNull
  public final ImageView iconHomeTopLive;

  @NonNull
  public final ImageView iconHomeTopVideo;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final ViewPager viewPager;

  private ViewMainHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnMsg, @NonNull ImageView btnSearch,
      @NonNull ImageView iconHomeTopFollow, @NonNull ImageView iconHomeTopLive,
      @NonNull ImageView iconHomeTopVideo, @NonNull MagicIndicator indicator,
      @NonNull TextView redPoint, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnMsg = btnMsg;
    this.btnSearch = btnSearch;
    this.iconHomeTopFollow = iconHomeTopFollow;
    this.iconHomeTopLive = iconHomeTopLive;
    this.iconHomeTopVideo = iconHomeTopVideo;
    this.indicator = indicator;
    this.redPoint = redPoint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens through addView, so a
    // caller asking to attach must supply a non-null parent.
    View root = inflater.inflate(R.layout.view_main_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // since labels have their own namespace. If btn_msg is absent, id still holds R.id.btn_msg
    // when the break runs, and the six lookups after it are skipped.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = (ImageView) rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = (ImageView) rootView.findViewById(id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.icon_home_top_follow;
      ImageView iconHomeTopFollow = (ImageView) rootView.findViewById(id);
      if (iconHomeTopFollow == null) {
        break missingId;
      }

      id = R.id.icon_home_top_live;
      ImageView iconHomeTopLive = (ImageView) rootView.findViewById(id);
      if (iconHomeTopLive == null) {
        break missingId;
      }

      id = R.id.icon_home_top_video;
      ImageView iconHomeTopVideo = (ImageView) rootView.findViewById(id);
      if (iconHomeTopVideo == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = (MagicIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = (TextView) rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a CoordinatorLayout throws
      // ClassCastException after all nine children were already found.
      return new ViewMainHomeBinding((CoordinatorLayout) rootView, appBarLayout, btnMsg, btnSearch,
          iconHomeTopFollow, iconHomeTopLive, iconHomeTopVideo, indicator, redPoint, viewPager);
    }
    // getResourceName turns the stored integer into its package:type/entry name, so the message
    // names the view in text, for example ending in id/red_point when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
