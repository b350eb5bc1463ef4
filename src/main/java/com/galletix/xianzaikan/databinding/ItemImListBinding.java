/*
 * Wraps the IM conversation list row that carries a delete button, giving typed access to its ten
 * child views under a RelativeLayout root. inflate builds the tree from item_im_list and passes it
 * to bind. bind looks up each id and stops at the first miss, so the private constructor runs only
 * when all ten were found.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Matches ItemImListAnchorBinding field for field except for the extra btnDelete, which the anchor
 * row lacks.
 */
public final class ItemImListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnPriChat;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView time;

  private ItemImListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull FrameLayout avatarLayout, @NonNull TextView btnDelete, @NonNull TextView btnPriChat,
      @NonNull ImageView level, @NonNull TextView msg, @NonNull TextView name,
      @NonNull TextView redPoint, @NonNull ImageView sex, @NonNull TextView time) {
    // Fields are final and assigned once here, so a holder always refers to the same views that
    // bind found.
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.btnDelete = btnDelete;
    this.btnPriChat = btnPriChat;
    this.level = level;
    this.msg = msg;
    this.name = name;
    this.redPoint = redPoint;
    this.sex = sex;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params to the
    // row without adding it. The addView below is the only place attaching happens.
    View root = inflater.inflate(R.layout.item_im_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_layout;
      FrameLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      // btn_delete is checked between avatar_layout and btn_pri_chat. When both it and a later
      // view are absent, the error names btn_delete.
      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_pri_chat;
      TextView btnPriChat = rootView.findViewById(id);
      if (btnPriChat == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ItemImListBinding((RelativeLayout) rootView, avatar, avatarLayout, btnDelete,
          btnPriChat, level, msg, name, redPoint, sex, time);
    }
    // getResourceName yields a name of the form package:id/entry, which is appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
