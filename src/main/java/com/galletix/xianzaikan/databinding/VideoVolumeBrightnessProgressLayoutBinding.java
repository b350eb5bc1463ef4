/*
 * Binds video_volume_brightness_progress_layout, a LinearLayout root with a centre ImageView and a
 * ProgressBar. bind finds iv_center, reuses the root as progressLlHead, then finds
 * progress_pb_bar. As a result, getRoot and progressLlHead share one instance.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class VideoVolumeBrightnessProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenter;

  /**
   * Not resolved by ID; it refers to the root view.
   */
  @NonNull
  public final LinearLayout progressLlHead;

  @NonNull
  public final ProgressBar progressPbBar;

  private VideoVolumeBrightnessProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCenter, @NonNull LinearLayout progressLlHead,
      @NonNull ProgressBar progressPbBar) {
    this.rootView = rootView;
    this.ivCenter = ivCenter;
    this.progressLlHead = progressLlHead;
    this.progressPbBar = progressPbBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoVolumeBrightnessProgressLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.video_volume_brightness_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoVolumeBrightnessProgressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_center;
      ImageView ivCenter = rootView.findViewById(R.id.iv_center);
      if (ivCenter == null) {
        break missingId;
      }

      // A cast with no lookup: a root that is not a LinearLayout throws ClassCastException here,
      // after iv_center was found but before progress_pb_bar is checked, and this step never sets
      // id.
      LinearLayout progressLlHead = (LinearLayout) rootView;

      id = R.id.progress_pb_bar;
      ProgressBar progressPbBar = rootView.findViewById(R.id.progress_pb_bar);
      if (progressPbBar == null) {
        break missingId;
      }

      return new VideoVolumeBrightnessProgressLayoutBinding((LinearLayout) rootView, ivCenter,
          progressLlHead, progressPbBar);
    }
    // Only iv_center or progress_pb_bar can be reported, since those are the only two IDs assigned
    // to id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
