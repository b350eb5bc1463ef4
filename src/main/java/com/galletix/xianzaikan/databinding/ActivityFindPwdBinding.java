/*
 * Binds the activity_find_pwd layout to two TextViews and four EditTexts under a LinearLayout
 * root. inflate builds the tree and delegates to bind. bind checks btn_code, btn_register,
 * edit_code, edit_phone, edit_pwd_1 and edit_pwd_2 in that order. The first absent id becomes a
 * NullPointerException naming it, and later ids are not examined.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivityFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCode;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd1;

  @NonNull
  public final EditText editPwd2;

  private ActivityFindPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCode,
      @NonNull TextView btnRegister, @NonNull EditText editCode, @NonNull EditText editPhone,
      @NonNull EditText editPwd1, @NonNull EditText editPwd2) {
    this.rootView = rootView;
    this.btnCode = btnCode;
    this.btnRegister = btnRegister;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.editPwd1 = editPwd1;
    this.editPwd2 = editPwd2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent; attachToParent
    // true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPwdBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being tried. Example: if the first four views resolve but edit_pwd_1
    // is absent, the break leaves id at edit_pwd_1, and edit_pwd_2 is never looked up.
    missingId: {
      id = R.id.btn_code;
      TextView btnCode = rootView.findViewById(id);
      if (btnCode == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.edit_code;
      // findViewById searches rootView and its descendants, and the match is cast to the assigned
      // type. A non-EditText view under edit_code throws ClassCastException here.
      EditText editCode = rootView.findViewById(id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd_1;
      EditText editPwd1 = rootView.findViewById(id);
      if (editPwd1 == null) {
        break missingId;
      }

      id = R.id.edit_pwd_2;
      EditText editPwd2 = rootView.findViewById(id);
      if (editPwd2 == null) {
        break missingId;
      }

      // All six views were found at this point; a root that is not a LinearLayout still makes the
      // cast throw.
      return new ActivityFindPwdBinding((LinearLayout) rootView, btnCode, btnRegister, editCode,
          editPhone, editPwd1, editPwd2);
    }
    // The message uses the resource name rather than the integer; getResourceName throws if the id
    // has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
