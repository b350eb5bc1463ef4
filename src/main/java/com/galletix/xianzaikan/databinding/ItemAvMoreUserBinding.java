/*
 * Binds the avatar, crown, badge images and name of the item_av_more_user layout under a
 * LinearLayout root. bind looks up five views by id, then casts the root. It passes that one
 * LinearLayout both as the private rootLayout returned by getRoot and as the public rootView
 * field. A missing view throws a NullPointerException that names its id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAvMoreUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final ImageView ivBigShot;

  @NonNull
  public final ImageView ivGuest;

  @NonNull
  public final TextView name;

  /**
   * Same object as rootLayout and as getRoot()'s result, exposed as a public field.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemAvMoreUserBinding(@NonNull LinearLayout rootLayout, @NonNull CircleImageView avatar,
      @NonNull ImageView crown, @NonNull ImageView ivBigShot, @NonNull ImageView ivGuest,
      @NonNull TextView name, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.crown = crown;
    this.ivBigShot = ivBigShot;
    this.ivGuest = ivGuest;
    this.name = name;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemAvMoreUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvMoreUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout root as the return value. Attaching it afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_av_more_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvMoreUserBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.crown;
      ImageView crown = rootView.findViewById(id);
      if (crown == null) {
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

      // Looked up with the id from io.rong.imlib's R class instead of the app's R.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast happens only after all lookups succeed. A root that is not a LinearLayout
      // therefore fails with ClassCastException only once every child has been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ItemAvMoreUserBinding(rootLayout, avatar, crown, ivBigShot, ivGuest,
          name, rootLayout);
    }
    // Reached only by break, with id holding the id of the failing lookup. For example, it holds
    // iv_guest when that image is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
