/*
 * Binds the view_live_my_live_room layout: a LinearLayout root holding three RelativeLayout
 * entries exposed as btnAdmin, btnUserBlack and btnUserShutUp. inflate creates the tree and passes
 * it to bind. bind looks the three up by id in that order and fails fast with a
 * NullPointerException naming the first one absent, so a partially filled binding is never
 * returned.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewLiveMyLiveRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All three fields share the RelativeLayout type, so swapping ids between them in the layout
   * would not make binding fail; each field simply follows its id.
   */
  @NonNull
  public final RelativeLayout btnAdmin;

  @NonNull
  public final RelativeLayout btnUserBlack;

  @NonNull
  public final RelativeLayout btnUserShutUp;

  private ViewLiveMyLiveRoomBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnAdmin, @NonNull RelativeLayout btnUserBlack,
      @NonNull RelativeLayout btnUserShutUp) {
    this.rootView = rootView;
    this.btnAdmin = btnAdmin;
    this.btnUserBlack = btnUserBlack;
    this.btnUserShutUp = btnUserShutUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMyLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMyLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to derive layout params, and attachment happens separately below. A
    // null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.view_live_my_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMyLiveRoomBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, with id recording
    // which lookup failed.
    missingId: {
      id = R.id.btn_admin;
      RelativeLayout btnAdmin = rootView.findViewById(id);
      if (btnAdmin == null) {
        break missingId;
      }

      id = R.id.btn_user_black;
      RelativeLayout btnUserBlack = rootView.findViewById(id);
      if (btnUserBlack == null) {
        break missingId;
      }

      id = R.id.btn_user_shut_up;
      RelativeLayout btnUserShutUp = rootView.findViewById(id);
      if (btnUserShutUp == null) {
        break missingId;
      }

      return new ViewLiveMyLiveRoomBinding((LinearLayout) rootView, btnAdmin, btnUserBlack,
          btnUserShutUp);
    }
    // Converts the failing id, for example the one for btn_user_shut_up, into its resource name
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
