/*
 * Wraps the dialog_live_user_bottom_1 layout, whose root must be a LinearLayout, and exposes six
 * of its child views as typed fields. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that ID. Every reference is found once, at bind time, and kept
 * in a final field, so callers read views from the fields instead of searching the tree again.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogLiveUserBottom1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final FrameLayout btnHomePage;

  @NonNull
  public final FrameLayout btnPriMsg;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final TextView followText;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private DialogLiveUserBottom1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView blackText, @NonNull FrameLayout btnFollow,
      @NonNull FrameLayout btnHomePage, @NonNull FrameLayout btnPriMsg,
      @NonNull ImageView followImg, @NonNull TextView followText) {
    this.rootView = rootView;
    this.blackText = blackText;
    this.btnFollow = btnFollow;
    this.btnHomePage = btnHomePage;
    this.btnPriMsg = btnPriMsg;
    this.followImg = followImg;
    this.followText = followText;
  }

  /**
   * Returns the same LinearLayout that bind was given, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveUserBottom1Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no container to build layout params from, so the root's
    // own layout attributes are not applied until some container adds the view.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies
   * layout params and the view is added by hand after inflation. If attachToParent is true, parent
   * must be non-null, because addView is called on it.
   */
  @NonNull
  public static DialogLiveUserBottom1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_user_bottom_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserBottom1Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup either succeeds and falls through, or breaks out with id still set to the lookup
    // that failed, and only a full pass reaches the return. For example, if btn_follow is absent,
    // id stays R.id.btn_follow and the error names that ID.
    missingId: {
      id = R.id.black_text;
      TextView blackText = rootView.findViewById(id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      FrameLayout btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      FrameLayout btnHomePage = rootView.findViewById(id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.btn_pri_msg;
      FrameLayout btnPriMsg = rootView.findViewById(id);
      if (btnPriMsg == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = rootView.findViewById(id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogLiveUserBottom1Binding((LinearLayout) rootView, blackText, btnFollow,
          btnHomePage, btnPriMsg, followImg, followText);
    }
    // Reached only after a break, so id is the first lookup that returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
