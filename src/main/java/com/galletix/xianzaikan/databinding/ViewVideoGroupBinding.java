/*
 * Gives typed access to the video-group layout. inflate builds R.layout.view_video_group and
 * passes its root to bind. bind resolves the cover, pause icon, player container and length label
 * by id, and throws a NullPointerException naming the first one not found. The videoGroup field is
 * the root FrameLayout itself, the same object getRoot returns.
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
import com.galletix.xianzaikan.custom.DynamicVideoViewContainer;

public final class ViewVideoGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final ImageView iconPause;

  @NonNull
  public final DynamicVideoViewContainer playViewContainer;

  @NonNull
  public final TextView vVideoLength;

  @NonNull
  public final FrameLayout videoGroup;

  private ViewVideoGroupBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull ImageView iconPause, @NonNull DynamicVideoViewContainer playViewContainer,
      @NonNull TextView vVideoLength, @NonNull FrameLayout videoGroup) {
    this.rootView = rootView;
    this.cover = cover;
    this.iconPause = iconPause;
    this.playViewContainer = playViewContainer;
    this.vVideoLength = vVideoLength;
    this.videoGroup = videoGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only shapes the layout params. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.view_video_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoGroupBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Lookups run in the order cover, icon_pause, playViewContainer, vVideoLength. Only the first
    // missing one is reported, even if several are absent.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.icon_pause;
      ImageView iconPause = rootView.findViewById(id);
      if (iconPause == null) {
        break missingId;
      }

      id = R.id.playViewContainer;
      DynamicVideoViewContainer playViewContainer = rootView.findViewById(id);
      if (playViewContainer == null) {
        break missingId;
      }

      id = R.id.vVideoLength;
      TextView vVideoLength = rootView.findViewById(id);
      if (vVideoLength == null) {
        break missingId;
      }

      // videoGroup is not looked up. The root is cast to FrameLayout, which throws
      // ClassCastException if the layout's root is another type.
      FrameLayout videoGroup = (FrameLayout) rootView;

      return new ViewVideoGroupBinding((FrameLayout) rootView, cover, iconPause, playViewContainer,
          vVideoLength, videoGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
