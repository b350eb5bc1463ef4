/*
 * Gives typed access to the item_live_user layout: a rounded avatar and three image views,
 * guard_icon, icon and wrap, under a RelativeLayout root. The inflate methods build the tree and
 * pass its root to bind; bind looks the four children up in a fixed order and builds the binding
 * only when all are found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLiveUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView guardIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView wrap;

  private ItemLiveUserBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull ImageView guardIcon, @NonNull ImageView icon, @NonNull ImageView wrap) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.guardIcon = guardIcon;
    this.icon = icon;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, layout_ attributes on the root are not turned into layout params, and
    // the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_user, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order and stop at the first miss. Example: if avatar is found but guard_icon
    // is not, id still holds R.id.guard_icon when the block is left, so the message ends with the
    // resource name of guard_icon.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.guard_icon;
      ImageView guardIcon = rootView.findViewById(id);
      if (guardIcon == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.wrap;
      ImageView wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new ItemLiveUserBinding((RelativeLayout) rootView, avatar, guardIcon, icon, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
