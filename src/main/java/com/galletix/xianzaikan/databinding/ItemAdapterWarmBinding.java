/*
 * Gives typed access to the item_adapter_warm layout under a ConstraintLayout root: two image
 * views, four text views, and roomView, which is the root itself rather than a looked-up child.
 * Both inflate overloads end in bind. bind resolves the ids in a fixed order and creates the
 * binding through the private constructor only once every lookup has succeeded.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemAdapterWarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Declared and looked up as a TextView, so the view with id iv_status must be a TextView or a
   * subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final TextView ivStatus;

  /**
   * Holds the same ConstraintLayout as the private root field, so roomView and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout roomView;

  @NonNull
  public final TextView tvMoiveDes;

  @NonNull
  public final TextView tvMoiveTime;

  @NonNull
  public final TextView tvMovieName;

  private ItemAdapterWarmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull ImageView ivPlay, @NonNull TextView ivStatus, @NonNull ConstraintLayout roomView,
      @NonNull TextView tvMoiveDes, @NonNull TextView tvMoiveTime, @NonNull TextView tvMovieName) {
    this.rootView = rootView;
    this.ivAlbum = ivAlbum;
    this.ivPlay = ivPlay;
    this.ivStatus = ivStatus;
    this.roomView = roomView;
    this.tvMoiveDes = tvMoiveDes;
    this.tvMoiveTime = tvMoiveTime;
    this.tvMovieName = tvMovieName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterWarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterWarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the inflated ConstraintLayout as the returned view, which
    // bind then casts.
    View root = inflater.inflate(R.layout.item_adapter_warm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterWarmBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is iv_album, iv_play, iv_status, then the root cast, then tv_moive_des, tv_moive_time
    // and tvMovieName. The first missing id is the one named in the exception.
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_status;
      TextView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // roomView needs no id lookup; it is the root cast directly. Because this runs before the
      // last three lookups, a root of another type throws ClassCastException here, even if those
      // views are also missing.
      ConstraintLayout roomView = (ConstraintLayout) rootView;

      id = R.id.tv_moive_des;
      TextView tvMoiveDes = rootView.findViewById(id);
      if (tvMoiveDes == null) {
        break missingId;
      }

      id = R.id.tv_moive_time;
      TextView tvMoiveTime = rootView.findViewById(id);
      if (tvMoiveTime == null) {
        break missingId;
      }

      id = R.id.tvMovieName;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      return new ItemAdapterWarmBinding((ConstraintLayout) rootView, ivAlbum, ivPlay, ivStatus,
          roomView, tvMoiveDes, tvMoiveTime, tvMovieName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
