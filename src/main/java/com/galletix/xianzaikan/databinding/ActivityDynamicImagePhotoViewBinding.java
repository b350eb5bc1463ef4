/*
 * Holds typed references to the three required views of the image viewer layout, whose root is a
 * FrameLayout. inflate builds activity_dynamic_image_photo_view and always passes the result
 * through bind, which looks up vBack, vCount and vViewPager in that order and only then calls the
 * private constructor. A missing view stops bind with a NullPointerException that names the first
 * absent id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.vp.PhotoViewPager;

public final class ActivityDynamicImagePhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final TextView vCount;

  /**
   * If a view with id v_view_pager exists but is not a PhotoViewPager, the assignment in bind
   * fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final PhotoViewPager vViewPager;

  private ActivityDynamicImagePhotoViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView vBack, @NonNull TextView vCount, @NonNull PhotoViewPager vViewPager) {
    this.rootView = rootView;
    this.vBack = vBack;
    this.vCount = vCount;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicImagePhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicImagePhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params while
    // bind still receives the FrameLayout root.
    View root = inflater.inflate(R.layout.activity_dynamic_image_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicImagePhotoViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_back;
      ImageView vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_count;
      TextView vCount = rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.v_view_pager;
      PhotoViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new ActivityDynamicImagePhotoViewBinding((FrameLayout) rootView, vBack, vCount,
          vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
