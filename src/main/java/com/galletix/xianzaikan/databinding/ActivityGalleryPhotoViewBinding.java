/*
 * Holds typed references to the views of the activity_gallery_photo_view layout: a back icon, a
 * download icon and a PhotoViewPager under a FrameLayout root. Both inflate overloads end in bind,
 * and bind can also be called on a view inflated elsewhere. bind looks each view up once, and
 * since the fields are final they never change afterwards.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.vp.PhotoViewPager;

public final class ActivityGalleryPhotoViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final ImageView vDownLoad;

  @NonNull
  public final PhotoViewPager vViewPager;

  private ActivityGalleryPhotoViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView vBack,
      @NonNull ImageView vDownLoad, @NonNull PhotoViewPager vViewPager) {
    this.rootView = rootView;
    this.vBack = vBack;
    this.vDownLoad = vDownLoad;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's own layout attributes have no container to build
    // layout params from, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing false lets the inflater build layout params for the root from
    // the parent, and attaching is done below by hand; a true attachToParent needs a non-null
    // parent or addView fails.
    View root = inflater.inflate(R.layout.activity_gallery_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryPhotoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last ID looked up, so breaking out leaves it naming the first missing view;
    // e.g. if vBack is found but vDownLoad is not, the error names vDownLoad and vViewPager is
    // never searched.
    missingId: {
      id = R.id.vBack;
      ImageView vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vDownLoad;
      ImageView vDownLoad = rootView.findViewById(id);
      if (vDownLoad == null) {
        break missingId;
      }

      id = R.id.vViewPager;
      PhotoViewPager vViewPager = rootView.findViewById(id);
      if (vViewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new ActivityGalleryPhotoViewBinding((FrameLayout) rootView, vBack, vDownLoad,
          vViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
