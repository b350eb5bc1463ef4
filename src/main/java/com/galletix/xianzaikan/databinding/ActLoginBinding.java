/*
 * Holds typed references to the root and twelve child views of layout act_login, including two
 * EditText fields and two plain View entries. inflate creates the view tree and passes its root to
 * bind. bind looks up each child by id in a fixed order, stops at the first null, and throws a
 * NullPointerException naming that id. Because every field is final and checked, code using an
 * instance can read any field without null checks.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView clear;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View codeSpliteView;

  @NonNull
  public final TextView loginBtText;

  @NonNull
  public final EditText loginCodeEdit;

  @NonNull
  public final TextView loginCodeTitle;

  @NonNull
  public final TextView loginEditPhoneHint;

  @NonNull
  public final LinearLayout loginEditPhoneLayout;

  @NonNull
  public final ImageView loginName;

  @NonNull
  public final EditText loginPhoneEdit;

  @NonNull
  public final TextView loginTipText;

  @NonNull
  public final View phoneSpliteView;

  /**
   * Private, so instances come only from bind, after all twelve lookups returned non-null.
   */
  private ActLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImage,
      @NonNull ImageView clear, @NonNull View codeSpliteView, @NonNull TextView loginBtText,
      @NonNull EditText loginCodeEdit, @NonNull TextView loginCodeTitle,
      @NonNull TextView loginEditPhoneHint, @NonNull LinearLayout loginEditPhoneLayout,
      @NonNull ImageView loginName, @NonNull EditText loginPhoneEdit,
      @NonNull TextView loginTipText, @NonNull View phoneSpliteView) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.clear = clear;
    this.codeSpliteView = codeSpliteView;
    this.loginBtText = loginBtText;
    this.loginCodeEdit = loginCodeEdit;
    this.loginCodeTitle = loginCodeTitle;
    this.loginEditPhoneHint = loginEditPhoneHint;
    this.loginEditPhoneLayout = loginEditPhoneLayout;
    this.loginName = loginName;
    this.loginPhoneEdit = loginPhoneEdit;
    this.loginTipText = loginTipText;
    this.phoneSpliteView = phoneSpliteView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent-derived layout params are applied and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent only supplies layout params. Attaching
    // happens below on request, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labeled block to the throw below. Reaching the return
    // means every id resolved.
    missingId: {
      // id is assigned before each lookup so it still holds the failing id after a break.
      // Snake-case resource ids such as back_image map to camel-case fields such as backImage.
      id = R.id.back_image;
      ImageView backImage = rootView.findViewById(id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.clear;
      ImageView clear = rootView.findViewById(id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.code_splite_view;
      View codeSpliteView = rootView.findViewById(id);
      if (codeSpliteView == null) {
        break missingId;
      }

      id = R.id.loginBtText;
      TextView loginBtText = rootView.findViewById(id);
      if (loginBtText == null) {
        break missingId;
      }

      id = R.id.loginCodeEdit;
      EditText loginCodeEdit = rootView.findViewById(id);
      if (loginCodeEdit == null) {
        break missingId;
      }

      id = R.id.loginCodeTitle;
      TextView loginCodeTitle = rootView.findViewById(id);
      if (loginCodeTitle == null) {
        break missingId;
      }

      id = R.id.login_edit_phone_hint;
      TextView loginEditPhoneHint = rootView.findViewById(id);
      if (loginEditPhoneHint == null) {
        break missingId;
      }

      id = R.id.login_edit_phone_layout;
      LinearLayout loginEditPhoneLayout = rootView.findViewById(id);
      if (loginEditPhoneLayout == null) {
        break missingId;
      }

      id = R.id.login_name;
      ImageView loginName = rootView.findViewById(id);
      if (loginName == null) {
        break missingId;
      }

      // This lookup runs after login_name, so when several views are absent, the error names
      // whichever comes first in this sequence.
      id = R.id.loginPhoneEdit;
      EditText loginPhoneEdit = rootView.findViewById(id);
      if (loginPhoneEdit == null) {
        break missingId;
      }

      id = R.id.login_tip_text;
      TextView loginTipText = rootView.findViewById(id);
      if (loginTipText == null) {
        break missingId;
      }

      id = R.id.phone_splite_view;
      View phoneSpliteView = rootView.findViewById(id);
      if (phoneSpliteView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; another root type throws
      // ClassCastException.
      return new ActLoginBinding((ConstraintLayout) rootView, backImage, clear, codeSpliteView,
          loginBtText, loginCodeEdit, loginCodeTitle, loginEditPhoneHint, loginEditPhoneLayout,
          loginName, loginPhoneEdit, loginTipText, phoneSpliteView);
    }
    // getResourceName converts the int id to "package:type/name" form. For example, when only
    // phone_splite_view is absent, the message ends in "id/phone_splite_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
