/*
 * Binds the video-play layout, whose root is a HeartRelativeLayout holding a play button, a cover
 * view and a TXCloudVideoView. inflate builds R.layout.view_video_play, and bind finds the three
 * children by id in order. bind throws a NullPointerException that names the first absent child.
 * The public root field and the private rootView returned by getRoot are the same object.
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
import com.galletix.xianzaikan.utils.HeartRelativeLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewVideoPlayBinding implements ViewBinding {
  @NonNull
  private final HeartRelativeLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final HeartRelativeLayout root;

  /**
   * Typed as plain View, so any view class declared for video_cover is accepted.
   */
  @NonNull
  public final View videoCover;

  @NonNull
  public final TXCloudVideoView videoView;

  private ViewVideoPlayBinding(@NonNull HeartRelativeLayout rootView, @NonNull ImageView btnPlay,
      @NonNull HeartRelativeLayout root, @NonNull View videoCover,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
    this.root = root;
    this.videoCover = videoCover;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public HeartRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params but left unattached, so bind receives
    // the HeartRelativeLayout itself.
    View root = inflater.inflate(R.layout.view_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      // The root cast sits between the lookups and leaves id unchanged. A root that is not a
      // HeartRelativeLayout therefore throws ClassCastException after btn_play is found, not the
      // missing-view error.
      HeartRelativeLayout root = (HeartRelativeLayout) rootView;

      id = R.id.video_cover;
      View videoCover = rootView.findViewById(id);
      if (videoCover == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewVideoPlayBinding((HeartRelativeLayout) rootView, btnPlay, root, videoCover,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
