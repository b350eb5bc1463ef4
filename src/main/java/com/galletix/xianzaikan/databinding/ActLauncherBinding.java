/*
 * Holds typed references to the views of layout act_launcher: a text view, two image views, a
 * FrameLayout container and a TXCloudVideoView. inflate creates the tree and passes its root to
 * bind. bind resolves each child by id in order and either builds the instance or throws naming
 * the first id it could not find.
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
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView countNumText;

  @NonNull
  public final ImageView launcherAdImage;

  @NonNull
  public final ImageView launcherBgImage;

  @NonNull
  public final FrameLayout vAdContentLayout;

  @NonNull
  public final TXCloudVideoView vLaunchVideo;

  /**
   * Private, so every instance comes from bind with all five children found non-null.
   */
  private ActLauncherBinding(@NonNull FrameLayout rootView, @NonNull TextView countNumText,
      @NonNull ImageView launcherAdImage, @NonNull ImageView launcherBgImage,
      @NonNull FrameLayout vAdContentLayout, @NonNull TXCloudVideoView vLaunchVideo) {
    this.rootView = rootView;
    this.countNumText = countNumText;
    this.launcherAdImage = launcherAdImage;
    this.launcherBgImage = launcherBgImage;
    this.vAdContentLayout = vAdContentLayout;
    this.vLaunchVideo = vLaunchVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent only supplies layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLauncherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup stores its id first, so a break leaves id naming the absent view. Later ids
      // are not checked.
      id = R.id.countNumText;
      TextView countNumText = rootView.findViewById(id);
      if (countNumText == null) {
        break missingId;
      }

      id = R.id.launcherAdImage;
      ImageView launcherAdImage = rootView.findViewById(id);
      if (launcherAdImage == null) {
        break missingId;
      }

      // The resource id launcher_bg_image maps to the field launcherBgImage.
      id = R.id.launcher_bg_image;
      ImageView launcherBgImage = rootView.findViewById(id);
      if (launcherBgImage == null) {
        break missingId;
      }

      id = R.id.vAdContentLayout;
      FrameLayout vAdContentLayout = rootView.findViewById(id);
      if (vAdContentLayout == null) {
        break missingId;
      }

      id = R.id.vLaunchVideo;
      TXCloudVideoView vLaunchVideo = rootView.findViewById(id);
      if (vLaunchVideo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new ActLauncherBinding((FrameLayout) rootView, countNumText, launcherAdImage,
          launcherBgImage, vAdContentLayout, vLaunchVideo);
    }
    // The message uses the "package:type/name" form of the id, for example ending in
    // "id/vLaunchVideo" when the video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
