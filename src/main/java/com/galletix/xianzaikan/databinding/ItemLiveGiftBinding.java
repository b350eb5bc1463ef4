/*
 * Binds item_live_gift, whose root is a MyFrameLayout2 holding an icon, a GiftMarkView mark, name
 * and price texts and a MyRadioButton. Inflating and binding an existing view both go through
 * bind. bind checks the five children in declaration order and returns a binding only when all are
 * present; otherwise it throws with the resource name of the first absent one.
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
import com.galletix.xianzaikan.live.common.custom.MyFrameLayout2;
import com.galletix.xianzaikan.live.common.custom.MyRadioButton;
import com.galletix.xianzaikan.live.live.custom.GiftMarkView;

public final class ItemLiveGiftBinding implements ViewBinding {
  @NonNull
  private final MyFrameLayout2 rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final GiftMarkView mark;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final MyRadioButton radioButton;

  /**
   * Fields are set once here and are final, so a binding refers to the same views for its whole
   * life.
   */
  private ItemLiveGiftBinding(@NonNull MyFrameLayout2 rootView, @NonNull ImageView icon,
      @NonNull GiftMarkView mark, @NonNull TextView name, @NonNull TextView price,
      @NonNull MyRadioButton radioButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.mark = mark;
    this.name = name;
    this.price = price;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public MyFrameLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is a separate addView step that needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveGiftBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Checks run icon, mark, name, price, radioButton. For a layout missing both price and
    // radioButton, the break happens at price and only price is named.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.mark;
      GiftMarkView mark = rootView.findViewById(id);
      if (mark == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.radioButton;
      MyRadioButton radioButton = rootView.findViewById(id);
      if (radioButton == null) {
        break missingId;
      }

      // The root must be a MyFrameLayout2, and this cast is the last step, after all children are
      // confirmed.
      return new ItemLiveGiftBinding((MyFrameLayout2) rootView, icon, mark, name, price,
          radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
