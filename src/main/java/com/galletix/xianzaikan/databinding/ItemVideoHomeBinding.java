/*
 * Holds typed references to the image and the number view of the item_video_home layout, whose
 * root is a MyFrameLayout2. The inflate overloads inflate without attaching, optionally add the
 * root to the parent, and call bind. bind resolves both children by ID and either returns the
 * instance or throws a NullPointerException naming the missing view.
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
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;
import com.galletix.xianzaikan.live.common.custom.MyFrameLayout2;

public final class ItemVideoHomeBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final DrawableTextView num;

  private ItemVideoHomeBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView img,
      @NonNull DrawableTextView num) {
    this.rootView = rootView;
    this.img = img;
    this.num = num;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the item root that bind expects.
    View root = inflater.inflate(R.layout.item_video_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // img is checked before num, so when both are missing the exception reports img.
      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.num;
      DrawableTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      // This cast only succeeds when the layout's top element is a MyFrameLayout2; otherwise
      // ClassCastException is thrown.
      return new ItemVideoHomeBinding((MyFrameLayout2) rootView, img, num);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
