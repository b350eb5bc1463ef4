/*
 * Binds the dialog_recharge layout: an RLinearLayout root holding an RTextView buy button, a close
 * ImageView and two RecyclerViews. inflate creates the tree and passes it to bind. bind checks the
 * four children in order and returns the holder only when all exist. When a child is absent, bind
 * throws NullPointerException naming the first missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogRechargeBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView vBuy;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final RecyclerView vPayRecycler;

  @NonNull
  public final RecyclerView vRecycler;

  private DialogRechargeBinding(@NonNull RLinearLayout rootView, @NonNull RTextView vBuy,
      @NonNull ImageView vClose, @NonNull RecyclerView vPayRecycler,
      @NonNull RecyclerView vRecycler) {
    this.rootView = rootView;
    this.vBuy = vBuy;
    this.vClose = vClose;
    this.vPayRecycler = vPayRecycler;
    this.vRecycler = vRecycler;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params; attaching is done by addView, which throws
    // NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRechargeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.vBuy;
      RTextView vBuy = rootView.findViewById(id);
      if (vBuy == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      // The two recyclers are separate children found by their own IDs, vPayRecycler before
      // vRecycler, so when both are missing only vPayRecycler is reported.
      id = R.id.vPayRecycler;
      RecyclerView vPayRecycler = rootView.findViewById(id);
      if (vPayRecycler == null) {
        break missingId;
      }

      id = R.id.vRecycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      // The cast to RLinearLayout comes last, so a root of another type fails with
      // ClassCastException even when all four children exist.
      return new DialogRechargeBinding((RLinearLayout) rootView, vBuy, vClose, vPayRecycler,
          vRecycler);
    }
    // With only vBuy missing, id keeps vBuy's ID and the message ends in id/vBuy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
