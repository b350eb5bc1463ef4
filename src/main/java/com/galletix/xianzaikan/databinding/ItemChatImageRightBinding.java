/*
 * Holds the views of the item_chat_image_right row: a RelativeLayout with an avatar, an image, a
 * time label, a ProgressBar and a failure icon. Both inflate overloads end in bind, which resolves
 * five ids in a fixed order. It returns the holder, or throws a NullPointerException naming the
 * first absent id. Compared with item_chat_image_left, this layout also needs loading and
 * icon_fail views.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.im.custom.MyImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatImageRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final MyImageView img;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView time;

  private ItemChatImageRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView iconFail, @NonNull MyImageView img,
      @NonNull ProgressBar loading, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.iconFail = iconFail;
    this.img = img;
    this.loading = loading;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatImageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only lends layout params; attaching is done by addView
    // below. That step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_image_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatImageRightBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups run avatar, icon_fail, img, loading, time. If loading and time are both missing, id
    // was last set to R.id.loading, so that is the name reported.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon_fail;
      ImageView iconFail = rootView.findViewById(id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.img;
      MyImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The holder is built only after all five lookups are non-null, which is what allows every
      // field to be @NonNull. A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemChatImageRightBinding((RelativeLayout) rootView, avatar, iconFail, img,
          loading, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
