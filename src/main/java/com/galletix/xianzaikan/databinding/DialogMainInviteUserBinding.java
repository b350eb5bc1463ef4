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

/**
 * Binding for dialog_main_invite_user, rooted at a RelativeLayout. Six child views are resolved
 * once in bind and held as non-null fields.
 */
public final class DialogMainInviteUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView hintIV;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView roomCancel;

  @NonNull
  public final TextView roomOk;

  /**
   * Private; bind is the only caller and runs all six lookups first.
   */
  private DialogMainInviteUserBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull TextView desc, @NonNull ImageView hintIV, @NonNull TextView name,
      @NonNull TextView roomCancel, @NonNull TextView roomOk) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.hintIV = hintIV;
    this.name = name;
    this.roomCancel = roomCancel;
    this.roomOk = roomOk;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogMainInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams, so its layout_ attributes have no effect until
    // a parent supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is true and
   * {@code parent} is {@code null}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @param parent Optional view to be the parent of the generated
   * hierarchy (if <code>attachToParent</code> is true), or else simply an
   * object that provides a set of LayoutParams values for root of the
   * returned hierarchy (if <code>attachToParent</code> is false.)
   * @param attachToParent Whether the inflated hierarchy should be
   * attached to the parent parameter? If false, parent is only used to
   * create the correct subclass of LayoutParams for the root view in the
   * XML.
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogMainInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach so it returns the new root; attaching, when requested, is done
    // below with addView.
    View root = inflater.inflate(R.layout.dialog_main_invite_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view hierarchy to xml.
   *
   * @param rootView The root view of the inflated hierarchy. This view is
   * used to look up child views.
   * @return a new instance of view binding for the inflated view
   * hierarchy
   */
  @NonNull
  public static DialogMainInviteUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.hintIV;
      // Assignment casts to ImageView; a different view type under hintIV throws
      // ClassCastException rather than breaking to the missing-view path.
      ImageView hintIV = rootView.findViewById(id);
      if (hintIV == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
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

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException.
      return new DialogMainInviteUserBinding((RelativeLayout) rootView, avatar, desc, hintIV, name,
          roomCancel, roomOk);
    }
    // Reached only by a break. id is the first missing view in the order avatar, desc, hintIV,
    // name, room_cancel, room_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
