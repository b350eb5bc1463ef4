/*
 * Gives typed access to the item_recharge layout: a rounded frame holding a coin label, a flag
 * image and a price label. The inflate overloads build the tree and pass it to bind. bind finds
 * the three children in a fixed order and exposes the root as vRootView, so vRootView and
 * getRoot() are the same RFrameLayout. A missing child makes bind throw with that child's resource
 * name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemRechargeBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final RTextView vCoin;

  @NonNull
  public final ImageView vFlag;

  @NonNull
  public final RTextView vPrice;

  /**
   * Alias of the root view filled in by bind, not a separate child.
   */
  @NonNull
  public final RFrameLayout vRootView;

  private ItemRechargeBinding(@NonNull RFrameLayout rootView, @NonNull RTextView vCoin,
      @NonNull ImageView vFlag, @NonNull RTextView vPrice,
      @NonNull RFrameLayout vRootView) {
    this.rootView = rootView;
    this.vCoin = vCoin;
    this.vFlag = vFlag;
    this.vPrice = vPrice;
    this.vRootView = vRootView;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so root is the RFrameLayout itself; any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.item_recharge, parent, false);
    // A null parent here throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Lookups stop at the first miss; with vCoin present and vFlag absent, the error names vFlag's
    // id and vPrice is never searched.
    missingId: {
      id = R.id.vCoin;
      RTextView vCoin = rootView.findViewById(id);
      if (vCoin == null) {
        break missingId;
      }

      id = R.id.vFlag;
      ImageView vFlag = rootView.findViewById(id);
      if (vFlag == null) {
        break missingId;
      }

      id = R.id.vPrice;
      RTextView vPrice = rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      // The root needs no lookup; a root that is not an RFrameLayout throws ClassCastException.
      RFrameLayout vRootView = (RFrameLayout) rootView;

      return new ItemRechargeBinding((RFrameLayout) rootView, vCoin, vFlag, vPrice, vRootView);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
