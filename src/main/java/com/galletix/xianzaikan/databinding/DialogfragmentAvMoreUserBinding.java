/*
 * Binds the dialogfragment_av_more_user layout to typed references for a close image, a
 * SlidingTabLayout and a ViewPager under a LinearLayout root. Both inflate overloads end in bind,
 * which checks the three ids in order and throws on the first missing one, so a returned holder
 * always has all three views.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class DialogfragmentAvMoreUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * The holder only stores this SlidingTabLayout; it does not link it to mViewPager.
   */
  @NonNull
  public final SlidingTabLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  private DialogfragmentAvMoreUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull SlidingTabLayout mTabLayout, @NonNull ViewPager mViewPager) {
    this.rootView = rootView;
    this.close = close;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentAvMoreUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentAvMoreUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; a true attachToParent then relies on parent being non-null for addView.
    View root = inflater.inflate(R.layout.dialogfragment_av_more_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentAvMoreUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      SlidingTabLayout mTabLayout = rootView.findViewById(id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new DialogfragmentAvMoreUserBinding((LinearLayout) rootView, close, mTabLayout,
          mViewPager);
    }
    // If close is present but mTabLayout is not, checking stops at the second step and the message
    // names mTabLayout without looking for mViewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
