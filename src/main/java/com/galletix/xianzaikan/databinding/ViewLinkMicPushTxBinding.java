/*
 * Wraps view_link_mic_push_tx, whose root is a TXCloudVideoView, so there are no child lookups.
 * After the null check and cast, rootView and cameraPreview point at one and the same view object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewLinkMicPushTxBinding implements ViewBinding {
  @NonNull
  private final TXCloudVideoView rootView;

  @NonNull
  public final TXCloudVideoView cameraPreview;

  private ViewLinkMicPushTxBinding(@NonNull TXCloudVideoView rootView,
      @NonNull TXCloudVideoView cameraPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public TXCloudVideoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkMicPushTxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view gets no layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkMicPushTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_link_mic_push_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkMicPushTxBinding bind(@NonNull View rootView) {
    // With no findViewById call in this method, this explicit check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a TXCloudVideoView makes this cast throw ClassCastException.
    TXCloudVideoView cameraPreview = (TXCloudVideoView) rootView;
    return new ViewLinkMicPushTxBinding((TXCloudVideoView) rootView, cameraPreview);
  }
}
