/*
 * Binds the video edit screen's layout to typed view references. inflate builds the tree from
 * R.layout.activity_video_edit and always hands it to bind. bind looks up each required child by
 * ID and fails fast if one is absent, then passes them all to the private constructor. The
 * instance holds only final references, so it never changes after bind returns.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;

public final class ActivityVideoEditBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as the public root
   * field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final DrawableTextView btnCut;

  @NonNull
  public final DrawableTextView btnFilter;

  @NonNull
  public final DrawableTextView btnMusic;

  @NonNull
  public final DrawableTextView btnMusicVolume;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final DrawableTextView btnSpecial;

  @NonNull
  public final RelativeLayout group;

  /**
   * Same FrameLayout as rootView, because bind casts the root itself instead of looking up a child
   * by ID.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final FrameLayout videoContainer;

  private ActivityVideoEditBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBack,
      @NonNull DrawableTextView btnCut, @NonNull DrawableTextView btnFilter,
      @NonNull DrawableTextView btnMusic, @NonNull DrawableTextView btnMusicVolume,
      @NonNull TextView btnNext, @NonNull ImageView btnPlay, @NonNull DrawableTextView btnSpecial,
      @NonNull RelativeLayout group, @NonNull FrameLayout root, @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCut = btnCut;
    this.btnFilter = btnFilter;
    this.btnMusic = btnMusic;
    this.btnMusicVolume = btnMusicVolume;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnSpecial = btnSpecial;
    this.group = group;
    this.root = root;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params and keeps attachToRoot false, so the returned View is
    // the layout's own root rather than the parent. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoEditBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the block is left early, it still names the view
    // that was not found.
    int id;
    // Each break jumps past the return to the error path. Lookups run in field order, so only the
    // first missing view is reported.
    missingId: {
      id = R.id.btn_back;
      // A view of the wrong class under this ID throws ClassCastException, not the missing-view
      // error.
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cut;
      DrawableTextView btnCut = (DrawableTextView) rootView.findViewById(id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      DrawableTextView btnFilter = (DrawableTextView) rootView.findViewById(id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_music;
      DrawableTextView btnMusic = (DrawableTextView) rootView.findViewById(id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_music_volume;
      DrawableTextView btnMusicVolume = (DrawableTextView) rootView.findViewById(id);
      if (btnMusicVolume == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = (ImageView) rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btn_special;
      DrawableTextView btnSpecial = (DrawableTextView) rootView.findViewById(id);
      if (btnSpecial == null) {
        break missingId;
      }

      id = R.id.group;
      RelativeLayout group = (RelativeLayout) rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      // No lookup here: the layout root doubles as the root field, and a non-FrameLayout root
      // throws ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.video_container;
      FrameLayout videoContainer = (FrameLayout) rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      return new ActivityVideoEditBinding((FrameLayout) rootView, btnBack, btnCut, btnFilter,
          btnMusic, btnMusicVolume, btnNext, btnPlay, btnSpecial, group, root, videoContainer);
    }
    // getResourceName turns the numeric ID into its package:type/entry name; for a missing btn_cut
    // the message ends with id/btn_cut.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
