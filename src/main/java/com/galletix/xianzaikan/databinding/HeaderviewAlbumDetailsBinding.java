/*
 * Holds direct references to the views of the album details header layout: a FrameLayout root, two
 * TextViews and an ImageView. Both inflate methods end in bind, which finds every child by id
 * before calling the private constructor, so no instance exists with a missing view.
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

public final class HeaderviewAlbumDetailsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView albumCount;

  @NonNull
  public final TextView albumSubTitle;

  @NonNull
  public final ImageView pic;

  private HeaderviewAlbumDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView albumCount, @NonNull TextView albumSubTitle, @NonNull ImageView pic) {
    this.rootView = rootView;
    this.albumCount = albumCount;
    this.albumSubTitle = albumSubTitle;
    this.pic = pic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderviewAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderviewAlbumDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it; attaching
    // is left to addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.headerview_album_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderviewAlbumDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried, so breaking out names the missing view: if albumCount is
    // found but albumSubTitle is not, the exception reports albumSubTitle's resource name.
    missingId: {
      id = R.id.albumCount;
      TextView albumCount = rootView.findViewById(id);
      if (albumCount == null) {
        break missingId;
      }

      id = R.id.albumSubTitle;
      TextView albumSubTitle = rootView.findViewById(id);
      if (albumSubTitle == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      return new HeaderviewAlbumDetailsBinding((FrameLayout) rootView, albumCount, albumSubTitle,
          pic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
