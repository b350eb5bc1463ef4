/*
 * Binds the item_nft_recorder layout, a LinearLayout holding five TextViews, to typed fields. Both
 * inflate overloads pass the inflated root to bind, which looks each text view up by id and
 * returns a binding only when all five are present. Otherwise it throws NullPointerException
 * naming the first missing id.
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

public final class ItemNftRecorderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vAddress;

  @NonNull
  public final TextView vStatus;

  @NonNull
  public final TextView vTime;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView vType;

  /**
   * Private, so bind is the only way to get an instance, and it passes only non-null views.
   */
  private ItemNftRecorderBinding(@NonNull LinearLayout rootView, @NonNull TextView vAddress,
      @NonNull TextView vStatus, @NonNull TextView vTime, @NonNull TextView vTitle,
      @NonNull TextView vType) {
    this.rootView = rootView;
    this.vAddress = vAddress;
    this.vStatus = vStatus;
    this.vTime = vTime;
    this.vTitle = vTitle;
    this.vType = vType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftRecorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftRecorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only borrows the parent's layout params; adding
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nft_recorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftRecorderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Lookups go in order vAddress, vStatus, vTime, vTitle, vType; when vTime and vType are both
    // missing, the error reports vTime.
    missingId: {
      id = R.id.vAddress;
      TextView vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.vStatus;
      TextView vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.vTime;
      TextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vType;
      TextView vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; since every field is a plain TextView, any TextView
      // subclass under those ids also binds.
      return new ItemNftRecorderBinding((LinearLayout) rootView, vAddress, vStatus, vTime, vTitle,
          vType);
    }
    // The numeric id left by the break is turned back into its resource name, so the message names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
