/*
 * Binds view_chat_room, a LinearLayout root with fourteen child views. These are ImageViews for
 * add, back, close-follow and user-home; two DrawableCheckBoxes for face and voice record;
 * TextViews for follow, voice-record edit and title; a follow-group LinearLayout; an EditText;
 * face and more FrameLayouts; and a RecyclerView. Callers either inflate through the two inflate
 * methods or pass an existing root to bind. bind looks each child up by id in the order the fields
 * are declared and throws a NullPointerException naming the first missing id. Because the root is
 * cast, a root that is not a LinearLayout fails with ClassCastException.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableCheckBox;

public final class ViewChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCloseFollow;

  /**
   * The views at btn_face and btn_voice_record must both be DrawableCheckBox instances, or the
   * typed assignments in bind throw ClassCastException.
   */
  @NonNull
  public final DrawableCheckBox btnFace;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnFollowGroup;

  @NonNull
  public final ImageView btnUserHome;

  @NonNull
  public final DrawableCheckBox btnVoiceRecord;

  @NonNull
  public final TextView btnVoiceRecordEdit;

  @NonNull
  public final EditText edit;

  /**
   * faceContainer and moreContainer are held as FrameLayouts, so callers can add or replace child
   * views in them through the ViewGroup API.
   */
  @NonNull
  public final FrameLayout faceContainer;

  @NonNull
  public final FrameLayout moreContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private ViewChatRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnAdd,
      @NonNull ImageView btnBack, @NonNull ImageView btnCloseFollow,
      @NonNull DrawableCheckBox btnFace, @NonNull TextView btnFollow,
      @NonNull LinearLayout btnFollowGroup, @NonNull ImageView btnUserHome,
      @NonNull DrawableCheckBox btnVoiceRecord, @NonNull TextView btnVoiceRecordEdit,
      @NonNull EditText edit, @NonNull FrameLayout faceContainer,
      @NonNull FrameLayout moreContainer, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnCloseFollow = btnCloseFollow;
    this.btnFace = btnFace;
    this.btnFollow = btnFollow;
    this.btnFollowGroup = btnFollowGroup;
    this.btnUserHome = btnUserHome;
    this.btnVoiceRecord = btnVoiceRecord;
    this.btnVoiceRecordEdit = btnVoiceRecordEdit;
    this.edit = edit;
    this.faceContainer = faceContainer;
    this.moreContainer = moreContainer;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params here, and attaching happens below.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fourteen steps sets id before its lookup, so a break leaves id naming the one
    // that failed. For example, if only edit is missing, the first nine lookups succeed and the
    // message ends with the resource name of R.id.edit.
    missingId: {
      id = R.id.btn_add;
      ImageView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.btn_user_home;
      ImageView btnUserHome = rootView.findViewById(id);
      if (btnUserHome == null) {
        break missingId;
      }

      id = R.id.btn_voice_record;
      DrawableCheckBox btnVoiceRecord = rootView.findViewById(id);
      if (btnVoiceRecord == null) {
        break missingId;
      }

      id = R.id.btn_voice_record_edit;
      TextView btnVoiceRecordEdit = rootView.findViewById(id);
      if (btnVoiceRecordEdit == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.face_container;
      FrameLayout faceContainer = rootView.findViewById(id);
      if (faceContainer == null) {
        break missingId;
      }

      id = R.id.more_container;
      FrameLayout moreContainer = rootView.findViewById(id);
      if (moreContainer == null) {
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

      // Reached only after all fourteen lookups succeed. The argument order must match the
      // constructor's parameter order, because several neighbouring parameters share a type and a
      // swap would still compile.
      return new ViewChatRoomBinding((LinearLayout) rootView, btnAdd, btnBack, btnCloseFollow,
          btnFace, btnFollow, btnFollowGroup, btnUserHome, btnVoiceRecord, btnVoiceRecordEdit, edit,
          faceContainer, moreContainer, recyclerView, titleView);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
