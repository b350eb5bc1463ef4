/*
 * Binds the view_live_record_play layout, which has a RelativeLayout root holding a ProgressBar
 * and a TXCloudVideoView. inflate creates the tree and calls bind. bind finds both children by ID
 * and throws a NullPointerException naming whichever is missing first, checking loading before
 * video_view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewLiveRecordPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TXCloudVideoView videoView;

  private ViewLiveRecordPlayBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar loading,
                                    @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.loading = loading;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with attachToRoot false yields parent-suited layout params;
    // the addView below performs the attachment, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_record_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveRecordPlayBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried, so breaking out of this block leaves it set to the missing view
    // for the message below.
    missingId: {
      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a RelativeLayout.
      return new ViewLiveRecordPlayBinding((RelativeLayout) rootView, loading, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
