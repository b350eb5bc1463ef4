/*
 * Binds a gift-receiver row with a LinearLayout root that holds a CircleImageView and a
 * RelativeLayout container. inflate creates R.layout.item_adapter_gift_receiver, and bind finds
 * both children by id. Either child missing makes bind throw with that view's resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdapterGiftReceiverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivItemGiftReceiver;

  @NonNull
  public final RelativeLayout rlItemGiftReceiverContainer;

  /**
   * Reached only through bind, so both children are known to be present.
   */
  private ItemAdapterGiftReceiverBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivItemGiftReceiver,
      @NonNull RelativeLayout rlItemGiftReceiverContainer) {
    this.rootView = rootView;
    this.ivItemGiftReceiver = ivItemGiftReceiver;
    this.rlItemGiftReceiverContainer = rlItemGiftReceiverContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGiftReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGiftReceiverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflated row itself is returned even when a parent is passed,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.item_adapter_gift_receiver, parent, false);
    // A true flag with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGiftReceiverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_item_gift_receiver;
      CircleImageView ivItemGiftReceiver = rootView.findViewById(id);
      if (ivItemGiftReceiver == null) {
        break missingId;
      }

      // Checked only after the avatar is found, so when both children are absent the error names
      // iv_item_gift_receiver.
      id = R.id.rl_item_gift_receiver_container;
      RelativeLayout rlItemGiftReceiverContainer = rootView.findViewById(id);
      if (rlItemGiftReceiverContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAdapterGiftReceiverBinding((LinearLayout) rootView, ivItemGiftReceiver,
          rlItemGiftReceiverContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
