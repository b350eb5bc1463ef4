/*
 * Binds the dialog_report_operation layout: an RLinearLayout root with RTextView cancel and
 * confirm buttons and a RecyclerView. Both inflate overloads feed bind, which resolves the three
 * children by ID. bind returns the holder only when all are found, otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogReportOperationBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView vCancel;

  @NonNull
  public final RTextView vConfirm;

  @NonNull
  public final RecyclerView vRecyclerView;

  private DialogReportOperationBinding(@NonNull RLinearLayout rootView, @NonNull RTextView vCancel,
      @NonNull RTextView vConfirm, @NonNull RecyclerView vRecyclerView) {
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vConfirm = vConfirm;
    this.vRecyclerView = vRecyclerView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and calling addView afterwards keeps parent's layout
    // params; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_report_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportOperationBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups go vCancel, vConfirm, vRecyclerView; if vConfirm and vRecyclerView are both
      // absent, the break leaves id at vConfirm's ID.
      id = R.id.vCancel;
      RTextView vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      RTextView vConfirm = rootView.findViewById(id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout only here, after all lookups pass; another root type
      // throws ClassCastException.
      return new DialogReportOperationBinding((RLinearLayout) rootView, vCancel, vConfirm,
          vRecyclerView);
    }
    // getResourceName turns the stored int ID into its full name, such as
    // com.galletix.xianzaikan:id/vRecyclerView, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
