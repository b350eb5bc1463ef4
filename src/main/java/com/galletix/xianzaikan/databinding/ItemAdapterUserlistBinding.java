/*
 * Gives typed access to the five child views of the item_adapter_userlist layout, under a
 * LinearLayout root: three image views, a circular image and a nested RelativeLayout. Either
 * inflate overload hands the inflated view to bind. bind resolves each id in order and builds the
 * instance through the private constructor only after every lookup has succeeded.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdapterUserlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crown;

  /**
   * Found by id like the image views, and distinct from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemAvatarBackground;

  @NonNull
  public final ImageView ivBigShot;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final CircleImageView ivItemUserlist;

  private ItemAdapterUserlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView crown,
      @NonNull RelativeLayout itemAvatarBackground, @NonNull ImageView ivBigShot,
      @NonNull ImageView ivGuest, @NonNull CircleImageView ivItemUserlist) {
    this.rootView = rootView;
    this.crown = crown;
    this.itemAvatarBackground = itemAvatarBackground;
    this.ivBigShot = ivBigShot;
    this.ivGuest = ivGuest;
    this.ivItemUserlist = ivItemUserlist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterUserlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterUserlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes inflate return the item view itself, so bind is given the
    // right root; a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_adapter_userlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterUserlistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is crown, item_avatar_background, iv_bigShot, iv_guest, iv_item_userlist. For
    // example, a layout lacking iv_guest passes the first three lookups, breaks with id set to
    // iv_guest, and the message names that resource.
    missingId: {
      id = R.id.crown;
      ImageView crown = rootView.findViewById(id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.item_avatar_background;
      RelativeLayout itemAvatarBackground = rootView.findViewById(id);
      if (itemAvatarBackground == null) {
        break missingId;
      }

      id = R.id.iv_bigShot;
      ImageView ivBigShot = rootView.findViewById(id);
      if (ivBigShot == null) {
        break missingId;
      }

      id = R.id.iv_guest;
      ImageView ivGuest = rootView.findViewById(id);
      if (ivGuest == null) {
        break missingId;
      }

      id = R.id.iv_item_userlist;
      CircleImageView ivItemUserlist = rootView.findViewById(id);
      if (ivItemUserlist == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new ItemAdapterUserlistBinding((LinearLayout) rootView, crown, itemAvatarBackground,
          ivBigShot, ivGuest, ivItemUserlist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
