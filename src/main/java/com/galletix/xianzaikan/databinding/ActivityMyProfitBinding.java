/*
 * Binds R.layout.activity_my_profit, a LinearLayout root with eighteen required child views of
 * several types, including an EditText, a RelativeLayout and a FrameLayout. inflate builds the
 * tree and passes it to bind, which looks each child up by id in a fixed order. bind stops at the
 * first child not found and reports it by resource name; only when all eighteen resolve does it
 * call the private constructor. Every public field of a returned binding is therefore non-null and
 * points into the same tree that getRoot returns.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivityMyProfitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView account;

  @NonNull
  public final LinearLayout accountGroup;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView all;

  @NonNull
  public final TextView allName;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnCash;

  @NonNull
  public final TextView btnCashRecord;

  @NonNull
  public final RelativeLayout btnChooseAccount;

  @NonNull
  public final TextView can;

  @NonNull
  public final TextView canName;

  @NonNull
  public final TextView chooseTip;

  @NonNull
  public final EditText edit;

  @NonNull
  public final TextView getName;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final FrameLayout top;

  /**
   * Only bind calls this constructor. Twelve of its parameters are TextView, so swapping two of
   * them still compiles but wires a field to the wrong view. The argument list in bind must keep
   * this exact order.
   */
  private ActivityMyProfitBinding(@NonNull LinearLayout rootView, @NonNull TextView account,
      @NonNull LinearLayout accountGroup, @NonNull ImageView accountIcon, @NonNull TextView all,
      @NonNull TextView allName, @NonNull ImageView btnBack, @NonNull TextView btnCash,
      @NonNull TextView btnCashRecord, @NonNull RelativeLayout btnChooseAccount,
      @NonNull TextView can, @NonNull TextView canName, @NonNull TextView chooseTip,
      @NonNull EditText edit, @NonNull TextView getName, @NonNull TextView money,
      @NonNull TextView tip, @NonNull TextView titleView, @NonNull FrameLayout top) {
    this.rootView = rootView;
    this.account = account;
    this.accountGroup = accountGroup;
    this.accountIcon = accountIcon;
    this.all = all;
    this.allName = allName;
    this.btnBack = btnBack;
    this.btnCash = btnCash;
    this.btnCashRecord = btnCashRecord;
    this.btnChooseAccount = btnChooseAccount;
    this.can = can;
    this.canName = canName;
    this.chooseTip = chooseTip;
    this.edit = edit;
    this.getName = getName;
    this.money = money;
    this.tip = tip;
    this.titleView = titleView;
    this.top = top;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The root is added below only when attachToParent is
    // true, and then parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_profit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyProfitBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides which id is named when several are missing. For example, with edit
      // and top both absent, edit is reported because it is checked before top and the break ends
      // the block.
      id = R.id.account;
      TextView account = (TextView) rootView.findViewById(id);
      if (account == null) {
        break missingId;
      }

      id = R.id.account_group;
      LinearLayout accountGroup = (LinearLayout) rootView.findViewById(id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.account_icon;
      ImageView accountIcon = (ImageView) rootView.findViewById(id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.all;
      TextView all = (TextView) rootView.findViewById(id);
      if (all == null) {
        break missingId;
      }

      id = R.id.all_name;
      TextView allName = (TextView) rootView.findViewById(id);
      if (allName == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_cash;
      TextView btnCash = (TextView) rootView.findViewById(id);
      if (btnCash == null) {
        break missingId;
      }

      id = R.id.btn_cash_record;
      TextView btnCashRecord = (TextView) rootView.findViewById(id);
      if (btnCashRecord == null) {
        break missingId;
      }

      id = R.id.btn_choose_account;
      // btnChooseAccount is looked up as a RelativeLayout, so changing that element's type in the
      // layout needs the same change to its field, parameter and cast.
      RelativeLayout btnChooseAccount = (RelativeLayout) rootView.findViewById(id);
      if (btnChooseAccount == null) {
        break missingId;
      }

      id = R.id.can;
      TextView can = (TextView) rootView.findViewById(id);
      if (can == null) {
        break missingId;
      }

      id = R.id.can_name;
      TextView canName = (TextView) rootView.findViewById(id);
      if (canName == null) {
        break missingId;
      }

      id = R.id.choose_tip;
      TextView chooseTip = (TextView) rootView.findViewById(id);
      if (chooseTip == null) {
        break missingId;
      }

      id = R.id.edit;
      // The cast to EditText runs before the null check, so a plain TextView under this id throws
      // ClassCastException here rather than the missing-view error.
      EditText edit = (EditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.get_name;
      TextView getName = (TextView) rootView.findViewById(id);
      if (getName == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = (TextView) rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = (TextView) rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.top;
      FrameLayout top = (FrameLayout) rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout. A tree with any other root type fails here with
      // ClassCastException, after all eighteen children were found.
      return new ActivityMyProfitBinding((LinearLayout) rootView, account, accountGroup,
          accountIcon, all, allName, btnBack, btnCash, btnCashRecord, btnChooseAccount, can,
          canName, chooseTip, edit, getName, money, tip, titleView, top);
    }
    // getResourceName turns the saved id into its full resource name for the message. The
    // exception type is NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
