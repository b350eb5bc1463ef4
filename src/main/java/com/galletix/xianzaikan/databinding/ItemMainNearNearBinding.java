/*
 * Binds a layout with a MyRelativeLayout5 root and six children: avatar and cover as
 * RoundedImageViews, distance as a DrawableTextView, name and title as TextViews, and type as an
 * ImageView. bind looks them up in that order and gives up at the first one that is missing;
 * inflate creates the layout and then binds it. The holder exposes the six views as final fields
 * and the root through getRoot.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;
import com.galletix.xianzaikan.live.common.custom.MyRelativeLayout5;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainNearNearBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout5 rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final DrawableTextView distance;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView type;

  private ItemMainNearNearBinding(@NonNull MyRelativeLayout5 rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView cover,
      @NonNull DrawableTextView distance, @NonNull TextView name, @NonNull TextView title,
      @NonNull ImageView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.distance = distance;
    this.name = name;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public MyRelativeLayout5 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainNearNearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainNearNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from the parent while
    // keeping it detached, so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.item_main_near_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainNearNearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // A failed lookup breaks out of the block to the throw, with id set to that lookup's constant.
    // Example: if avatar, cover and distance resolve but name returns null, the message names the
    // name id, and title and type are never searched for.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(R.id.cover);
      if (cover == null) {
        break missingId;
      }

      id = R.id.distance;
      // The assignment checks the found view against DrawableTextView, so a plain TextView with
      // this id fails with ClassCastException rather than with the missing-view error.
      DrawableTextView distance = rootView.findViewById(R.id.distance);
      if (distance == null) {
        break missingId;
      }

      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(io.rong.imlib.R.id.name);
      if (name == null) {
        break missingId;
      }

      id = cn.sharesdk.R.id.title;
      TextView title = rootView.findViewById(cn.sharesdk.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      ImageView type = rootView.findViewById(R.id.type);
      if (type == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root must be a MyRelativeLayout5, or this
      // cast throws.
      return new ItemMainNearNearBinding((MyRelativeLayout5) rootView, avatar, cover, distance, name, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
