/*
 * Binds the item_home_head_banner_more_layout tree, a FrameLayout root with the same child IDs as
 * the head banner binding except that it has no bannerLayout CardView. That leaves nine children:
 * five TextViews, two LinearLayouts and two ImageViews. inflate builds the tree and passes it to
 * bind. bind looks up the nine children in a fixed order and throws NullPointerException naming
 * the first absent one. Once built, the holder's references are final and point into that one
 * tree.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemHomeHeadBannerMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView activityTime;

  @NonNull
  public final LinearLayout activityTimeLayout;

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

  private ItemHomeHeadBannerMoreLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView activityTime, @NonNull LinearLayout activityTimeLayout,
      @NonNull TextView desc, @NonNull ImageView headBackground, @NonNull TextView movieFen,
      @NonNull LinearLayout movieFenLayout, @NonNull TextView movieName, @NonNull ImageView pic,
      @NonNull TextView pointMapping) {
    this.rootView = rootView;
    this.activityTime = activityTime;
    this.activityTimeLayout = activityTimeLayout;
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
  public static ItemHomeHeadBannerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeadBannerMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, addView does it, so that flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_head_banner_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeadBannerMoreLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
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

      // Unlike the head banner binding, no bannerLayout is looked up between activityTimeLayout
      // and desc. A bannerLayout view in this tree is ignored, and its absence is not an error.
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

      // The nine checked children are passed in field order. A root that is not a FrameLayout
      // makes the cast throw ClassCastException.
      return new ItemHomeHeadBannerMoreLayoutBinding((FrameLayout) rootView, activityTime,
          activityTimeLayout, desc, headBackground, movieFen, movieFenLayout, movieName, pic,
          pointMapping);
    }
    // After a break, id names the child that failed. For example, it is R.id.desc when the
    // description view is missing, and getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
