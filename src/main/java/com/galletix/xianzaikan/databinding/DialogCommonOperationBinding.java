/*
 * Wraps the dialog_common_operation layout, rooted at an RLinearLayout, exposing vCancel,
 * vRecyclerView and vTitle. inflate builds the tree and hands it to bind. bind looks the three ids
 * up in the order vCancel, vRecyclerView, vTitle, and either returns a holder with all of them or
 * throws NullPointerException with the first missing name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogCommonOperationBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView vCancel;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vTitle;

  private DialogCommonOperationBinding(@NonNull RLinearLayout rootView,
      @NonNull RTextView vCancel, @NonNull RecyclerView vRecyclerView, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vRecyclerView = vRecyclerView;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    // Returns the same root view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static DialogCommonOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_operation, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonOperationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when both vCancel and vTitle are missing the
      // exception names vCancel.
      id = R.id.vCancel;
      RTextView vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // Any view handed to bind must be an RLinearLayout, or this cast throws ClassCastException.
      return new DialogCommonOperationBinding((RLinearLayout) rootView, vCancel, vRecyclerView,
          vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
