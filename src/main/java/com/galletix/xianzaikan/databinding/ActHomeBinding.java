/*
 * Holds typed references to the views of layout act_home: a tab layout, a view pager, and a group
 * of views whose names refer to an unused ticket. inflate creates the tree and passes its root to
 * bind. bind looks up each child by id in order and throws with the first unresolved id's name.
 * The root FrameLayout is exposed twice, as the private rootView returned by getRoot and as the
 * public topBar field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.CommonTabLayout;
import com.cynorel.kotlin.frame.custom.NoTouchViewPager;

public final class ActHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout homeTabLayout;

  /**
   * Refers to the same object as rootView. bind assigns it by a cast rather than an id lookup, so
   * it can never trigger the missing-view error.
   */
  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final RelativeLayout unUseTicketLayout;

  @NonNull
  public final ImageView unUseTicketLayoutClose;

  @NonNull
  public final TextView unUseTicketLayoutText;

  @NonNull
  public final RelativeLayout unUseTicketLayoutTextBg;

  @NonNull
  public final NoTouchViewPager viewPagerHome;

  private ActHomeBinding(@NonNull FrameLayout rootView, @NonNull CommonTabLayout homeTabLayout,
      @NonNull FrameLayout topBar, @NonNull RelativeLayout unUseTicketLayout,
      @NonNull ImageView unUseTicketLayoutClose, @NonNull TextView unUseTicketLayoutText,
      @NonNull RelativeLayout unUseTicketLayoutTextBg, @NonNull NoTouchViewPager viewPagerHome) {
    this.rootView = rootView;
    this.homeTabLayout = homeTabLayout;
    this.topBar = topBar;
    this.unUseTicketLayout = unUseTicketLayout;
    this.unUseTicketLayoutClose = unUseTicketLayoutClose;
    this.unUseTicketLayoutText = unUseTicketLayoutText;
    this.unUseTicketLayoutTextBg = unUseTicketLayoutTextBg;
    this.viewPagerHome = viewPagerHome;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is forced to false so that parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves it naming the view that was not found.
      id = R.id.homeTabLayout;
      CommonTabLayout homeTabLayout = rootView.findViewById(id);
      if (homeTabLayout == null) {
        break missingId;
      }

      // The top bar is the root view itself.
      FrameLayout topBar = (FrameLayout) rootView;

      // The topBar step above does not touch id, so the failing id reported below always comes
      // from a real lookup.
      id = R.id.unUseTicketLayout;
      RelativeLayout unUseTicketLayout = rootView.findViewById(id);
      if (unUseTicketLayout == null) {
        break missingId;
      }

      id = R.id.unUseTicketLayoutClose;
      ImageView unUseTicketLayoutClose = rootView.findViewById(id);
      if (unUseTicketLayoutClose == null) {
        break missingId;
      }

      id = R.id.unUseTicketLayoutText;
      TextView unUseTicketLayoutText = rootView.findViewById(id);
      if (unUseTicketLayoutText == null) {
        break missingId;
      }

      // The resource id unUseTicketLayoutText_bg is stored in the field unUseTicketLayoutTextBg.
      id = R.id.unUseTicketLayoutText_bg;
      RelativeLayout unUseTicketLayoutTextBg = rootView.findViewById(id);
      if (unUseTicketLayoutTextBg == null) {
        break missingId;
      }

      id = R.id.viewPagerHome;
      NoTouchViewPager viewPagerHome = rootView.findViewById(id);
      if (viewPagerHome == null) {
        break missingId;
      }

      // rootView and topBar are passed the same FrameLayout, so getRoot() and topBar return one
      // instance. The cast fails with ClassCastException if the layout root is another type.
      return new ActHomeBinding((FrameLayout) rootView, homeTabLayout, topBar, unUseTicketLayout,
          unUseTicketLayoutClose, unUseTicketLayoutText, unUseTicketLayoutTextBg, viewPagerHome);
    }
    // The message carries the "package:type/name" form of the id, for example ending in
    // "id/viewPagerHome" if the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
