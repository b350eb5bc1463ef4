/*
 * Binds the voice input layout by looking up nine child views by id under a RelativeLayout root,
 * in a fixed order, and storing them in final fields. bind throws an exception naming the first id
 * it cannot find. The two inflate overloads inflate the layout, optionally attach it, and pass the
 * root to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ChatVoiceInputBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any view class under btn_bg is accepted. The other lookups cast
   * their result to a specific type.
   */
  public final View btnBg;

  public final TextView btnCancel;

  public final ImageView btnClose;

  public final ImageView btnInput;

  public final TextView btnSend;

  public final TextView content;

  /**
   * These containers are required children too. Removing group or group2 from the layout makes
   * bind throw, even if the views inside them remain.
   */
  public final RelativeLayout group;

  public final FrameLayout group2;

  public final TextView tip;

  private ChatVoiceInputBinding(RelativeLayout rootView, View btnBg, TextView btnCancel,
      ImageView btnClose, ImageView btnInput, TextView btnSend, TextView content,
      RelativeLayout group, FrameLayout group2, TextView tip) {
    this.rootView = rootView;
    this.btnBg = btnBg;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnInput = btnInput;
    this.btnSend = btnSend;
    this.content = content;
    this.group = group;
    this.group2 = group2;
    this.tip = tip;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChatVoiceInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatVoiceInputBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the parent's layout params without attaching. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.chat_voice_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatVoiceInputBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_bg;
      View btnBg = rootView.findViewById(id);
      if (btnBg == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_input;
      ImageView btnInput = rootView.findViewById(id);
      if (btnInput == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.group;
      // The assignment casts the lookup result, so a view under group that is not a RelativeLayout
      // throws ClassCastException instead of breaking out.
      RelativeLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group2;
      FrameLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ChatVoiceInputBinding((RelativeLayout) rootView, btnBg, btnCancel, btnClose,
          btnInput, btnSend, content, group, group2, tip);
    }
    // Only the first failure is reported. For example, with btn_send and tip both absent, the
    // message names btn_send because the tip lookup is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
