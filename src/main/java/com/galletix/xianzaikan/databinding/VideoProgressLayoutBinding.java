/*
 * Binds video_progress_layout, a LinearLayout root holding a thumbnail ImageView, a ProgressBar
 * and a time TextView. bind looks these up in order and builds the binding once all are present.
 * The progressLlHead field is not looked up; it is the root itself, so progressLlHead and getRoot
 * return the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class VideoProgressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView progressIvThumbnail;

  /**
   * Same instance as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout progressLlHead;

  @NonNull
  public final ProgressBar progressPbBar;

  @NonNull
  public final TextView progressTvTime;

  private VideoProgressLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView progressIvThumbnail, @NonNull LinearLayout progressLlHead,
      @NonNull ProgressBar progressPbBar, @NonNull TextView progressTvTime) {
    this.rootView = rootView;
    this.progressIvThumbnail = progressIvThumbnail;
    this.progressLlHead = progressLlHead;
    this.progressPbBar = progressPbBar;
    this.progressTvTime = progressTvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.video_progress_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProgressLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progress_iv_thumbnail;
      ImageView progressIvThumbnail = rootView.findViewById(R.id.progress_iv_thumbnail);
      if (progressIvThumbnail == null) {
        break missingId;
      }

      // This field gets no findViewById and no id update: the root is cast and reused, so it can
      // never be the missing view reported below. If the root is not a LinearLayout, this cast
      // throws ClassCastException before progress_pb_bar is checked.
      LinearLayout progressLlHead = (LinearLayout) rootView;

      id = R.id.progress_pb_bar;
      ProgressBar progressPbBar = rootView.findViewById(R.id.progress_pb_bar);
      if (progressPbBar == null) {
        break missingId;
      }

      id = R.id.progress_tv_time;
      TextView progressTvTime = rootView.findViewById(R.id.progress_tv_time);
      if (progressTvTime == null) {
        break missingId;
      }

      return new VideoProgressLayoutBinding((LinearLayout) rootView, progressIvThumbnail,
          progressLlHead, progressPbBar, progressTvTime);
    }
    // id can only hold one of the three looked-up IDs here, since the root step never assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
