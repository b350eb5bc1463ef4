/*
 * Binds the view_live_push_ksy layout: a RelativeLayout root with a GLSurfaceView camera preview
 * and big, left, right, small and pk containers as typed fields. inflate creates the tree and
 * passes it to bind, which looks up six children by id in a fixed order and returns a binding only
 * when all are found. A missing id ends binding with a NullPointerException carrying that id's
 * resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.opengl.GLSurfaceView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.MyFrameLayout3;
import com.galletix.xianzaikan.live.live.custom.MyFrameLayout4;

public final class ViewLivePushKsyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bigContainer and pkContainer are plain FrameLayouts, smallContainer uses MyFrameLayout3, and
   * the left and right containers use MyFrameLayout4. The layout must declare those classes, or
   * subclasses, under these ids.
   */
  @NonNull
  public final FrameLayout bigContainer;

  @NonNull
  public final GLSurfaceView cameraPreview;

  @NonNull
  public final MyFrameLayout4 leftContainer;

  @NonNull
  public final FrameLayout pkContainer;

  @NonNull
  public final MyFrameLayout4 rightContainer;

  @NonNull
  public final MyFrameLayout3 smallContainer;

  private ViewLivePushKsyBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bigContainer, @NonNull GLSurfaceView cameraPreview,
      @NonNull MyFrameLayout4 leftContainer, @NonNull FrameLayout pkContainer,
      @NonNull MyFrameLayout4 rightContainer, @NonNull MyFrameLayout3 smallContainer) {
    this.rootView = rootView;
    this.bigContainer = bigContainer;
    this.cameraPreview = cameraPreview;
    this.leftContainer = leftContainer;
    this.pkContainer = pkContainer;
    this.rightContainer = rightContainer;
    this.smallContainer = smallContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePushKsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePushKsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. Attaching is done below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.view_live_push_ksy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePushKsyBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // The first lookup to return null breaks out with id still set to it, skipping the remaining
    // lookups.
    missingId: {
      id = R.id.big_container;
      FrameLayout bigContainer = rootView.findViewById(id);
      if (bigContainer == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      // The assignment from findViewById's generic return casts to GLSurfaceView. A different view
      // class under camera_preview therefore throws ClassCastException rather than reaching the
      // missing-id path.
      GLSurfaceView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.left_container;
      MyFrameLayout4 leftContainer = rootView.findViewById(id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.pk_container;
      FrameLayout pkContainer = rootView.findViewById(id);
      if (pkContainer == null) {
        break missingId;
      }

      id = R.id.right_container;
      MyFrameLayout4 rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      id = R.id.small_container;
      MyFrameLayout3 smallContainer = rootView.findViewById(id);
      if (smallContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewLivePushKsyBinding((RelativeLayout) rootView, bigContainer, cameraPreview,
          leftContainer, pkContainer, rightContainer, smallContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
