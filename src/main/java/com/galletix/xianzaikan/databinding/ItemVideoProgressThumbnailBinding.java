/*
 * Wraps the item_video_progress_thumbnail layout, whose only view is an ImageView root. Because
 * there are no children, bind needs no ID lookups. It exposes the root both through getRoot and
 * through the img field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemVideoProgressThumbnailBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * The same object as rootView, since bind assigns the cast root to both fields.
   */
  @NonNull
  public final ImageView img;

  private ItemVideoProgressThumbnailBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoProgressThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoProgressThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attaching deferred, inflate returns the ImageView root itself and not the parent.
    View root = inflater.inflate(R.layout.item_video_progress_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoProgressThumbnailBinding bind(@NonNull View rootView) {
    // There are no child lookups, so the only failures are a null root, which gives this message,
    // or a non-ImageView root, which fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView img = (ImageView) rootView;

    return new ItemVideoProgressThumbnailBinding((ImageView) rootView, img);
  }
}
