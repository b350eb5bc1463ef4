/*
 * Binds the view_live_play_tx layout: a FrameLayout root with two TXCloudVideoView surfaces, a
 * cover image, a loading bar, a black overlay view, a waiting text, and left, right, small and pk
 * containers. inflate builds the tree and calls bind, which resolves ten children by id in a fixed
 * order. The first null lookup ends binding with a NullPointerException naming that id. The root
 * field is the root view itself, not a looked-up child, so it always equals getRoot().
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.MyFrameLayout3;
import com.galletix.xianzaikan.live.live.custom.MyFrameLayout4;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewLivePlayTxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final MyFrameLayout4 leftContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout pkContainer;

  @NonNull
  public final MyFrameLayout4 rightContainer;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final MyFrameLayout3 smallContainer;

  /**
   * Typed as plain View, so any view class under v_black_view satisfies binding.
   */
  @NonNull
  public final View vBlackView;

  @NonNull
  public final TextView vFilmWait;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * videoView and videoView2 have the same type and differ only by id, video_view versus
   * video_view2.
   */
  @NonNull
  public final TXCloudVideoView videoView2;

  private ViewLivePlayTxBinding(@NonNull FrameLayout rootView, @NonNull ImageView cover,
      @NonNull MyFrameLayout4 leftContainer, @NonNull ProgressBar loading,
      @NonNull FrameLayout pkContainer, @NonNull MyFrameLayout4 rightContainer,
      @NonNull FrameLayout root, @NonNull MyFrameLayout3 smallContainer,
      @NonNull View vBlackView, @NonNull TextView vFilmWait,
      @NonNull TXCloudVideoView videoView, @NonNull TXCloudVideoView videoView2) {
    this.rootView = rootView;
    this.cover = cover;
    this.leftContainer = leftContainer;
    this.loading = loading;
    this.pkContainer = pkContainer;
    this.rightContainer = rightContainer;
    this.root = root;
    this.smallContainer = smallContainer;
    this.vBlackView = vBlackView;
    this.vFilmWait = vFilmWait;
    this.videoView = videoView;
    this.videoView2 = videoView2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePlayTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePlayTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_live_play_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePlayTxBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // Each break leaves id at the failed lookup, and the code after the block uses it to build the
    // message.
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

      // A cast, not a lookup, so it cannot trigger the missing-view path. A root that is not a
      // FrameLayout throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.small_container;
      MyFrameLayout3 smallContainer = rootView.findViewById(id);
      if (smallContainer == null) {
        break missingId;
      }

      id = R.id.v_black_view;
      View vBlackView = rootView.findViewById(id);
      if (vBlackView == null) {
        break missingId;
      }

      id = R.id.v_film_wait;
      TextView vFilmWait = rootView.findViewById(id);
      if (vFilmWait == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_view2;
      TXCloudVideoView videoView2 = rootView.findViewById(id);
      if (videoView2 == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so every public field is
      // non-null as annotated.
      return new ViewLivePlayTxBinding((FrameLayout) rootView, cover, leftContainer, loading,
          pkContainer, rightContainer, root, smallContainer, vBlackView, vFilmWait, videoView,
          videoView2);
    }
    // Resolves the numeric id to its resource name. For example, a layout lacking video_view2
    // fails here with that name after the nine earlier lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
