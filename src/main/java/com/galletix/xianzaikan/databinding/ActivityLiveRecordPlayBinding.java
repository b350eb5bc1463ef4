/*
 * Binds the activity_live_record_play layout: a RelativeLayout root holding ImageViews with the
 * btn_back and btn_play ids, a FrameLayout container, TextViews cur_time and duration, an
 * AppCompatSeekBar and a RelativeLayout with the time_layout id. bind resolves all seven children
 * by id in declaration order and only then builds the object, so a binding never exists with some
 * views unresolved. inflate is a thin wrapper that creates the tree first.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivityLiveRecordPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView curTime;

  @NonNull
  public final TextView duration;

  @NonNull
  public final AppCompatSeekBar seekBar;

  @NonNull
  public final RelativeLayout timeLayout;

  private ActivityLiveRecordPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnPlay, @NonNull FrameLayout container,
      @NonNull TextView curTime, @NonNull TextView duration, @NonNull AppCompatSeekBar seekBar,
      @NonNull RelativeLayout timeLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnPlay = btnPlay;
    this.container = container;
    this.curTime = curTime;
    this.duration = duration;
    this.seekBar = seekBar;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true. The parent is used here
    // only for layout parameters, and the view is added afterwards by the explicit addView.
    View root = inflater.inflate(R.layout.activity_live_record_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveRecordPlayBinding bind(@NonNull View rootView) {
    // The seven lookups share one id variable. Each assignment happens before its findViewById,
    // which lets the code after the labeled block report exactly which view was absent.
    int id;
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_play;
      ImageView btnPlay = rootView.findViewById(id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cur_time;
      TextView curTime = rootView.findViewById(id);
      if (curTime == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      AppCompatSeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // time_layout is looked up from the root like the others, not from inside another child, so
      // nesting in the XML does not change how it is found.
      id = R.id.time_layout;
      RelativeLayout timeLayout = rootView.findViewById(id);
      if (timeLayout == null) {
        break missingId;
      }

      // Every argument here passed its null check, and the private constructor only stores them,
      // so the public fields can be read without further checks.
      return new ActivityLiveRecordPlayBinding((RelativeLayout) rootView, btnBack, btnPlay,
          container, curTime, duration, seekBar, timeLayout);
    }
    // The message names the first absent view, for example "Missing required view with ID:
    // com.galletix.xianzaikan:id/seek_bar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
