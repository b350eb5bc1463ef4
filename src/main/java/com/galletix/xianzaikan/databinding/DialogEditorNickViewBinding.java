/*
 * Inflates the dialog_editor_nick_view layout and keeps typed references to its ConstraintLayout
 * root, an EditText, four TextViews and a plain View. Callers create it either through inflate,
 * which builds a new tree, or through bind on an existing tree. bind checks the six required
 * children one by one, and the instance exists only if all are found. Otherwise a
 * NullPointerException names the first missing id.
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

public final class DialogEditorNickViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogNickCancel;

  @NonNull
  public final EditText dialogNickEdit;

  @NonNull
  public final TextView dialogNickOk;

  @NonNull
  public final TextView dialogNickTitleText;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final View view;

  private DialogEditorNickViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogNickCancel, @NonNull EditText dialogNickEdit,
      @NonNull TextView dialogNickOk, @NonNull TextView dialogNickTitleText,
      @NonNull TextView textView7, @NonNull View view) {
    this.rootView = rootView;
    this.dialogNickCancel = dialogNickCancel;
    this.dialogNickEdit = dialogNickEdit;
    this.dialogNickOk = dialogNickOk;
    this.dialogNickTitleText = dialogNickTitleText;
    this.textView7 = textView7;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditorNickViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must place
    // getRoot() in a container or dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditorNickViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is passed false even when attachToParent is true, so the root is added to parent
    // exactly once, by the addView call below.
    View root = inflater.inflate(R.layout.dialog_editor_nick_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditorNickViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after the block can still read which
    // id was being looked up.
    int id;
    // Each failed lookup breaks out of this block to the shared error path, so a successful bind
    // leaves through the return inside it.
    missingId: {
      id = R.id.dialog_nick_cancel;
      TextView dialogNickCancel = rootView.findViewById(id);
      if (dialogNickCancel == null) {
        break missingId;
      }

      id = R.id.dialog_nick_edit;
      EditText dialogNickEdit = rootView.findViewById(id);
      if (dialogNickEdit == null) {
        break missingId;
      }

      id = R.id.dialog_nick_ok;
      TextView dialogNickOk = rootView.findViewById(id);
      if (dialogNickOk == null) {
        break missingId;
      }

      // dialog_nick_title_text is looked up after ok and before textView7; a layout lacking both
      // that id and textView7 reports dialog_nick_title_text.
      id = R.id.dialog_nick_title_text;
      TextView dialogNickTitleText = rootView.findViewById(id);
      if (dialogNickTitleText == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order, which differs from nothing in
      // lookup order here, so adding a child means updating the field, the lookup and this call
      // together.
      return new DialogEditorNickViewBinding((ConstraintLayout) rootView, dialogNickCancel,
          dialogNickEdit, dialogNickOk, dialogNickTitleText, textView7, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat joins the fixed prefix with the resource name, for example giving the prefix
    // followed by com.galletix.xianzaikan:id/dialog_nick_ok when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
