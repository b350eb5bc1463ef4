/*
 * Binds one item_main_home_video layout, whose root is a MyRelativeLayout6 with avatar, cover,
 * name, num and title children and no type view. inflate produces the tree and passes it to bind.
 * bind looks up each of the five children by id and calls the private constructor only when all
 * are found. A missing child stops bind with a NullPointerException naming its id, so a returned
 * binding has every field set.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;
import com.galletix.xianzaikan.live.common.custom.MyRelativeLayout6;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainHomeVideoBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout6 rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final TextView name;

  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final TextView title;

  private ItemMainHomeVideoBinding(@NonNull MyRelativeLayout6 rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView cover, @NonNull TextView name,
      @NonNull DrawableTextView num, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.name = name;
    this.num = num;
    this.title = title;
  }

  @Override
  @NonNull
  public MyRelativeLayout6 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root's XML layout params are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; the addView below attaches the
    // view when requested and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.item_main_home_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      // Each lookup stores its id before searching, so the failure path knows which view was
      // absent.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.num;
      DrawableTextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a MyRelativeLayout6.
      return new ItemMainHomeVideoBinding((MyRelativeLayout6) rootView, avatar, cover, name, num,
          title);
    }
    // Reached only by break, with id set to the failed lookup. If only title is absent, for
    // example, id is R.id.title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
