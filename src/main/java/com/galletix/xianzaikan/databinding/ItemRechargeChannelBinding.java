/*
 * Gives typed access to the item_recharge_channel layout: a LinearLayout holding a channel name, a
 * check image and an icon image. The inflate overloads create the tree from the layout and pass it
 * to bind. bind finds the three views by id in a fixed order and either returns a binding holding
 * all of them or throws, naming the first missing id.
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

public final class ItemRechargeChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vChanelName;

  @NonNull
  public final ImageView vCheck;

  @NonNull
  public final ImageView vImage;

  private ItemRechargeChannelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vChanelName, @NonNull ImageView vCheck, @NonNull ImageView vImage) {
    this.rootView = rootView;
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
  public static ItemRechargeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemRechargeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the layout root that bind expects; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.item_recharge_channel, parent, false);
    // attachToParent true with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeChannelBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // The order sets which id is reported: with vChanelName found but vCheck absent, id is
    // R.id.vCheck and vImage is not searched.
    missingId: {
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

      // Reached only when all three views exist; the root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemRechargeChannelBinding((LinearLayout) rootView, vChanelName, vCheck, vImage);
    }
    // Converts the id to its resource name so the exception is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
