/*
 * Binds the view_live_play_ksy layout: a RelativeLayout root holding a KSYTextureView video
 * surface, a cover image, a loading bar, and left, right, small and pk containers. inflate builds
 * the tree and calls bind, which looks up seven children by id in a fixed order. It stops at the
 * first missing one with a NullPointerException carrying its resource name. The root field is not
 * looked up but is the root view itself, so root and getRoot() return the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.MyFrameLayout3;
import com.galletix.xianzaikan.live.live.custom.MyFrameLayout4;
import com.ksyun.media.player.KSYTextureView;

public final class ViewLivePlayKsyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cover;

  /**
   * leftContainer and rightContainer share the MyFrameLayout4 type and are told apart only by
   * their ids, left_container and right_container.
   */
  @NonNull
  public final MyFrameLayout4 leftContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout pkContainer;

  @NonNull
  public final MyFrameLayout4 rightContainer;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final MyFrameLayout3 smallContainer;

  @NonNull
  public final KSYTextureView videoView;

  private ViewLivePlayKsyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cover,
      @NonNull MyFrameLayout4 leftContainer, @NonNull ProgressBar loading,
      @NonNull FrameLayout pkContainer, @NonNull MyFrameLayout4 rightContainer,
      @NonNull RelativeLayout root, @NonNull MyFrameLayout3 smallContainer,
      @NonNull KSYTextureView videoView) {
    this.rootView = rootView;
    this.cover = cover;
    this.leftContainer = leftContainer;
    this.loading = loading;
    this.pkContainer = pkContainer;
    this.rightContainer = rightContainer;
    this.root = root;
    this.smallContainer = smallContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePlayKsyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePlayKsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The attach flag is honoured by addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_play_ksy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePlayKsyBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // On a break, id holds the id whose lookup returned null, and the code after the block reads
    // it.
    missingId: {
      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.left_container;
      MyFrameLayout4 leftContainer = rootView.findViewById(id);
      if (leftContainer == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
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

      // The root is taken by casting rather than by findViewById, so this step cannot break out of
      // the block. A root that is not a RelativeLayout throws ClassCastException instead of the
      // missing-view error.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.small_container;
      MyFrameLayout3 smallContainer = rootView.findViewById(id);
      if (smallContainer == null) {
        break missingId;
      }

      id = R.id.video_view;
      // Looked up last, so if both this and an earlier id were missing, only the earlier one
      // appears in the message.
      KSYTextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      return new ViewLivePlayKsyBinding((RelativeLayout) rootView, cover, leftContainer, loading,
          pkContainer, rightContainer, root, smallContainer, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
