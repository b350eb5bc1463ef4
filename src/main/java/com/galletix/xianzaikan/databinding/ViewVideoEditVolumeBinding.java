/*
 * Binds the volume-editing layout to typed fields. inflate builds R.layout.view_video_edit_volume
 * and hands its root to bind. bind looks up each required child by id and throws a
 * NullPointerException naming the first one that is absent. A binding is therefore only returned
 * with every field set, and its fields are final and assigned once in the private constructor. The
 * public root field and the private rootView returned by getRoot are the same FrameLayout.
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
import com.galletix.xianzaikan.live.beauty.custom.TextSeekBar;
import com.galletix.xianzaikan.live.video.custom.RangeSlider;

public final class ViewVideoEditVolumeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it holds the same object as the public root field.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final TextSeekBar btnOrigin;

  @NonNull
  public final RelativeLayout cutGroup;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final FrameLayout group1;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextSeekBar seekBgm;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tip;

  private ViewVideoEditVolumeBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCancel,
      @NonNull TextSeekBar btnOrigin, @NonNull RelativeLayout cutGroup, @NonNull TextView endTime,
      @NonNull FrameLayout group1, @NonNull TextView musicName, @NonNull RangeSlider rangeSlider,
      @NonNull FrameLayout root, @NonNull TextSeekBar seekBgm, @NonNull TextView startTime,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOrigin = btnOrigin;
    this.cutGroup = cutGroup;
    this.endTime = endTime;
    this.group1 = group1;
    this.musicName = musicName;
    this.rangeSlider = rangeSlider;
    this.root = root;
    this.seekBgm = seekBgm;
    this.startTime = startTime;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoEditVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params
    // and nothing is attached; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoEditVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it. Attaching
    // is done by the explicit addView below, so bind always receives the layout's own root. When
    // attachToParent is true the parent must be non-null.
    View root = inflater.inflate(R.layout.view_video_edit_volume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoEditVolumeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // id always holds the id of the last lookup tried, so after a break it names the view that
    // came back null. For example, if btn_cancel is found but btn_origin is not, id is
    // R.id.btn_origin when the block is left.
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_origin;
      TextSeekBar btnOrigin = rootView.findViewById(id);
      if (btnOrigin == null) {
        break missingId;
      }

      id = R.id.cut_group;
      RelativeLayout cutGroup = rootView.findViewById(id);
      if (cutGroup == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.group_1;
      FrameLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.music_name;
      TextView musicName = rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.range_slider;
      RangeSlider rangeSlider = rootView.findViewById(id);
      if (rangeSlider == null) {
        break missingId;
      }

      // The root needs no lookup because it is the passed view itself, cast to FrameLayout. id is
      // not updated here, so a root of another type throws ClassCastException rather than the
      // missing-view error.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.seek_bgm;
      TextSeekBar seekBgm = rootView.findViewById(id);
      if (seekBgm == null) {
        break missingId;
      }

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // Reached only when every lookup found a view, so no field is null. rootView is passed
      // twice, once as the private root and once as the public root field.
      return new ViewVideoEditVolumeBinding((FrameLayout) rootView, btnCancel, btnOrigin, cutGroup,
          endTime, group1, musicName, rangeSlider, root, seekBgm, startTime, tip);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
