/*
 * Binds the activity_login layout: a RelativeLayout root with a RatioImageView bg, four TextViews
 * with btn_ ids, two EditTexts, a RecyclerView, a tip TextView and two LinearLayout groups. bind
 * checks eleven ids in order, bg through tip_group, and throws on the first one that is absent.
 * The root field is filled from the root itself, so it needs no id. inflate creates the tree and
 * passes its root to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.RatioImageView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RatioImageView bg;

  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnTip;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPwd;

  @NonNull
  public final LinearLayout otherLoginTip;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This field holds the same object as rootView, taken by casting the root rather than by an id
   * lookup. It is the only public field that refers to the root itself.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tip;

  @NonNull
  public final LinearLayout tipGroup;

  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull RatioImageView bg,
      @NonNull TextView btnForgetPwd, @NonNull TextView btnLogin, @NonNull TextView btnRegister,
      @NonNull TextView btnTip, @NonNull EditText editPhone, @NonNull EditText editPwd,
      @NonNull LinearLayout otherLoginTip, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout root, @NonNull TextView tip, @NonNull LinearLayout tipGroup) {
    this.rootView = rootView;
    this.bg = bg;
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnTip = btnTip;
    this.editPhone = editPhone;
    this.editPwd = editPwd;
    this.otherLoginTip = otherLoginTip;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tip = tip;
    this.tipGroup = tipGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the single-argument form, the layout is inflated detached first; only a true
    // attachToParent adds it to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each assignment to id comes right before its lookup, so after a break id names the first of
    // the eleven views that was not found.
    int id;
    missingId: {
      id = R.id.bg;
      RatioImageView bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_forget_pwd;
      TextView btnForgetPwd = rootView.findViewById(id);
      if (btnForgetPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_register;
      TextView btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.btn_tip;
      TextView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = rootView.findViewById(id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_pwd;
      EditText editPwd = rootView.findViewById(id);
      if (editPwd == null) {
        break missingId;
      }

      id = R.id.other_login_tip;
      LinearLayout otherLoginTip = rootView.findViewById(id);
      if (otherLoginTip == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is no lookup and no null check here, and the cast can only fail with
      // ClassCastException. id still holds recyclerView's id, but it is only read if a later
      // lookup fails, and that lookup overwrites it first.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tip_group;
      LinearLayout tipGroup = rootView.findViewById(id);
      if (tipGroup == null) {
        break missingId;
      }

      // The root view is passed twice, once as rootView for getRoot and once as the root field;
      // both arguments are the same RelativeLayout.
      return new ActivityLoginBinding((RelativeLayout) rootView, bg, btnForgetPwd, btnLogin,
          btnRegister, btnTip, editPhone, editPwd, otherLoginTip, recyclerView, root, tip, tipGroup);
    }
    // The message names the first absent view, for example "Missing required view with ID:
    // com.galletix.xianzaikan:id/edit_pwd".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
