/*
 * Wraps view_link_mic_push_ksy, whose root is itself a GLSurfaceView, so there are no child
 * lookups. bind only checks for null and casts, and afterwards rootView and cameraPreview refer to
 * the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewLinkMicPushKsyBinding implements ViewBinding {
  @NonNull
  private final GLSurfaceView rootView;

  @NonNull
  public final GLSurfaceView cameraPreview;

  private ViewLinkMicPushKsyBinding(@NonNull GLSurfaceView rootView,
      @NonNull GLSurfaceView cameraPreview) {
    this.rootView = rootView;
    this.cameraPreview = cameraPreview;
  }

  @Override
  @NonNull
  public GLSurfaceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkMicPushKsyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the GLSurfaceView root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkMicPushKsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_link_mic_push_ksy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkMicPushKsyBinding bind(@NonNull View rootView) {
    // This explicit check is the only guard against a null argument, because no lookup runs here
    // that would otherwise fail on it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the given view is a GLSurfaceView. cameraPreview
    // is simply the root under a second name.
    GLSurfaceView cameraPreview = (GLSurfaceView) rootView;
    return new ViewLinkMicPushKsyBinding((GLSurfaceView) rootView, cameraPreview);
  }
}
