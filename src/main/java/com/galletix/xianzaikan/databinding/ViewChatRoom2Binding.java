/*
 * Binds view_chat_room_2, a LinearLayout root with these children: back and close-follow
 * ImageViews, a DrawableCheckBox, a follow TextView, a follow-group LinearLayout, an EditText, a
 * RecyclerView and a title TextView. Both inflate methods end in bind, which finds all eight
 * children in the order the fields are declared. It stops at the first missing one with a
 * NullPointerException naming its resource. Its fields are a subset of ViewChatRoomBinding's,
 * under the same ids, without the add, user-home, voice or container views.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableCheckBox;

public final class ViewChatRoom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseFollow;

  /**
   * Typed as DrawableCheckBox, so the view at btn_face must be of that class or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final DrawableCheckBox btnFace;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnFollowGroup;

  @NonNull
  public final EditText edit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private ViewChatRoom2Binding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnCloseFollow, @NonNull DrawableCheckBox btnFace,
      @NonNull TextView btnFollow, @NonNull LinearLayout btnFollowGroup, @NonNull EditText edit,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCloseFollow = btnCloseFollow;
    this.btnFace = btnFace;
    this.btnFollow = btnFollow;
    this.btnFollowGroup = btnFollowGroup;
    this.edit = edit;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the inflater build layout params that fit it.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_chat_room_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoom2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and each sets id first. The exception therefore names the
    // earliest missing view even if later ones are missing too.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close_follow;
      ImageView btnCloseFollow = rootView.findViewById(id);
      if (btnCloseFollow == null) {
        break missingId;
      }

      id = R.id.btn_face;
      DrawableCheckBox btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_follow_group;
      LinearLayout btnFollowGroup = rootView.findViewById(id);
      if (btnFollowGroup == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ViewChatRoom2Binding((LinearLayout) rootView, btnBack, btnCloseFollow, btnFace,
          btnFollow, btnFollowGroup, edit, recyclerView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
