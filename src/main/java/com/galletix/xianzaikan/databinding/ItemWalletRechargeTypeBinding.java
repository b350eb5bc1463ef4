/*
 * Binds one recharge option row: a LinearLayout root holding TextViews desc and price. inflate
 * builds the tree and passes it to bind, which finds both children and exposes the root both
 * through getRoot and through the public rootView field, which hold the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemWalletRechargeTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout rootView;

  private ItemWalletRechargeTypeBinding(@NonNull LinearLayout root, @NonNull TextView desc,
      @NonNull TextView price, @NonNull LinearLayout rootView) {
    // root and rootView receive the same LinearLayout from bind.
    this.root = root;
    this.desc = desc;
    this.price = price;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWalletRechargeTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRechargeTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; the inflated root itself is returned and bound.
    View root = inflater.inflate(R.layout.item_wallet_recharge_type, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRechargeTypeBinding bind(@NonNull View rootView) {
    int id;
    // desc is checked before price; the first null breaks out with id still naming that view for
    // the error message.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed, so a missing child is reported before a
      // wrong root type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // rootView is cast a second time for the first argument; both casts yield the same object.
      return new ItemWalletRechargeTypeBinding((LinearLayout) rootView, desc, price, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
