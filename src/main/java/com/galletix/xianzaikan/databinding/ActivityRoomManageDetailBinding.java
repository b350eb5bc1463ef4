/*
 * Binds the activity_room_manage_detail layout to two RelativeLayout rows, one for the user black
 * action and one for the user shut-up action. inflate creates the tree and forwards its root to
 * bind, and bind can also take an existing tree. The object is created only when both rows are
 * found, so neither field is ever null.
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

public final class ActivityRoomManageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btnUserBlack;

  @NonNull
  public final RelativeLayout btnUserShutUp;

  private ActivityRoomManageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btnUserBlack, @NonNull RelativeLayout btnUserShutUp) {
    this.rootView = rootView;
    this.btnUserBlack = btnUserBlack;
    this.btnUserShutUp = btnUserShutUp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRoomManageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRoomManageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachment is done just below with addView so that bind
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.activity_room_manage_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRoomManageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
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

      // Reaching the constructor means both lookups succeeded. The root still has to be a
      // LinearLayout, or this cast throws ClassCastException.
      return new ActivityRoomManageDetailBinding((LinearLayout) rootView, btnUserBlack,
          btnUserShutUp);
    }
    // If btn_user_black is present but btn_user_shut_up is absent, id was last set to
    // R.id.btn_user_shut_up, and that name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
