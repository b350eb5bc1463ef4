/*
 * Inflates the dialog_live_pk_search layout, or wraps a view already inflated from it, and exposes
 * its RLinearLayout root, an EditText and a CommonRefreshView. The inflate overloads route the new
 * root into bind. bind searches edit first and refreshView second, and only builds the binding
 * when both are present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogLivePkSearchBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final CommonRefreshView refreshView;

  private DialogLivePkSearchBinding(@NonNull RLinearLayout rootView, @NonNull EditText edit,
      @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.edit = edit;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLivePkSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLivePkSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching later lets the inflater size the root from the parent's
    // layout params. The inflater still returns the root itself.
    View root = inflater.inflate(R.layout.dialog_live_pk_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLivePkSearchBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the exception below.
    int id;
    missingId: {
      // If edit is missing, refreshView is never looked up, so only edit's id reaches the
      // exception message.
      EditText edit = rootView.findViewById(R.id.edit);
      if (edit == null) {
        id = R.id.edit;
        break missingId;
      }

      CommonRefreshView refreshView = rootView.findViewById(R.id.refreshView);
      if (refreshView == null) {
        id = R.id.refreshView;
        break missingId;
      }

      // The cast assumes an RLinearLayout root. Another root type throws ClassCastException even
      // though both children were found.
      return new DialogLivePkSearchBinding((RLinearLayout) rootView, edit, refreshView);
    }
    // The full resource name, in package:type/entry form, puts the missing id's entry name in the
    // message for debugging.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
