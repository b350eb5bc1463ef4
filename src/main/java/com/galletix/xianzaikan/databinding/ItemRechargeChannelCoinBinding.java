/*
 * Gives typed access to the item_recharge_channel_coin layout, which holds the same name, check
 * and icon views as the plain channel row plus a balance text. The inflate overloads build the
 * tree and pass it to bind. bind finds the four children by id in a fixed order, starting with
 * vBalance, and throws naming the first one absent. Because it needs vBalance, a tree from the
 * plain channel layout would fail bind at that first lookup.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemRechargeChannelCoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vBalance;

  @NonNull
  public final TextView vChanelName;

  @NonNull
  public final ImageView vCheck;

  @NonNull
  public final ImageView vImage;

  private ItemRechargeChannelCoinBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vBalance, @NonNull TextView vChanelName, @NonNull ImageView vCheck,
      @NonNull ImageView vImage) {
    this.rootView = rootView;
    this.vBalance = vBalance;
    this.vChanelName = vChanelName;
    this.vCheck = vCheck;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeChannelCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemRechargeChannelCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the LinearLayout itself; attaching to the parent, if
    // requested, is done below.
    View root = inflater.inflate(R.layout.item_recharge_channel_coin, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeChannelCoinBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Stops at the first missing view, so only one id is reported; for example, a tree without
    // vBalance fails with that id before any other view is searched.
    missingId: {
      id = R.id.vBalance;
      TextView vBalance = rootView.findViewById(id);
      if (vBalance == null) {
        break missingId;
      }

      id = R.id.vChanelName;
      TextView vChanelName = rootView.findViewById(id);
      if (vChanelName == null) {
        break missingId;
      }

      id = R.id.vCheck;
      ImageView vCheck = rootView.findViewById(id);
      if (vCheck == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemRechargeChannelCoinBinding((LinearLayout) rootView, vBalance, vChanelName,
          vCheck, vImage);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
