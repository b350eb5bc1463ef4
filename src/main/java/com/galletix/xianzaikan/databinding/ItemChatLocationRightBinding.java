/*
 * Gives typed access to the seven child views of the item_chat_location_right layout. It binds the
 * same address, avatar, map, time and title views as ItemChatLocationLeftBinding, plus an
 * ImageView under icon_fail and a ProgressBar under loading. Both inflate overloads end in bind,
 * which finds the children in a fixed order and throws on the first one that is absent. Otherwise
 * bind builds the binding through the private constructor.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatLocationRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView iconFail;

  /**
   * Cast to ProgressBar in bind, so the view with the loading ID must be a ProgressBar or a
   * subclass.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RoundedImageView map;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemChatLocationRightBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull RoundedImageView avatar, @NonNull ImageView iconFail, @NonNull ProgressBar loading,
      @NonNull RoundedImageView map, @NonNull TextView time, @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
    this.iconFail = iconFail;
    this.loading = loading;
    this.map = map;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLocationRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLocationRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root for bind rather than
    // parent; parent still supplies layout params. If attachToParent is true, parent is used below
    // and must be non-null.
    View root = inflater.inflate(R.layout.item_chat_location_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLocationRightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break skips the return and falls to the throw, where id names the view that failed.
    missingId: {
      // The IDs are looked up only under rootView, so the same R.id values being used in the
      // left-side layout do not matter here.
      id = R.id.address;
      TextView address = (TextView) rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.icon_fail;
      ImageView iconFail = (ImageView) rootView.findViewById(id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = (ProgressBar) rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.map;
      RoundedImageView map = (RoundedImageView) rootView.findViewById(id);
      if (map == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout makes bind fail for a layout whose root is another
      // type, even with all seven children present.
      return new ItemChatLocationRightBinding((RelativeLayout) rootView, address, avatar, iconFail,
          loading, map, time, title);
    }
    // Maps the int ID to its name, for example "<package>:id/loading" when the progress bar is the
    // first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
