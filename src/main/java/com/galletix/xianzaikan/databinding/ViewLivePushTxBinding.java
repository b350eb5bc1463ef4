/*
 * Holds typed references to the eleven child views of the view_live_push_tx layout, whose root is
 * a RelativeLayout, so callers reach them as fields instead of repeated findViewById calls. Either
 * inflate overload builds the view tree and hands its root to bind, which looks up every required
 * child by ID and constructs the holder only when all are found. bind can also be called directly
 * on a tree inflated elsewhere. If any child is absent, bind throws a NullPointerException naming
 * the first missing ID, so a partially filled binding is never returned.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.MyFrameLayout3;
import com.galletix.xianzaikan.live.live.custom.MyFrameLayout4;
import com.tencent.liteav.demo.play.controller.TCVodControllerSmallLive;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ViewLivePushTxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout bigContainer;

  @NonNull
  public final TXCloudVideoView cameraPreview;

  @NonNull
  public final TCVodControllerSmallLive controllerSmall;

  @NonNull
  public final MyFrameLayout4 leftContainer;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout pkContainer;

  @NonNull
  public final MyFrameLayout4 rightContainer;

  @NonNull
  public final MyFrameLayout3 smallContainer;

  @NonNull
  public final View vBlackView;

  @NonNull
  public final LinearLayout vFilmWait;

  @NonNull
  public final TextView vOpenMovieOrder;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * was found in the tree; the constructor only stores the references.
   */
  private ViewLivePushTxBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout bigContainer, @NonNull TXCloudVideoView cameraPreview,
      @NonNull TCVodControllerSmallLive controllerSmall, @NonNull MyFrameLayout4 leftContainer,
      @NonNull ProgressBar loading, @NonNull FrameLayout pkContainer,
      @NonNull MyFrameLayout4 rightContainer, @NonNull MyFrameLayout3 smallContainer,
      @NonNull View vBlackView, @NonNull LinearLayout vFilmWait,
      @NonNull TextView vOpenMovieOrder) {
    this.rootView = rootView;
    this.bigContainer = bigContainer;
    this.cameraPreview = cameraPreview;
    this.controllerSmall = controllerSmall;
    this.leftContainer = leftContainer;
    this.loading = loading;
    this.pkContainer = pkContainer;
    this.rightContainer = rightContainer;
    this.smallContainer = smallContainer;
    this.vBlackView = vBlackView;
    this.vFilmWait = vFilmWait;
    this.vOpenMovieOrder = vOpenMovieOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLivePushTxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLivePushTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params that suit
    // parent, while attachment is left to the explicit addView below; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.view_live_push_tx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLivePushTxBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so after a break it still names the view
    // that was not found.
    int id;
    // Each lookup breaks out of this labeled block on the first null and skips the constructor.
    // Lookups run in field order, so when several views are missing only the earliest one,
    // starting from big_container, is reported.
    missingId: {
      id = R.id.big_container;
      FrameLayout bigContainer = rootView.findViewById(id);
      if (bigContainer == null) {
        break missingId;
      }

      id = R.id.camera_preview;
      TXCloudVideoView cameraPreview = rootView.findViewById(id);
      if (cameraPreview == null) {
        break missingId;
      }

      id = R.id.controller_small;
      TCVodControllerSmallLive controllerSmall = rootView.findViewById(id);
      if (controllerSmall == null) {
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
      LinearLayout vFilmWait = rootView.findViewById(id);
      if (vFilmWait == null) {
        break missingId;
      }

      id = R.id.v_open_movie_order;
      TextView vOpenMovieOrder = rootView.findViewById(id);
      if (vOpenMovieOrder == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ViewLivePushTxBinding((RelativeLayout) rootView, bigContainer, cameraPreview,
          controllerSmall, leftContainer, loading, pkContainer, rightContainer, smallContainer,
          vBlackView, vFilmWait, vOpenMovieOrder);
    }
    // getResourceName turns the numeric ID into its package:type/entry form; for example, a layout
    // lacking the loading view produces a message ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
