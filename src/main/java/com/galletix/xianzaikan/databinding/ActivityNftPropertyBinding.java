/*
 * Binds the four identified views of the activity_nft_property layout: two TextViews, a
 * SlidingTabLayout from a third-party tab library, and a ViewPager. inflate builds the tree and
 * calls bind, which looks up each view in order. bind either returns an instance with all four
 * views set or throws, naming the first ID it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityNftPropertyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vAddress;

  @NonNull
  public final TextView vCopy;

  @NonNull
  public final SlidingTabLayout vTabLayout;

  @NonNull
  public final ViewPager vViewPager;

  private ActivityNftPropertyBinding(@NonNull LinearLayout rootView, @NonNull TextView vAddress,
      @NonNull TextView vCopy, @NonNull SlidingTabLayout vTabLayout,
      @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.vAddress = vAddress;
    this.vCopy = vCopy;
    this.vTabLayout = vTabLayout;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftPropertyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftPropertyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the new root for bind. If attachToParent is
    // true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_nft_property, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftPropertyBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves id holding the unresolved ID, which is read after the block; the return is
    // reached only when all four views exist.
    missingId: {
      id = R.id.v_address;
      TextView vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.v_copy;
      TextView vCopy = rootView.findViewById(id);
      if (vCopy == null) {
        break missingId;
      }

      id = R.id.v_tab_layout;
      SlidingTabLayout vTabLayout = rootView.findViewById(id);
      if (vTabLayout == null) {
        break missingId;
      }

      id = R.id.v_view_pager;
      ViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityNftPropertyBinding((LinearLayout) rootView, vAddress, vCopy, vTabLayout,
          vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
