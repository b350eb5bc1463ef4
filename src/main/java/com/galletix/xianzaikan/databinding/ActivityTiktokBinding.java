/*
 * Builds a typed holder for the activity_tiktok layout: a FrameLayout root plus a seek bar
 * container, the seek bar, a RecyclerView and a VideoLoadingBar. Both inflate overloads lead into
 * bind. bind is the only caller of the private constructor and creates the object only when all
 * four views are present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.video.custom.VideoLoadingBar;

public final class ActivityTiktokBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout seekBarLayout;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final VideoLoadingBar videoLoading;

  private ActivityTiktokBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout seekBarLayout, @NonNull AppCompatSeekBar seekBarProgress,
      @NonNull RecyclerView vRecyclerView, @NonNull VideoLoadingBar videoLoading) {
    this.rootView = rootView;
    this.seekBarLayout = seekBarLayout;
    this.seekBarProgress = seekBarProgress;
    this.vRecyclerView = vRecyclerView;
    this.videoLoading = videoLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiktokBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the returned view is its own root; the parent,
    // if given, only supplies layout params. Passing attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_tiktok, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiktokBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is set before each lookup so that, after a break, the exception reports the view that was
    // missing. For example, with seekBarProgress absent, the message names seekBarProgress and
    // vRecyclerView and video_loading are never searched.
    missingId: {
      id = R.id.seekBarLayout;
      FrameLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.seekBarProgress;
      AppCompatSeekBar seekBarProgress = rootView.findViewById(id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.video_loading;
      VideoLoadingBar videoLoading = rootView.findViewById(id);
      if (videoLoading == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a FrameLayout.
      return new ActivityTiktokBinding((FrameLayout) rootView, seekBarLayout, seekBarProgress,
          vRecyclerView, videoLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
