/*
 * Gives typed access to the five child views of the item_chat_location_left layout. The inflate
 * overloads inflate that layout and hand it to bind, which can also take an existing view. bind
 * finds each child by ID and throws on the first one that is absent. Otherwise it passes all of
 * them with the root to the private constructor.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatLocationLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView address;

  /**
   * avatar and map are cast to RoundedImageView from the makeramen library, so the layout must
   * declare that class for both IDs.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView map;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemChatLocationLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView address,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView map, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.address = address;
    this.avatar = avatar;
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
  public static ItemChatLocationLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLocationLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root for bind, while parent still
    // provides layout params. Attaching is done below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_location_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLocationLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break here skips the return and reaches the throw, with id holding the first ID that was
    // not found.
    missingId: {
      // These short IDs such as address and map are searched only under rootView, so the same IDs
      // in other layouts do not interfere.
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

      // The root is cast to RelativeLayout, so a layout with a different root type fails here even
      // when all five children exist.
      return new ItemChatLocationLeftBinding((RelativeLayout) rootView, address, avatar, map, time,
          title);
    }
    // Gives the readable ID name, for example "<package>:id/title" when only the title view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
