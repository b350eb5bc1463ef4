/*
 * Binds the dialog_poster_text_view layout: a ConstraintLayout root with cancel and ok TextViews,
 * an EditText, a count TextView, two more TextViews and a plain View. inflate builds the tree and
 * hands it to bind. bind resolves seven IDs in a fixed order and builds the holder only when all
 * resolve. The title lookup uses an ID from the cn.sharesdk.R class, while every other ID comes
 * from the app's own R class.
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

public final class DialogPosterTextViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogDescCancel;

  /**
   * An EditText, so callers can read and change the entered text through this field.
   */
  @NonNull
  public final EditText dialogDescEdit;

  @NonNull
  public final TextView dialogDescOk;

  @NonNull
  public final TextView dialogDescTextNum;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  private DialogPosterTextViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogDescCancel, @NonNull EditText dialogDescEdit,
      @NonNull TextView dialogDescOk, @NonNull TextView dialogDescTextNum,
      @NonNull TextView textView7, @NonNull TextView title, @NonNull View view) {
    this.rootView = rootView;
    this.dialogDescCancel = dialogDescCancel;
    this.dialogDescEdit = dialogDescEdit;
    this.dialogDescOk = dialogDescOk;
    this.dialogDescTextNum = dialogDescTextNum;
    this.textView7 = textView7;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView after inflation; when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.dialog_poster_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterTextViewBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run cancel, edit, ok, text count, textView7, title, view; the first absent child
      // breaks out, so a layout missing both dialog_desc_ok and title reports dialog_desc_ok.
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

      id = R.id.dialog_desc_text_num;
      TextView dialogDescTextNum = rootView.findViewById(id);
      if (dialogDescTextNum == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      // This ID comes from cn.sharesdk.R instead of the app's R, so the title view in the layout
      // must carry the ID defined there, and the error message would print that resource's name.
      id = cn.sharesdk.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all seven children are found, so a wrong root
      // type throws ClassCastException instead of the missing-view error.
      return new DialogPosterTextViewBinding((ConstraintLayout) rootView, dialogDescCancel,
          dialogDescEdit, dialogDescOk, dialogDescTextNum, textView7, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
