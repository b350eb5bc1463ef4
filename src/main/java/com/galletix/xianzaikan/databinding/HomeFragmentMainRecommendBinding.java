/*
 * Binds the home_fragment_main_recommend layout, whose root is a SmartRefreshLayout, to fourteen
 * typed view fields. Thirteen of them are found by ID under the root. The fourteenth, vRefresh, is
 * the root itself, so it and getRoot refer to one object. Both inflate overloads go through bind,
 * which either returns a binding with every field set or throws a NullPointerException naming the
 * first child it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xj.marqueeview.MarqueeView;
import com.youth.banner.Banner;

public final class HomeFragmentMainRecommendBinding implements ViewBinding {
  /**
   * Same object as vRefresh, since bind passes the one root view for both parameters.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppBarLayout vAppbar;

  @NonNull
  public final Banner vBanner;

  @NonNull
  public final RecyclerView vBannerRecycler;

  @NonNull
  public final CoordinatorLayout vCoordinatorLayout;

  @NonNull
  public final RecyclerView vDynamicRecyclerView;

  @NonNull
  public final ImageView vNewsImage;

  @NonNull
  public final RLinearLayout vNewsLayout;

  @NonNull
  public final MarqueeView vNewsView;

  /**
   * Not looked up by ID: bind casts the root to fill it, so calls on this field act on the same
   * view getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout vRefresh;

  @NonNull
  public final RecyclerView vTopRecycler;

  @NonNull
  public final LinearLayout vTopicLayout;

  @NonNull
  public final TextView vTopicMore;

  @NonNull
  public final RecyclerView vTopicRecycler;

  @NonNull
  public final TextView vTopicTitle;

  /**
   * rootView and vRefresh always arrive as the same instance, because bind builds both from its
   * single argument.
   */
  private HomeFragmentMainRecommendBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppBarLayout vAppbar, @NonNull Banner vBanner, @NonNull RecyclerView vBannerRecycler,
      @NonNull CoordinatorLayout vCoordinatorLayout, @NonNull RecyclerView vDynamicRecyclerView,
      @NonNull ImageView vNewsImage, @NonNull RLinearLayout vNewsLayout, @NonNull MarqueeView vNewsView,
      @NonNull SmartRefreshLayout vRefresh, @NonNull RecyclerView vTopRecycler,
      @NonNull LinearLayout vTopicLayout, @NonNull TextView vTopicMore,
      @NonNull RecyclerView vTopicRecycler, @NonNull TextView vTopicTitle) {
    this.rootView = rootView;
    this.vAppbar = vAppbar;
    this.vBanner = vBanner;
    this.vBannerRecycler = vBannerRecycler;
    this.vCoordinatorLayout = vCoordinatorLayout;
    this.vDynamicRecyclerView = vDynamicRecyclerView;
    this.vNewsImage = vNewsImage;
    this.vNewsLayout = vNewsLayout;
    this.vNewsView = vNewsView;
    this.vRefresh = vRefresh;
    this.vTopRecycler = vTopRecycler;
    this.vTopicLayout = vTopicLayout;
    this.vTopicMore = vTopicMore;
    this.vTopicRecycler = vTopicRecycler;
    this.vTopicTitle = vTopicTitle;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here, so parent only lends layout parameters. Attaching happens
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static HomeFragmentMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a SmartRefreshLayout. The cast that fills vRefresh sits after the first eight
   * lookups, so if one of those is missing the NullPointerException is thrown first. A root of the
   * wrong type throws ClassCastException only once those eight children have been found.
   */
  @NonNull
  public static HomeFragmentMainRecommendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves the block with id holding the ID of the failed lookup. The cast of the root
    // needs no ID, so it never sets id.
    missingId: {
      id = R.id.vAppbar;
      AppBarLayout vAppbar = rootView.findViewById(id);
      if (vAppbar == null) {
        break missingId;
      }

      id = R.id.vBanner;
      Banner vBanner = rootView.findViewById(id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.vBannerRecycler;
      RecyclerView vBannerRecycler = rootView.findViewById(id);
      if (vBannerRecycler == null) {
        break missingId;
      }

      id = R.id.vCoordinatorLayout;
      CoordinatorLayout vCoordinatorLayout = rootView.findViewById(id);
      if (vCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.vDynamicRecyclerView;
      RecyclerView vDynamicRecyclerView = rootView.findViewById(id);
      if (vDynamicRecyclerView == null) {
        break missingId;
      }

      id = R.id.vNewsImage;
      ImageView vNewsImage = rootView.findViewById(id);
      if (vNewsImage == null) {
        break missingId;
      }

      id = R.id.vNewsLayout;
      RLinearLayout vNewsLayout = rootView.findViewById(id);
      if (vNewsLayout == null) {
        break missingId;
      }

      id = R.id.vNewsView;
      MarqueeView vNewsView = rootView.findViewById(id);
      if (vNewsView == null) {
        break missingId;
      }

      // The root view itself is the refresh layout.
      SmartRefreshLayout vRefresh = (SmartRefreshLayout) rootView;

      id = R.id.vTopRecycler;
      RecyclerView vTopRecycler = rootView.findViewById(id);
      if (vTopRecycler == null) {
        break missingId;
      }

      id = R.id.vTopicLayout;
      LinearLayout vTopicLayout = rootView.findViewById(id);
      if (vTopicLayout == null) {
        break missingId;
      }

      id = R.id.vTopicMore;
      TextView vTopicMore = rootView.findViewById(id);
      if (vTopicMore == null) {
        break missingId;
      }

      id = R.id.vTopicRecycler;
      RecyclerView vTopicRecycler = rootView.findViewById(id);
      if (vTopicRecycler == null) {
        break missingId;
      }

      id = R.id.vTopicTitle;
      TextView vTopicTitle = rootView.findViewById(id);
      if (vTopicTitle == null) {
        break missingId;
      }

      // rootView is cast again here for the root field. It is the same object already cast into
      // vRefresh.
      return new HomeFragmentMainRecommendBinding((SmartRefreshLayout) rootView, vAppbar, vBanner,
          vBannerRecycler, vCoordinatorLayout, vDynamicRecyclerView, vNewsImage, vNewsLayout,
          vNewsView, vRefresh, vTopRecycler, vTopicLayout, vTopicMore, vTopicRecycler, vTopicTitle);
    }
    // The message carries the resource name of the failed ID, for example one ending in
    // id/vTopicRecycler, not its raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
