/*
 * Binds one recharge record row: a LinearLayout root with TextViews amount, time and title.
 * inflate builds the layout and calls bind, which checks each child in turn and throws a
 * NullPointerException naming the first one absent. The public rootView field and getRoot return
 * the same LinearLayout.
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

public final class ItemWalletRechargeRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same object in rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView amount;

  /**
   * Public field copy of the root reference, equal to the private root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemWalletRechargeRecordBinding(@NonNull LinearLayout root, @NonNull TextView amount,
      @NonNull LinearLayout rootView, @NonNull TextView time, @NonNull TextView title) {
    this.root = root;
    this.amount = amount;
    this.rootView = rootView;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWalletRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps the inflated root as the return value for bind.
    View root = inflater.inflate(R.layout.item_wallet_recharge_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletRechargeRecordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports exactly which of amount, time or title was
    // missing.
    missingId: {
      id = R.id.amount;
      TextView amount = rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      // The cast sits between lookups: with amount found but a root of the wrong type,
      // ClassCastException is thrown before time is checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The title id comes from cn.sharesdk.R rather than the app's R; findViewById compares
      // integers, so the layout's title view must carry that value.
      id = cn.sharesdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public rootView.
      return new ItemWalletRechargeRecordBinding((LinearLayout) rootView, amount, rootView_, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
