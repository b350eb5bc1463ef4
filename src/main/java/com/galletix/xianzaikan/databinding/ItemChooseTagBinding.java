/*
 * Binds the item_choose_tag layout, whose ConstraintLayout root holds two text views, tag_close
 * and tag_text. The inflate overloads inflate the layout detached and attach it only if asked,
 * then call bind. Bind finds both views by ID and returns the binding. If one is missing, it
 * throws a NullPointerException that names it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemChooseTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tagClose;

  @NonNull
  public final TextView tagText;

  private ItemChooseTagBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tagClose,
      @NonNull TextView tagText) {
    this.rootView = rootView;
    this.tagClose = tagClose;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout parameters without becoming the return value. If
    // attachToParent is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_choose_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTagBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // tag_close is looked up first, so a layout that lacks both views reports tag_close. The id
    // variable always holds the ID of the lookup in progress when the block is left.
    missingId: {
      id = R.id.tag_close;
      TextView tagClose = rootView.findViewById(id);
      if (tagClose == null) {
        break missingId;
      }

      id = R.id.tag_text;
      TextView tagText = rootView.findViewById(id);
      if (tagText == null) {
        break missingId;
      }

      return new ItemChooseTagBinding((ConstraintLayout) rootView, tagClose, tagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
