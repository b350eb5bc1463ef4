/*
 * Binds the dialog_like_layout view tree. inflate builds it from resources and passes the root to
 * bind, which finds the two text views by ID and wraps them with the root in a binding whose
 * fields are all non-null. The root must be an RLinearLayout, and a missing ID becomes a
 * NullPointerException naming it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;

/** ViewBinding for dialog_like_layout.xml */
@SuppressWarnings("unused")
public final class DialogLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView vConfirm;

  @NonNull
  public final TextView vContent;

  private DialogLikeLayoutBinding(@NonNull RLinearLayout rootView, @NonNull TextView vConfirm,
      @NonNull TextView vContent) {
    this.rootView = rootView;
    this.vConfirm = vConfirm;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLikeLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.vConfirm;
      TextView vConfirm = rootView.findViewById(id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.v_content;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      // The cast runs only after both lookups pass. A root of another type throws
      // ClassCastException here instead of the missing-ID error.
      return new DialogLikeLayoutBinding((RLinearLayout) rootView, vConfirm, vContent);
    }
    // Reached only through a break, with id left at whichever of the two lookups failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
