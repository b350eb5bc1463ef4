/*
 * Gives typed access to the twelve ID-bound views of the activity_home_search layout, whose root
 * is a StatusBarHeightView. They include an EditText, two RecyclerViews, a NestedScrollView, a
 * SlidingTabLayout, a ViewPager, layouts, and several text and image views. The binding only
 * exposes them and sets no state on them. Both inflate overloads lead to bind, which resolves the
 * twelve IDs in a fixed order and builds a binding only when all are present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;

public final class ActivityHomeSearchBinding implements ViewBinding {
  /**
   * The root type comes from the layout's root element, so getRoot returns a StatusBarHeightView
   * rather than a plain layout class.
   */
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final ImageView vClear;

  @NonNull
  public final NestedScrollView vDefaultLayout;

  @NonNull
  public final ImageView vDelete;

  @NonNull
  public final RecyclerView vHistoryRecycler;

  @NonNull
  public final RecyclerView vHotRecycler;

  @NonNull
  public final TextView vHotTitle;

  @NonNull
  public final LinearLayout vResultLayout;

  @NonNull
  public final EditText vSearch;

  @NonNull
  public final FrameLayout vSearchTitle;

  @NonNull
  public final SlidingTabLayout vTabLayout;

  @NonNull
  public final ViewPager vViewPager;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityHomeSearchBinding(@NonNull StatusBarHeightView rootView,
      @NonNull TextView vCancel, @NonNull ImageView vClear,
      @NonNull NestedScrollView vDefaultLayout, @NonNull ImageView vDelete,
      @NonNull RecyclerView vHistoryRecycler, @NonNull RecyclerView vHotRecycler,
      @NonNull TextView vHotTitle, @NonNull LinearLayout vResultLayout, @NonNull EditText vSearch,
      @NonNull FrameLayout vSearchTitle, @NonNull SlidingTabLayout vTabLayout,
      @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vClear = vClear;
    this.vDefaultLayout = vDefaultLayout;
    this.vDelete = vDelete;
    this.vHistoryRecycler = vHistoryRecycler;
    this.vHotRecycler = vHotRecycler;
    this.vHotTitle = vHotTitle;
    this.vResultLayout = vResultLayout;
    this.vSearch = vSearch;
    this.vSearchTitle = vSearchTitle;
    this.vTabLayout = vTabLayout;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView with NullPointerException; with
    // false, parent may be null.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step overwrites id before its lookup, so on a break id names the first missing view in
    // this order; e.g. a layout lacking both vHotTitle and vTabLayout reports vHotTitle, since the
    // later lookup is never reached.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first match,
      // so an ID used twice binds whichever copy the search reaches first.
      id = R.id.vCancel;
      TextView vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vClear;
      ImageView vClear = rootView.findViewById(id);
      if (vClear == null) {
        break missingId;
      }

      id = R.id.vDefaultLayout;
      NestedScrollView vDefaultLayout = rootView.findViewById(id);
      if (vDefaultLayout == null) {
        break missingId;
      }

      id = R.id.vDelete;
      ImageView vDelete = rootView.findViewById(id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.vHistoryRecycler;
      RecyclerView vHistoryRecycler = rootView.findViewById(id);
      if (vHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.vHotRecycler;
      RecyclerView vHotRecycler = rootView.findViewById(id);
      if (vHotRecycler == null) {
        break missingId;
      }

      id = R.id.vHotTitle;
      TextView vHotTitle = rootView.findViewById(id);
      if (vHotTitle == null) {
        break missingId;
      }

      id = R.id.vResultLayout;
      LinearLayout vResultLayout = rootView.findViewById(id);
      if (vResultLayout == null) {
        break missingId;
      }

      // vSearch is typed EditText, so a view found under this ID that is not an EditText throws
      // ClassCastException on assignment instead of taking the missing-view path.
      id = R.id.vSearch;
      EditText vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      id = R.id.vSearchTitle;
      FrameLayout vSearchTitle = rootView.findViewById(id);
      if (vSearchTitle == null) {
        break missingId;
      }

      id = R.id.vTabLayout;
      SlidingTabLayout vTabLayout = rootView.findViewById(id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      ViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a StatusBarHeightView.
      return new ActivityHomeSearchBinding((StatusBarHeightView) rootView, vCancel, vClear,
          vDefaultLayout, vDelete, vHistoryRecycler, vHotRecycler, vHotTitle, vResultLayout, vSearch,
          vSearchTitle, vTabLayout, vViewPager);
    }
    // Reached only through a break, so id here is one of the twelve IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
