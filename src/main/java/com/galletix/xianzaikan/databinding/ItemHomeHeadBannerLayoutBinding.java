/*
 * Holds typed references to the ten named children of item_home_head_banner_layout, whose root is
 * a FrameLayout. The children are four TextViews for name, score, description and point text, a
 * fifth TextView with its LinearLayout for the activity time, a LinearLayout around the score, two
 * ImageViews and a CardView. Both inflate methods build the tree and end in bind. bind looks up
 * all ten children by ID in a fixed order and builds the holder only if every lookup succeeds. The
 * holder has no behaviour beyond returning its root and exposing these final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemHomeHeadBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final LinearLayout activityTimeLayout;

  @NonNull
  public final CardView bannerLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView headBackground;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final LinearLayout movieFenLayout;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView pointMapping;

  private ItemHomeHeadBannerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTime, @NonNull LinearLayout activityTimeLayout,
      @NonNull CardView bannerLayout, @NonNull TextView desc, @NonNull ImageView headBackground,
      @NonNull TextView movieFen, @NonNull LinearLayout movieFenLayout,
      @NonNull TextView movieName, @NonNull ImageView pic, @NonNull TextView pointMapping) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.activityTimeLayout = activityTimeLayout;
    this.bannerLayout = bannerLayout;
    this.desc = desc;
    this.headBackground = headBackground;
    this.movieFen = movieFen;
    this.movieFenLayout = movieFenLayout;
    this.movieName = movieName;
    this.pic = pic;
    this.pointMapping = pointMapping;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied. Use the three-argument
    // overload when the root goes into a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to size layout parameters during inflation. The root is added to it
    // separately with addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_home_head_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadBannerLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // The ten checks run in field order, from activityTime to pointMapping. When several children
    // are absent, the earliest one in that order is named. For example, a tree without
    // bannerLayout and without pic reports bannerLayout.
    missingId: {
      id = R.id.activityTime;
      TextView activityTime = rootView.findViewById(id);
      if (activityTime == null) {
        break missingId;
      }

      id = R.id.activityTimeLayout;
      LinearLayout activityTimeLayout = rootView.findViewById(id);
      if (activityTimeLayout == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      CardView bannerLayout = rootView.findViewById(id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.headBackground;
      ImageView headBackground = rootView.findViewById(id);
      if (headBackground == null) {
        break missingId;
      }

      id = R.id.movieFen;
      TextView movieFen = rootView.findViewById(id);
      if (movieFen == null) {
        break missingId;
      }

      id = R.id.movieFenLayout;
      LinearLayout movieFenLayout = rootView.findViewById(id);
      if (movieFenLayout == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      // R.id.pic is the same ID the banner item binding uses. Each binding looks it up only inside
      // the root it is given.
      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.pointMapping;
      TextView pointMapping = rootView.findViewById(id);
      if (pointMapping == null) {
        break missingId;
      }

      // Every argument is non-null at this point because each lookup was checked. The root must
      // still be a FrameLayout for the cast to pass.
      return new ItemHomeHeadBannerLayoutBinding((FrameLayout) rootView, activityTime,
          activityTimeLayout, bannerLayout, desc, headBackground, movieFen, movieFenLayout,
          movieName, pic, pointMapping);
    }
    // id keeps the ID of the lookup that broke out of the block. That ID is resolved to its
    // resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
