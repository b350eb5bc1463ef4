/*
 * Gives typed access to the three child views of the item_adapter_red_envelope_user layout, a
 * circular image and two text views, under a LinearLayout root. Both inflate overloads end in
 * bind, which looks each child up by id and is the only caller of the private constructor, so a
 * returned binding never holds a null view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdapterRedEnvelopeUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivItemGiftReceiver;

  @NonNull
  public final TextView tvItemRedEnvelopeUserName;

  @NonNull
  public final TextView tvItemRedEnvelopeUserType;

  private ItemAdapterRedEnvelopeUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivItemGiftReceiver, @NonNull TextView tvItemRedEnvelopeUserName,
      @NonNull TextView tvItemRedEnvelopeUserType) {
    this.rootView = rootView;
    this.ivItemGiftReceiver = ivItemGiftReceiver;
    this.tvItemRedEnvelopeUserName = tvItemRedEnvelopeUserName;
    this.tvItemRedEnvelopeUserType = tvItemRedEnvelopeUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterRedEnvelopeUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterRedEnvelopeUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets a non-null parent supply layout params, and it makes inflate
    // return the inflated view itself rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_adapter_red_envelope_user, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterRedEnvelopeUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order. The first null breaks out of this labeled block, skips the
    // return and reaches the throw below, so only the first missing view is reported.
    missingId: {
      id = R.id.iv_item_gift_receiver;
      CircleImageView ivItemGiftReceiver = rootView.findViewById(id);
      if (ivItemGiftReceiver == null) {
        break missingId;
      }

      id = R.id.tv_item_red_envelope_user_name;
      TextView tvItemRedEnvelopeUserName = rootView.findViewById(id);
      if (tvItemRedEnvelopeUserName == null) {
        break missingId;
      }

      id = R.id.tv_item_red_envelope_user_type;
      TextView tvItemRedEnvelopeUserType = rootView.findViewById(id);
      if (tvItemRedEnvelopeUserType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new ItemAdapterRedEnvelopeUserBinding((LinearLayout) rootView, ivItemGiftReceiver,
          tvItemRedEnvelopeUserName, tvItemRedEnvelopeUserType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
