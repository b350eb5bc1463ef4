/*
 * Holds typed references to the two children of the vod_controller_float layout: a
 * TXCloudVideoView and a close ImageView. inflate builds the tree and hands its root to bind,
 * which returns a binding only if both children exist under a RelativeLayout root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class VodControllerFloatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TXCloudVideoView floatCloudVideoView;

  @NonNull
  public final ImageView ivClose;

  private VodControllerFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull TXCloudVideoView floatCloudVideoView, @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.floatCloudVideoView = floatCloudVideoView;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodControllerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodControllerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the result is always this layout's root; a non-null parent
    // still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.vod_controller_float, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodControllerFloatBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.float_cloud_video_view;
      TXCloudVideoView floatCloudVideoView = rootView.findViewById(id);
      if (floatCloudVideoView == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Needs both lookups to succeed; if float_cloud_video_view is missing, iv_close is never
      // looked up and the error names the first one.
      return new VodControllerFloatBinding((RelativeLayout) rootView, floatCloudVideoView, ivClose);
    }
    // Names the ID by its full resource name, for example "com.galletix.xianzaikan:id/iv_close",
    // rather than by the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
