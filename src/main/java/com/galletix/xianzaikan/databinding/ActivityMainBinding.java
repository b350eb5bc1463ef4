/*
 * Binds layout activity_main, whose root must be a RelativeLayout containing views with ids
 * bottom, btn_start, tab_group and viewPager. The root is stored twice, in the private rootView_
 * returned by getRoot and in the public field rootView, so both name the same object. bind looks
 * up the four ids in order and throws NullPointerException naming the first one that is missing.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.MyViewPager;
import com.galletix.xianzaikan.live.common.custom.TabButtonGroup;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageView btnStart;

  /**
   * Holds the same RelativeLayout as rootView_; it comes from the cast in bind, not from an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TabButtonGroup tabGroup;

  @NonNull
  public final MyViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView_, @NonNull FrameLayout bottom,
      @NonNull ImageView btnStart, @NonNull RelativeLayout rootView,
      @NonNull TabButtonGroup tabGroup, @NonNull MyViewPager viewPager) {
    this.rootView_ = rootView_;
    this.bottom = bottom;
    this.btnStart = btnStart;
    this.rootView = rootView;
    this.tabGroup = tabGroup;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_start;
      ImageView btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      // The cast sits between the btn_start and tab_group lookups, so a root that is not a
      // RelativeLayout throws ClassCastException only after bottom and btn_start were found and
      // before tab_group is looked up.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tab_group;
      TabButtonGroup tabGroup = rootView.findViewById(id);
      if (tabGroup == null) {
        break missingId;
      }

      id = R.id.viewPager;
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time for rootView_, so the first and fourth arguments are the
      // same object.
      return new ActivityMainBinding((RelativeLayout) rootView, bottom, btnStart, rootLayout,
          tabGroup, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
