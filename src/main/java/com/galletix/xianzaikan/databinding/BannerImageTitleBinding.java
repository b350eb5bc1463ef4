/*
 * Binds the banner item layout, keeping its RelativeLayout root, title text and image in final
 * fields. inflate inflates the layout and delegates to bind, which finds both children by id or
 * throws.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class BannerImageTitleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final RTextView bannerTitle;

  public final ImageView image;

  private BannerImageTitleBinding(RelativeLayout rootView, RTextView bannerTitle,
      ImageView image) {
    this.rootView = rootView;
    this.bannerTitle = bannerTitle;
    this.image = image;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static BannerImageTitleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static BannerImageTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent's layout params are used. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.banner_image_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static BannerImageTitleBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bannerTitle;
      RTextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The root must be a RelativeLayout or this cast
      // throws.
      return new BannerImageTitleBinding((RelativeLayout) rootView, bannerTitle, image);
    }
    // If bannerTitle is missing, the image lookup is never tried, so only the first absent id is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
