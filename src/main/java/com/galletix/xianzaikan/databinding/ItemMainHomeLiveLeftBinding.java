/*
 * Wraps one inflated item_main_home_live_left layout: a MyRelativeLayout5 root with seven
 * children, including an img_goods_icon image besides the avatar, cover, name, num, title and type
 * views. inflate creates the tree and delegates to bind, which finds each child in turn and only
 * then calls the private constructor. If any lookup returns null, bind throws instead of
 * returning, so every field of a returned binding refers to a real view inside the root.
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

public final class ItemMainHomeLiveLeftBinding implements ViewBinding {
  @NonNull
  private final MyRelativeLayout5 rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView cover;

  @NonNull
  public final ImageView imgGoodsIcon;

  @NonNull
  public final TextView name;

  @NonNull
  public final DrawableTextView num;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView type;

  private ItemMainHomeLiveLeftBinding(@NonNull MyRelativeLayout5 rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView cover,
      @NonNull ImageView imgGoodsIcon, @NonNull TextView name, @NonNull DrawableTextView num,
      @NonNull TextView title, @NonNull ImageView type) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.cover = cover;
    this.imgGoodsIcon = imgGoodsIcon;
    this.name = name;
    this.num = num;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public MyRelativeLayout5 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHomeLiveLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root's layout params from the XML are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHomeLiveLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params. The explicit addView
    // attaches when asked and throws if parent is null at that point.
    View root = inflater.inflate(R.layout.item_main_home_live_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHomeLiveLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      // Lookups run in field order, and each stores its id first so a failure can name it.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.cover;
      RoundedImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.img_goods_icon;
      // The layout id uses underscores (img_goods_icon) while the field is imgGoodsIcon.
      ImageView imgGoodsIcon = rootView.findViewById(id);
      if (imgGoodsIcon == null) {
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

      id = R.id.type;
      ImageView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a MyRelativeLayout5, for instance if
      // bind receives a child view rather than the item root.
      return new ItemMainHomeLiveLeftBinding((MyRelativeLayout5) rootView, avatar, cover,
          imgGoodsIcon, name, num, title, type);
    }
    // Reached only by break. For example, if avatar and cover resolve but img_goods_icon does not,
    // id is R.id.img_goods_icon and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
