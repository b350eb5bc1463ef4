/*
 * Binds one item_main_list layout: a plain RelativeLayout root with avatar, btnFollow, level,
 * name, order, sex and votes children. inflate builds the tree and passes it to bind, which
 * resolves the seven children by id in that order and then calls the private constructor. If any
 * child cannot be found, bind throws with that id's resource name instead of returning, so fields
 * of a returned binding are never null.
 */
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
import com.galletix.xianzaikan.live.common.custom.MyRadioButton;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMainListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final MyRadioButton btnFollow;

  @NonNull
  public final ImageView level;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView order;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView votes;

  private ItemMainListBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull MyRadioButton btnFollow, @NonNull ImageView level, @NonNull TextView name,
      @NonNull TextView order, @NonNull ImageView sex, @NonNull TextView votes) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnFollow = btnFollow;
    this.level = level;
    this.name = name;
    this.order = order;
    this.sex = sex;
    this.votes = votes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach mean the root has no container layout params and is not added
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so parent only informs layout params. The explicit addView
    // attaches when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The id is btn_follow while the field is btnFollow; a view with this id that is not a
      // MyRadioButton fails at this assignment with a ClassCastException, not through the null
      // check.
      id = R.id.btn_follow;
      MyRadioButton btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.order;
      TextView order = rootView.findViewById(id);
      if (order == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = rootView.findViewById(id);
      if (votes == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or a subclass of it, otherwise this cast throws
      // ClassCastException.
      return new ItemMainListBinding((RelativeLayout) rootView, avatar, btnFollow, level, name,
          order, sex, votes);
    }
    // id still holds the lookup that returned null. For example, if avatar through name resolve
    // but order does not, the message names R.id.order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
