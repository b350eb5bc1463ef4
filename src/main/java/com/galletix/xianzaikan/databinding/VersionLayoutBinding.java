/*
 * Binds the version_layout layout: a LinearLayout root with an ImageView, six TextViews and a
 * nested LinearLayout, each exposed as a public final field. inflate produces the root and passes
 * it to bind, which checks the eight IDs in a fixed order and builds the binding only after all of
 * them succeed. Because the checks run in sequence, a layout missing several views reports only
 * the first in that order, starting from version_bg_image.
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

public final class VersionLayoutBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView versionBgImage;

  @NonNull
  public final TextView versionHint;

  @NonNull
  public final TextView versionMsg;

  @NonNull
  public final TextView versionMsgHint;

  @NonNull
  public final TextView versionOk;

  @NonNull
  public final TextView versionVCancel;

  @NonNull
  public final LinearLayout versionVLayout;

  @NonNull
  public final TextView versionVOK;

  private VersionLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView versionBgImage,
      @NonNull TextView versionHint, @NonNull TextView versionMsg,
      @NonNull TextView versionMsgHint, @NonNull TextView versionOk,
      @NonNull TextView versionVCancel, @NonNull LinearLayout versionVLayout,
      @NonNull TextView versionVOK) {
    this.rootView = rootView;
    this.versionBgImage = versionBgImage;
    this.versionHint = versionHint;
    this.versionMsg = versionMsg;
    this.versionMsgHint = versionMsgHint;
    this.versionOk = versionOk;
    this.versionVCancel = versionVCancel;
    this.versionVLayout = versionVLayout;
    this.versionVOK = versionVOK;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching is left to addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.version_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always names the view being looked up, so a break leaves the failing ID for the message
      // below.
      id = R.id.version_bg_image;
      ImageView versionBgImage = rootView.findViewById(R.id.version_bg_image);
      if (versionBgImage == null) {
        break missingId;
      }

      id = R.id.versionHint;
      TextView versionHint = rootView.findViewById(R.id.versionHint);
      if (versionHint == null) {
        break missingId;
      }

      id = R.id.versionMsg;
      TextView versionMsg = rootView.findViewById(R.id.versionMsg);
      if (versionMsg == null) {
        break missingId;
      }

      id = R.id.versionMsgHint;
      TextView versionMsgHint = rootView.findViewById(R.id.versionMsgHint);
      if (versionMsgHint == null) {
        break missingId;
      }

      id = R.id.versionOk;
      TextView versionOk = rootView.findViewById(R.id.versionOk);
      if (versionOk == null) {
        break missingId;
      }

      // The field names drop the underscores of the resource IDs; for example, versionV_cancel
      // becomes versionVCancel.
      id = R.id.versionV_cancel;
      TextView versionVCancel = rootView.findViewById(R.id.versionV_cancel);
      if (versionVCancel == null) {
        break missingId;
      }

      id = R.id.versionV_layout;
      LinearLayout versionVLayout = rootView.findViewById(R.id.versionV_layout);
      if (versionVLayout == null) {
        break missingId;
      }

      id = R.id.versionV_OK;
      TextView versionVOK = rootView.findViewById(R.id.versionV_OK);
      if (versionVOK == null) {
        break missingId;
      }

      // All eight children are non-null at this point; only the root cast remains, and it throws
      // ClassCastException for a root that is not a LinearLayout.
      return new VersionLayoutBinding((LinearLayout) rootView, versionBgImage, versionHint,
          versionMsg, versionMsgHint, versionOk, versionVCancel, versionVLayout, versionVOK);
    }
    // Example: with versionMsg absent, the first two lookups pass, id holds R.id.versionMsg, and
    // the thrown message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
