/*
 * Binds the fra_app_appointment_playlist layout: a LinearLayout root, a now-playing TextView, an
 * RLinearLayout and a RecyclerView. bind casts the root once and stores it in both the private
 * rootView_ and the public rootView field, so both name the same object. The other three views are
 * looked up by id in order, and a missing one raises a NullPointerException naming it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;

public final class FraAppAppointmentPlaylistBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView vNowPlay;

  @NonNull
  public final RLinearLayout vNowPlayLayout;

  @NonNull
  public final RecyclerView vRecycler;

  private FraAppAppointmentPlaylistBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView vNowPlay,
      @NonNull RLinearLayout vNowPlayLayout, @NonNull RecyclerView vRecycler) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.vNowPlay = vNowPlay;
    this.vNowPlayLayout = vNowPlayLayout;
    this.vRecycler = vRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FraAppAppointmentPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraAppAppointmentPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fra_app_appointment_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraAppAppointmentPlaylistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child exists. This cast supplies the public rootView
      // field.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.v_now_play;
      TextView vNowPlay = rootView.findViewById(id);
      if (vNowPlay == null) {
        break missingId;
      }

      id = R.id.v_now_play_layout;
      RLinearLayout vNowPlayLayout = rootView.findViewById(id);
      if (vNowPlayLayout == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      // Here rootView is the View parameter, so the first argument fills rootView_ and the local
      // rootView_ fills the public rootView. Both are the same object.
      return new FraAppAppointmentPlaylistBinding((LinearLayout) rootView, rootView_, vNowPlay,
          vNowPlayLayout, vRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
