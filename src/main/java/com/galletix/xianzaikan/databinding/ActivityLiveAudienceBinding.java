/*
 * Holds the two FrameLayouts and the MyViewPager of the activity_live_audience layout, whose root
 * is a FrameLayout. Instances are built only by bind, reached either directly or through inflate.
 * bind checks all three IDs before it builds anything.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.MyViewPager;

public final class ActivityLiveAudienceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout pageContainer;

  @NonNull
  public final FrameLayout playContainer;

  @NonNull
  public final MyViewPager viewPager;

  /**
   * Private, so a binding exists only after bind has found every view.
   */
  private ActivityLiveAudienceBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout pageContainer, @NonNull FrameLayout playContainer,
      @NonNull MyViewPager viewPager) {
    this.rootView = rootView;
    this.pageContainer = pageContainer;
    this.playContainer = playContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order is page_container, play_container, viewPager; id keeps the ID being checked, so a
    // missing viewPager gives a message ending in id/viewPager after both containers were already
    // found.
    missingId: {
      id = R.id.page_container;
      FrameLayout pageContainer = rootView.findViewById(id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.play_container;
      FrameLayout playContainer = rootView.findViewById(id);
      if (playContainer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under this ID must be a MyViewPager or a subclass of it, or the assignment throws
      // ClassCastException.
      MyViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityLiveAudienceBinding((FrameLayout) rootView, pageContainer, playContainer,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
