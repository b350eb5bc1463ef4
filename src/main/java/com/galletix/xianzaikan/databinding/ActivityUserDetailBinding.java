/*
 * Collects the eighteen child views of the activity_user_detail layout into public final fields
 * under a FrameLayout root, from the app bar and coordinator layout to two SlidingTabLayouts and a
 * ViewPager. inflate creates the tree and calls bind. bind is the only path to the private
 * constructor, so every instance has all fields filled. bind checks the ids in a fixed order and
 * throws for the first one it cannot find, so a tree missing several of them reports only the
 * earliest.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityUserDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout vAppbar;

  /**
   * Typed as the app's CustomEmptyView. If the view with this id is of another class, the
   * assignment in bind fails with ClassCastException rather than returning null; the same holds
   * for every typed field here.
   */
  @NonNull
  public final CustomEmptyView vBlackView;

  @NonNull
  public final CoordinatorLayout vCoordinatorLayout;

  @NonNull
  public final RTextView vEditOrFollow;

  @NonNull
  public final TextView vFansCount;

  @NonNull
  public final TextView vFollowCount;

  @NonNull
  public final LinearLayout vFollowFansLayout;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final TextView vInfo;

  @NonNull
  public final TextView vIntro;

  /**
   * Held as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView vName;

  @NonNull
  public final ImageView vSex;

  @NonNull
  public final SlidingTabLayout vTabLayout;

  /**
   * This is a separate SlidingTabLayout with its own id from vTabLayout. The binding looks up both
   * independently and does not link them.
   */
  @NonNull
  public final SlidingTabLayout vTabLayoutHide;

  @NonNull
  public final ImageView vTopBg;

  @NonNull
  public final FrameLayout vTopHeader;

  @NonNull
  public final ViewPager vViewPager;

  /**
   * Called only from bind, once all eighteen lookups have returned non-null views.
   */
  private ActivityUserDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout vAppbar, @NonNull CustomEmptyView vBlackView,
      @NonNull CoordinatorLayout vCoordinatorLayout, @NonNull RTextView vEditOrFollow,
      @NonNull TextView vFansCount, @NonNull TextView vFollowCount,
      @NonNull LinearLayout vFollowFansLayout, @NonNull CircleImageView vIcon,
      @NonNull TextView vInfo, @NonNull TextView vIntro, @NonNull View vLine,
      @NonNull TextView vName, @NonNull ImageView vSex, @NonNull SlidingTabLayout vTabLayout,
      @NonNull SlidingTabLayout vTabLayoutHide, @NonNull ImageView vTopBg,
      @NonNull FrameLayout vTopHeader, @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.vAppbar = vAppbar;
    this.vBlackView = vBlackView;
    this.vCoordinatorLayout = vCoordinatorLayout;
    this.vEditOrFollow = vEditOrFollow;
    this.vFansCount = vFansCount;
    this.vFollowCount = vFollowCount;
    this.vFollowFansLayout = vFollowFansLayout;
    this.vIcon = vIcon;
    this.vInfo = vInfo;
    this.vIntro = vIntro;
    this.vLine = vLine;
    this.vName = vName;
    this.vSex = vSex;
    this.vTabLayout = vTabLayout;
    this.vTabLayoutHide = vTabLayoutHide;
    this.vTopBg = vTopBg;
    this.vTopHeader = vTopHeader;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only while attachToParent is false; otherwise addView dereferences
   * it.
   */
  @NonNull
  public static ActivityUserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root itself, which bind needs, while a
    // non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_user_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Lookups run in field order. For example, if vIcon and vTopBg are both missing, the block
    // breaks at vIcon, the exception names vIcon, and vTopBg is never searched.
    missingId: {
      id = R.id.vAppbar;
      AppBarLayout vAppbar = rootView.findViewById(id);
      if (vAppbar == null) {
        break missingId;
      }

      id = R.id.vBlackView;
      CustomEmptyView vBlackView = rootView.findViewById(id);
      if (vBlackView == null) {
        break missingId;
      }

      id = R.id.vCoordinatorLayout;
      CoordinatorLayout vCoordinatorLayout = rootView.findViewById(id);
      if (vCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.vEditOrFollow;
      RTextView vEditOrFollow = rootView.findViewById(id);
      if (vEditOrFollow == null) {
        break missingId;
      }

      id = R.id.vFansCount;
      TextView vFansCount = rootView.findViewById(id);
      if (vFansCount == null) {
        break missingId;
      }

      id = R.id.vFollowCount;
      TextView vFollowCount = rootView.findViewById(id);
      if (vFollowCount == null) {
        break missingId;
      }

      id = R.id.vFollowFansLayout;
      LinearLayout vFollowFansLayout = rootView.findViewById(id);
      if (vFollowFansLayout == null) {
        break missingId;
      }

      id = R.id.vIcon;
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vInfo;
      TextView vInfo = rootView.findViewById(id);
      if (vInfo == null) {
        break missingId;
      }

      id = R.id.vIntro;
      TextView vIntro = rootView.findViewById(id);
      if (vIntro == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vSex;
      ImageView vSex = rootView.findViewById(id);
      if (vSex == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      SlidingTabLayout vTabLayout = rootView.findViewById(id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vTabLayoutHide;
      SlidingTabLayout vTabLayoutHide = rootView.findViewById(id);
      if (vTabLayoutHide == null) {
        break missingId;
      }

      id = R.id.vTopBg;
      ImageView vTopBg = rootView.findViewById(id);
      if (vTopBg == null) {
        break missingId;
      }

      id = R.id.vTopHeader;
      FrameLayout vTopHeader = rootView.findViewById(id);
      if (vTopHeader == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and throws ClassCastException otherwise.
      return new ActivityUserDetailBinding((FrameLayout) rootView, vAppbar, vBlackView,
          vCoordinatorLayout, vEditOrFollow, vFansCount, vFollowCount, vFollowFansLayout, vIcon,
          vInfo, vIntro, vLine, vName, vSex, vTabLayout, vTabLayoutHide, vTopBg, vTopHeader,
          vViewPager);
    }
    // id still holds the failed lookup, and getResourceName renders it as package:type/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
