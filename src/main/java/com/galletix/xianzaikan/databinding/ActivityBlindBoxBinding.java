/*
 * Binds the activity_blind_box layout, a LinearLayout root with a Banner, two RTextViews, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads load the layout and pass its root
 * to bind. bind resolves the five views by id in the order banner, guide, my blind box, recycler,
 * refresh, and stops at the first absent one. The private constructor only stores what bind found,
 * so the binding exists only when every view is present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class ActivityBlindBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner vBanner;

  /**
   * Shares its type with vMyBlindBox, and the constructor takes them in this order. Swapping the
   * arguments would compile and bind the wrong view.
   */
  @NonNull
  public final RTextView vBlindBoxGuide;

  @NonNull
  public final RTextView vMyBlindBox;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  private ActivityBlindBoxBinding(@NonNull LinearLayout rootView, @NonNull Banner vBanner,
      @NonNull RTextView vBlindBoxGuide, @NonNull RTextView vMyBlindBox,
      @NonNull RecyclerView vRecycler, @NonNull SmartRefreshLayout vRefresh) {
    this.rootView = rootView;
    this.vBanner = vBanner;
    this.vBlindBoxGuide = vBlindBoxGuide;
    this.vMyBlindBox = vMyBlindBox;
    this.vRecycler = vRecycler;
    this.vRefresh = vRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlindBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching is done by hand below and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_blind_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlindBoxBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if v_blind_box_guide is missing, the break leaves id at
    // that value and the message names it.
    missingId: {
      id = R.id.v_banner;
      Banner vBanner = rootView.findViewById(id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.v_blind_box_guide;
      RTextView vBlindBoxGuide = rootView.findViewById(id);
      if (vBlindBoxGuide == null) {
        break missingId;
      }

      id = R.id.v_my_blind_box;
      RTextView vMyBlindBox = rootView.findViewById(id);
      if (vMyBlindBox == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBlindBoxBinding((LinearLayout) rootView, vBanner, vBlindBoxGuide,
          vMyBlindBox, vRecycler, vRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
