/*
 * Wraps an inflated item_message_sys_new layout, whose root is a LinearLayout, exposing typed
 * fields for five of its children. The inflate overloads create the tree and pass it to bind; bind
 * finds each child once, in a fixed order, and builds the binding only when all five are present.
 * Otherwise it throws a NullPointerException naming the first id it could not find.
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

public final class ItemMessageSysNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView msgIcon;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, which keeps all
   * fields non-null.
   */
  private ItemMessageSysNewBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView descText, @NonNull ImageView msgIcon, @NonNull TextView msgTitle,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.descText = descText;
    this.msgIcon = msgIcon;
    this.msgTitle = msgTitle;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageSysNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams until a
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageSysNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; when attachToParent is true it must be non-null,
    // or parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_message_sys_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageSysNewBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each findViewById call means a break leaves id holding the missing view's
    // id for the error below.
    missingId: {
      id = R.id.dateText;
      TextView dateText = rootView.findViewById(id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.descText;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.msgIcon;
      ImageView msgIcon = rootView.findViewById(id);
      if (msgIcon == null) {
        break missingId;
      }

      // msgTitle and titleText are separate required views; bind fails if either one is absent.
      id = R.id.msgTitle;
      TextView msgTitle = rootView.findViewById(id);
      if (msgTitle == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type raises a ClassCastException.
      return new ItemMessageSysNewBinding((LinearLayout) rootView, dateText, descText, msgIcon,
          msgTitle, titleText);
    }
    // The message uses the resource name, for example one ending in ":id/msgTitle", rather than
    // the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
