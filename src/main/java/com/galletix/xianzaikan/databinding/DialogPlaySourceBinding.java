/*
 * Binds the dialog_play_source layout: an RLinearLayout root containing an RTextView cancel
 * button, a RecyclerView and an error TextView. inflate builds the tree and passes it to bind.
 * bind looks up all three children before creating the holder, and a missing one ends bind with a
 * NullPointerException that names its ID.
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

public final class DialogPlaySourceBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView vCancel;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final TextView vSourceError;

  private DialogPlaySourceBinding(@NonNull RLinearLayout rootView, @NonNull RTextView vCancel,
      @NonNull RecyclerView vRecyclerView, @NonNull TextView vSourceError) {
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vRecyclerView = vRecyclerView;
    this.vSourceError = vSourceError;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlaySourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlaySourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; attaching is done by addView afterwards
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_play_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlaySourceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The order vCancel, vRecyclerView, vSourceError decides the reported ID: with the recycler
      // and error text both absent, id holds vRecyclerView's ID at the break.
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

      id = R.id.vSourceError;
      TextView vSourceError = rootView.findViewById(id);
      if (vSourceError == null) {
        break missingId;
      }

      // The root is cast to RLinearLayout only here, so a differently typed root fails with
      // ClassCastException after every child has been found.
      return new DialogPlaySourceBinding((RLinearLayout) rootView, vCancel, vRecyclerView,
          vSourceError);
    }
    // The message carries the full resource name, e.g. com.galletix.xianzaikan:id/vSourceError
    // when only the error text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
