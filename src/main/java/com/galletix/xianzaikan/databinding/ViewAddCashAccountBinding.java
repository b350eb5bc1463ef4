/*
 * Binds view_add_cash_account, a RelativeLayout root holding a back ImageView, a confirm TextView,
 * six EditTexts, three LinearLayout groups, a title TextView, a FrameLayout, and a RadioGroup with
 * three RadioButtons. inflate creates the root and hands it to bind, which finds seventeen
 * children by ID in a fixed order and builds the binding only when every one is found. The root
 * field is the root itself, cast rather than looked up. The binding only holds references; it
 * attaches no listeners and links no button to any input group.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewAddCashAccountBinding implements ViewBinding {
  /**
   * Differs from the public root field only in name and visibility; both point to the same
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText inputAliAccount;

  @NonNull
  public final EditText inputAliName;

  @NonNull
  public final EditText inputBankAccount;

  @NonNull
  public final EditText inputBankName;

  @NonNull
  public final EditText inputBankUserName;

  @NonNull
  public final LinearLayout inputGroup1;

  @NonNull
  public final LinearLayout inputGroup2;

  @NonNull
  public final LinearLayout inputGroup3;

  @NonNull
  public final EditText inputWxAccount;

  /**
   * Not found by ID: bind stores the cast root here, so root and getRoot return one object.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout top;

  @NonNull
  public final RadioButton vRb1;

  @NonNull
  public final RadioButton vRb2;

  @NonNull
  public final RadioButton vRb3;

  /**
   * Found separately from vRb1 to vRb3; the binding does not check that the buttons sit inside
   * this group.
   */
  @NonNull
  public final RadioGroup vRg;

  private ViewAddCashAccountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnBack, @NonNull TextView btnConfirm,
      @NonNull EditText inputAliAccount, @NonNull EditText inputAliName,
      @NonNull EditText inputBankAccount, @NonNull EditText inputBankName,
      @NonNull EditText inputBankUserName, @NonNull LinearLayout inputGroup1,
      @NonNull LinearLayout inputGroup2, @NonNull LinearLayout inputGroup3,
      @NonNull EditText inputWxAccount, @NonNull RelativeLayout root, @NonNull TextView titleView,
      @NonNull FrameLayout top, @NonNull RadioButton vRb1, @NonNull RadioButton vRb2,
      @NonNull RadioButton vRb3, @NonNull RadioGroup vRg) {
    // Private: instances come only from bind, which has already checked that every argument is
    // non-null.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.inputAliAccount = inputAliAccount;
    this.inputAliName = inputAliName;
    this.inputBankAccount = inputBankAccount;
    this.inputBankName = inputBankName;
    this.inputBankUserName = inputBankUserName;
    this.inputGroup1 = inputGroup1;
    this.inputGroup2 = inputGroup2;
    this.inputGroup3 = inputGroup3;
    this.inputWxAccount = inputWxAccount;
    this.root = root;
    this.titleView = titleView;
    this.top = top;
    this.vRb1 = vRb1;
    this.vRb2 = vRb2;
    this.vRb3 = vRb3;
    this.vRg = vRg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddCashAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddCashAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.view_add_cash_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddCashAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves the failing ID for the message.
      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_ali_account;
      EditText inputAliAccount = rootView.findViewById(R.id.input_ali_account);
      if (inputAliAccount == null) {
        break missingId;
      }

      id = R.id.input_ali_name;
      EditText inputAliName = rootView.findViewById(R.id.input_ali_name);
      if (inputAliName == null) {
        break missingId;
      }

      id = R.id.input_bank_account;
      EditText inputBankAccount = rootView.findViewById(R.id.input_bank_account);
      if (inputBankAccount == null) {
        break missingId;
      }

      id = R.id.input_bank_name;
      EditText inputBankName = rootView.findViewById(R.id.input_bank_name);
      if (inputBankName == null) {
        break missingId;
      }

      id = R.id.input_bank_user_name;
      EditText inputBankUserName = rootView.findViewById(R.id.input_bank_user_name);
      if (inputBankUserName == null) {
        break missingId;
      }

      id = R.id.input_group_1;
      LinearLayout inputGroup1 = rootView.findViewById(R.id.input_group_1);
      if (inputGroup1 == null) {
        break missingId;
      }

      id = R.id.input_group_2;
      LinearLayout inputGroup2 = rootView.findViewById(R.id.input_group_2);
      if (inputGroup2 == null) {
        break missingId;
      }

      id = R.id.input_group_3;
      LinearLayout inputGroup3 = rootView.findViewById(R.id.input_group_3);
      if (inputGroup3 == null) {
        break missingId;
      }

      id = R.id.input_wx_account;
      EditText inputWxAccount = rootView.findViewById(R.id.input_wx_account);
      if (inputWxAccount == null) {
        break missingId;
      }

      // The cast sits between input_wx_account and titleView; a root of another type throws
      // ClassCastException here, so titleView and the later IDs are never checked, and this step
      // never sets id.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(R.id.titleView);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = rootView.findViewById(R.id.top);
      if (top == null) {
        break missingId;
      }

      id = R.id.v_rb_1;
      RadioButton vRb1 = rootView.findViewById(R.id.v_rb_1);
      if (vRb1 == null) {
        break missingId;
      }

      id = R.id.v_rb_2;
      RadioButton vRb2 = rootView.findViewById(R.id.v_rb_2);
      if (vRb2 == null) {
        break missingId;
      }

      id = R.id.v_rb_3;
      RadioButton vRb3 = rootView.findViewById(R.id.v_rb_3);
      if (vRb3 == null) {
        break missingId;
      }

      id = R.id.v_rg;
      RadioGroup vRg = rootView.findViewById(R.id.v_rg);
      if (vRg == null) {
        break missingId;
      }

      // By here all seventeen looked-up views are non-null and the same cast has already succeeded
      // once, so this second cast cannot fail.
      return new ViewAddCashAccountBinding((RelativeLayout) rootView, btnBack, btnConfirm,
          inputAliAccount, inputAliName, inputBankAccount, inputBankName, inputBankUserName,
          inputGroup1, inputGroup2, inputGroup3, inputWxAccount, root, titleView, top, vRb1, vRb2,
          vRb3, vRg);
    }
    // Example: if only v_rb_2 is missing, the first fourteen lookups pass, id holds R.id.v_rb_2,
    // and the message names that entry while v_rb_3 and v_rg go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
