/*
 * Binds R.layout.activity_nft_browse, whose root is a FrameLayout, to fifteen typed child views.
 * These are a seek bar, six ImageViews, three TextViews, two LinearLayouts, an RTextView, a
 * RoundedImageView and a TXCloudVideoView. inflate builds the tree and passes it to bind, which
 * finds each child by id in a fixed order and stops at the first missing one with a
 * NullPointerException naming it. Only after all fifteen are found does the private constructor
 * run, so every public field of a returned binding is non-null and belongs to the tree that
 * getRoot returns.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityNftBrowseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final RTextView vDownLoad;

  @NonNull
  public final TextView vDuration;

  @NonNull
  public final ImageView vFullscreen;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final ImageView vPause;

  @NonNull
  public final LinearLayout vProgressLayout;

  @NonNull
  public final TextView vVideoProgress;

  @NonNull
  public final TXCloudVideoView vVideoView;

  @NonNull
  public final LinearLayout vVideoViewLayout;

  @NonNull
  public final RoundedImageView vVoiceImage;

  @NonNull
  public final TextView vVoiceName;

  @NonNull
  public final ImageView vVoicePlay;

  /**
   * Called only from bind. Six parameters are ImageView and three are TextView, so two of the same
   * type can be swapped without a compile error while binding fields to the wrong views. Keep the
   * argument order in bind matching this list.
   */
  private ActivityNftBrowseBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatSeekBar seekBarProgress, @NonNull ImageView vBack,
      @NonNull ImageView vClose, @NonNull RTextView vDownLoad, @NonNull TextView vDuration,
      @NonNull ImageView vFullscreen, @NonNull ImageView vImage, @NonNull ImageView vPause,
      @NonNull LinearLayout vProgressLayout, @NonNull TextView vVideoProgress,
      @NonNull TXCloudVideoView vVideoView, @NonNull LinearLayout vVideoViewLayout,
      @NonNull RoundedImageView vVoiceImage, @NonNull TextView vVoiceName,
      @NonNull ImageView vVoicePlay) {
    this.rootView = rootView;
    this.seekBarProgress = seekBarProgress;
    this.vBack = vBack;
    this.vClose = vClose;
    this.vDownLoad = vDownLoad;
    this.vDuration = vDuration;
    this.vFullscreen = vFullscreen;
    this.vImage = vImage;
    this.vPause = vPause;
    this.vProgressLayout = vProgressLayout;
    this.vVideoProgress = vVideoProgress;
    this.vVideoView = vVideoView;
    this.vVideoViewLayout = vVideoViewLayout;
    this.vVoiceImage = vVoiceImage;
    this.vVoiceName = vVoiceName;
    this.vVoicePlay = vVoicePlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. The root is added below only when attachToParent is
    // true, and a null parent in that case throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_nft_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftBrowseBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The checks follow this order, so with vBack and vVoicePlay both absent only vBack is
      // reported; the break skips all later lookups.
      id = R.id.seekBarProgress;
      AppCompatSeekBar seekBarProgress = (AppCompatSeekBar) rootView.findViewById(id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.vBack;
      ImageView vBack = (ImageView) rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = (ImageView) rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vDownLoad;
      // vDownLoad is cast to RTextView and vVoiceImage to RoundedImageView, so the layout must use
      // those classes at these ids.
      RTextView vDownLoad = (RTextView) rootView.findViewById(id);
      if (vDownLoad == null) {
        break missingId;
      }

      id = R.id.vDuration;
      TextView vDuration = (TextView) rootView.findViewById(id);
      if (vDuration == null) {
        break missingId;
      }

      id = R.id.vFullscreen;
      ImageView vFullscreen = (ImageView) rootView.findViewById(id);
      if (vFullscreen == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = (ImageView) rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vPause;
      ImageView vPause = (ImageView) rootView.findViewById(id);
      if (vPause == null) {
        break missingId;
      }

      id = R.id.vProgressLayout;
      LinearLayout vProgressLayout = (LinearLayout) rootView.findViewById(id);
      if (vProgressLayout == null) {
        break missingId;
      }

      id = R.id.vVideoProgress;
      TextView vVideoProgress = (TextView) rootView.findViewById(id);
      if (vVideoProgress == null) {
        break missingId;
      }

      id = R.id.vVideoView;
      // The cast requires the layout to declare a TXCloudVideoView at this id; another type throws
      // ClassCastException here, before the null check.
      TXCloudVideoView vVideoView = (TXCloudVideoView) rootView.findViewById(id);
      if (vVideoView == null) {
        break missingId;
      }

      id = R.id.vVideoViewLayout;
      LinearLayout vVideoViewLayout = (LinearLayout) rootView.findViewById(id);
      if (vVideoViewLayout == null) {
        break missingId;
      }

      id = R.id.vVoiceImage;
      RoundedImageView vVoiceImage = (RoundedImageView) rootView.findViewById(id);
      if (vVoiceImage == null) {
        break missingId;
      }

      id = R.id.vVoiceName;
      TextView vVoiceName = (TextView) rootView.findViewById(id);
      if (vVoiceName == null) {
        break missingId;
      }

      id = R.id.vVoicePlay;
      ImageView vVoicePlay = (ImageView) rootView.findViewById(id);
      if (vVoicePlay == null) {
        break missingId;
      }

      // The root cast expects a FrameLayout. Any other root type fails here with
      // ClassCastException, after all fifteen children were found.
      return new ActivityNftBrowseBinding((FrameLayout) rootView, seekBarProgress, vBack, vClose,
          vDownLoad, vDuration, vFullscreen, vImage, vPause, vProgressLayout, vVideoProgress,
          vVideoView, vVideoViewLayout, vVoiceImage, vVoiceName, vVoicePlay);
    }
    // getResourceName turns the id left by the failing lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
