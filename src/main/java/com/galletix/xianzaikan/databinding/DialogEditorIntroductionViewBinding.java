/*
 * Inflates the dialog_editor_introduction_view layout and keeps typed references to its
 * ConstraintLayout root, an EditText, three TextViews and a plain View. The inflate overloads
 * create the view tree, and bind checks that every required child exists before the instance is
 * built. The result is a binding whose public fields are never null, or a NullPointerException
 * naming the missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogEditorIntroductionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDescCancel;

  @NonNull
  public final EditText dialogDescEdit;

  @NonNull
  public final TextView dialogDescOk;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  private DialogEditorIntroductionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDescCancel, @NonNull EditText dialogDescEdit,
      @NonNull TextView dialogDescOk, @NonNull TextView textView7, @NonNull View view) {
    this.rootView = rootView;
    this.dialogDescCancel = dialogDescCancel;
    this.dialogDescEdit = dialogDescEdit;
    this.dialogDescOk = dialogDescOk;
    this.textView7 = textView7;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditorIntroductionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes take effect only once a container gives it params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditorIntroductionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with false; attaching is done by addView below, which throws
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_editor_introduction_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditorIntroductionViewBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order: cancel, edit, ok, textView7, view. A layout missing
    // several of these ids reports only the first missing one in that order.
    int id;
    missingId: {
      id = R.id.dialog_desc_cancel;
      TextView dialogDescCancel = rootView.findViewById(id);
      if (dialogDescCancel == null) {
        break missingId;
      }

      id = R.id.dialog_desc_edit;
      EditText dialogDescEdit = rootView.findViewById(id);
      if (dialogDescEdit == null) {
        break missingId;
      }

      id = R.id.dialog_desc_ok;
      TextView dialogDescOk = rootView.findViewById(id);
      if (dialogDescOk == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view;
      // findViewById returns a plain View, so this child needs no cast and may be of any View
      // subclass in the layout.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the type getRoot declares; a layout with a
      // different root element fails here.
      return new DialogEditorIntroductionViewBinding((ConstraintLayout) rootView, dialogDescCancel,
          dialogDescEdit, dialogDescOk, textView7, view);
    }
    // getResourceName gives the full package:type/entry name of the id, so the message names the
    // exact missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
