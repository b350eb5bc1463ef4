/*
 * Holds typed references to the views of the home_fragment_main_main layout, whose root is a
 * LinearLayout. Instances come from either inflate overload or from bind on a view that was
 * already inflated. Both inflate paths end in bind, which looks up eleven child views by resource
 * ID and passes them to the private constructor. If a child is missing, bind throws a
 * NullPointerException that names its resource instead of building a binding, so no field of a
 * built binding is null.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.cynorel.kotlin.frame.custom.NoTouchViewPager;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;
import com.ruffian.library.widget.RTextView;

public final class HomeFragmentMainMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable only through getRoot. bind gets it by casting the view
   * it was given, not by an ID lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeMainContentLayout;

  @NonNull
  public final ImageView homeSearch;

  @NonNull
  public final SlidingTabLayout homeTabLayout;

  @NonNull
  public final ImageView homeTitle;

  @NonNull
  public final ImageView homeYueYing;

  @NonNull
  public final NoTouchViewPager mHomMainViewPager;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final ImageView startLive;

  @NonNull
  public final StatusBarHeightView topLayout;

  @NonNull
  public final LinearLayout vNoNetLayout;

  @NonNull
  public final RTextView vRefreshBtn;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor itself checks nothing.
   */
  private HomeFragmentMainMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeMainContentLayout, @NonNull ImageView homeSearch,
      @NonNull SlidingTabLayout homeTabLayout, @NonNull ImageView homeTitle,
      @NonNull ImageView homeYueYing, @NonNull NoTouchViewPager mHomMainViewPager,
      @NonNull TextView redPoint, @NonNull ImageView startLive, @NonNull StatusBarHeightView topLayout,
      @NonNull LinearLayout vNoNetLayout, @NonNull RTextView vRefreshBtn) {
    this.rootView = rootView;
    this.homeMainContentLayout = homeMainContentLayout;
    this.homeSearch = homeSearch;
    this.homeTabLayout = homeTabLayout;
    this.homeTitle = homeTitle;
    this.homeYueYing = homeYueYing;
    this.mHomMainViewPager = mHomMainViewPager;
    this.redPoint = redPoint;
    this.startLive = startLive;
    this.topLayout = topLayout;
    this.vNoNetLayout = vNoNetLayout;
    this.vRefreshBtn = vRefreshBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is
   * attached nowhere.
   */
  @NonNull
  public static HomeFragmentMainMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters for the root. Any attaching is done afterwards with addView, which keeps the
   * layout's own root, not the parent, as the view passed to bind. With attachToParent true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static HomeFragmentMainMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_main_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in must itself be the layout's LinearLayout root, because findViewById
   * searches that view and its descendants. The final cast throws ClassCastException if the root
   * has another type.
   */
  @NonNull
  public static HomeFragmentMainMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, while id still holds
    // the ID just tried. Reaching the end of the block with no break means every view was found.
    missingId: {
      id = R.id.homeMainContentLayout;
      LinearLayout homeMainContentLayout = rootView.findViewById(id);
      if (homeMainContentLayout == null) {
        break missingId;
      }

      id = R.id.home_search;
      ImageView homeSearch = rootView.findViewById(id);
      if (homeSearch == null) {
        break missingId;
      }

      id = R.id.homeTabLayout;
      SlidingTabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      id = R.id.home_title;
      ImageView homeTitle = rootView.findViewById(id);
      if (homeTitle == null) {
        break missingId;
      }

      id = R.id.home_yue_ying;
      ImageView homeYueYing = rootView.findViewById(id);
      if (homeYueYing == null) {
        break missingId;
      }

      id = R.id.mHomMainViewPager;
      NoTouchViewPager mHomMainViewPager = rootView.findViewById(id);
      if (mHomMainViewPager == null) {
        break missingId;
      }

      id = R.id.redPoint;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.start_live;
      ImageView startLive = rootView.findViewById(id);
      if (startLive == null) {
        break missingId;
      }

      id = R.id.top_layout;
      StatusBarHeightView topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.vNoNetLayout;
      LinearLayout vNoNetLayout = rootView.findViewById(id);
      if (vNoNetLayout == null) {
        break missingId;
      }

      id = R.id.vRefreshBtn;
      RTextView vRefreshBtn = rootView.findViewById(id);
      if (vRefreshBtn == null) {
        break missingId;
      }

      return new HomeFragmentMainMainBinding((LinearLayout) rootView, homeMainContentLayout,
          homeSearch, homeTabLayout, homeTitle, homeYueYing, mHomMainViewPager, redPoint,
          startLive, topLayout, vNoNetLayout, vRefreshBtn);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example,
    // with the search image absent the message ends in id/home_search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
