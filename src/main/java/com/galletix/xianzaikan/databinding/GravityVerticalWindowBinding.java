/*
 * Binds gravity_vertical_window, a RelativeLayout root holding an ImageView and three TextViews,
 * to typed fields. bind looks the four views up in a fixed order and builds the instance only when
 * all are found; the first missing one is named in the thrown exception. Both inflate overloads
 * delegate to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class GravityVerticalWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView roomCancel;

  @NonNull
  public final TextView roomOk;

  private GravityVerticalWindowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView desc, @NonNull TextView roomCancel, @NonNull TextView roomOk) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.roomCancel = roomCancel;
    this.roomOk = roomOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GravityVerticalWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GravityVerticalWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is what gets bound; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.gravity_vertical_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GravityVerticalWindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run avatar, desc, room_cancel, room_ok, and id is updated before each, so if desc
      // and room_ok are both missing, the message names only desc.
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.room_cancel;
      TextView roomCancel = rootView.findViewById(id);
      if (roomCancel == null) {
        break missingId;
      }

      id = R.id.room_ok;
      TextView roomOk = rootView.findViewById(id);
      if (roomOk == null) {
        break missingId;
      }

      // All four views are non-null here; the root must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new GravityVerticalWindowBinding((RelativeLayout) rootView, avatar, desc, roomCancel,
          roomOk);
    }
    // getResourceName converts the last id set, the one that failed, into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
