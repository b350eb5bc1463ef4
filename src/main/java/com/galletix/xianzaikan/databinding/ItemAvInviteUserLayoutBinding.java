/*
 * Binds the views of the item_av_invite_user_layout layout, rooted in a RelativeLayout: the avatar
 * and its frame, the gender icon, the invite text, the name and two online-status texts. inflate
 * builds the tree and passes the root to bind, which performs seven findViewById lookups in
 * sequence before constructing the binding. The first lookup that returns null stops the sequence
 * and becomes a NullPointerException carrying that view's resource name.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAvInviteUserLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  /**
   * A separate container from avatar. bind looks both up independently, so the layout must define
   * both ids.
   */
  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView onLineStatus;

  @NonNull
  public final TextView onLineStatusPoint;

  private ItemAvInviteUserLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatar, @NonNull FrameLayout avatarLayout, @NonNull ImageView gender,
      @NonNull TextView invite, @NonNull TextView name, @NonNull TextView onLineStatus,
      @NonNull TextView onLineStatusPoint) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarLayout = avatarLayout;
    this.gender = gender;
    this.invite = invite;
    this.name = name;
    this.onLineStatus = onLineStatus;
    this.onLineStatusPoint = onLineStatusPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the item without a parent, so inflation applies no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvInviteUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root for bind. When attachToParent is
    // true, parent is dereferenced and must be non-null.
    View root = inflater.inflate(R.layout.item_av_invite_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvInviteUserLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatarLayout;
      FrameLayout avatarLayout = rootView.findViewById(id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.gender;
      ImageView gender = rootView.findViewById(id);
      if (gender == null) {
        break missingId;
      }

      id = R.id.invite;
      TextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      // Uses the id from io.rong.imlib's R class rather than the app's own R, so the name view
      // must carry that id.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.onLineStatus;
      TextView onLineStatus = rootView.findViewById(id);
      if (onLineStatus == null) {
        break missingId;
      }

      id = R.id.onLineStatusPoint;
      TextView onLineStatusPoint = rootView.findViewById(id);
      if (onLineStatusPoint == null) {
        break missingId;
      }

      // Every argument is known to be non-null here, because each lookup above either succeeded or
      // broke out of the block.
      return new ItemAvInviteUserLayoutBinding((RelativeLayout) rootView, avatar, avatarLayout,
          gender, invite, name, onLineStatus, onLineStatusPoint);
    }
    // Converts the integer id left over from the failed step into its resource name. For example,
    // it gives the onLineStatusPoint entry if that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
