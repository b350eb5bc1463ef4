/*
 * Inflates the dialog_editor_sex_view layout and keeps typed references to its ConstraintLayout
 * root and eleven children: two ImageViews, seven TextViews and two plain Views. inflate creates
 * the tree and hands it to bind, which finds each child by id in a fixed order and stops at the
 * first one that is missing. Every public field is final and set once in the private constructor,
 * so a binding is either complete or never created.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogEditorSexViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogSexCancel;

  @NonNull
  public final ImageView dialogSexManImage;

  @NonNull
  public final TextView dialogSexManText;

  @NonNull
  public final TextView dialogSexNoText;

  @NonNull
  public final TextView dialogSexOk;

  @NonNull
  public final TextView dialogSexTitleText;

  @NonNull
  public final ImageView dialogSexWomanImage;

  @NonNull
  public final TextView dialogSexWomanText;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view98;

  @NonNull
  public final View view99;

  private DialogEditorSexViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogSexCancel, @NonNull ImageView dialogSexManImage,
      @NonNull TextView dialogSexManText, @NonNull TextView dialogSexNoText,
      @NonNull TextView dialogSexOk, @NonNull TextView dialogSexTitleText,
      @NonNull ImageView dialogSexWomanImage, @NonNull TextView dialogSexWomanText,
      @NonNull TextView textView8, @NonNull View view98, @NonNull View view99) {
    this.rootView = rootView;
    this.dialogSexCancel = dialogSexCancel;
    this.dialogSexManImage = dialogSexManImage;
    this.dialogSexManText = dialogSexManText;
    this.dialogSexNoText = dialogSexNoText;
    this.dialogSexOk = dialogSexOk;
    this.dialogSexTitleText = dialogSexTitleText;
    this.dialogSexWomanImage = dialogSexWomanImage;
    this.dialogSexWomanText = dialogSexWomanText;
    this.textView8 = textView8;
    this.view98 = view98;
    this.view99 = view99;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditorSexViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the root is then detached and its
    // layout_ attributes have no parent to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditorSexViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false lets it create parent-suited layout
    // params; the addView below then does the attaching only when asked.
    View root = inflater.inflate(R.layout.dialog_editor_sex_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditorSexViewBinding bind(@NonNull View rootView) {
    // id tracks the current lookup; the failure message after the block depends on it still
    // holding the id that returned null.
    int id;
    // Eleven lookups run top to bottom. For example, if dialog_sex_ok is absent, the first four
    // succeed, id is left on R.id.dialog_sex_ok, and the exception names that resource.
    missingId: {
      id = R.id.dialog_sex_cancel;
      TextView dialogSexCancel = rootView.findViewById(id);
      if (dialogSexCancel == null) {
        break missingId;
      }

      id = R.id.dialog_sex_man_image;
      // Assigning findViewById to an ImageView relies on the layout declaring an ImageView or
      // subclass for this id; another widget type fails with a ClassCastException.
      ImageView dialogSexManImage = rootView.findViewById(id);
      if (dialogSexManImage == null) {
        break missingId;
      }

      id = R.id.dialog_sex_man_text;
      TextView dialogSexManText = rootView.findViewById(id);
      if (dialogSexManText == null) {
        break missingId;
      }

      id = R.id.dialog_sex_no_text;
      TextView dialogSexNoText = rootView.findViewById(id);
      if (dialogSexNoText == null) {
        break missingId;
      }

      id = R.id.dialog_sex_ok;
      TextView dialogSexOk = rootView.findViewById(id);
      if (dialogSexOk == null) {
        break missingId;
      }

      id = R.id.dialog_sex_title_text;
      TextView dialogSexTitleText = rootView.findViewById(id);
      if (dialogSexTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_sex_woman_image;
      ImageView dialogSexWomanImage = rootView.findViewById(id);
      if (dialogSexWomanImage == null) {
        break missingId;
      }

      id = R.id.dialog_sex_woman_text;
      TextView dialogSexWomanText = rootView.findViewById(id);
      if (dialogSexWomanText == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view98;
      // view98 and view99 are kept as plain View, so any widget type under those ids is accepted.
      View view98 = rootView.findViewById(id);
      if (view98 == null) {
        break missingId;
      }

      id = R.id.view99;
      View view99 = rootView.findViewById(id);
      if (view99 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout. The argument
      // order must match the constructor's parameter list exactly, since several parameters share
      // the TextView type and a swap would still compile.
      return new DialogEditorSexViewBinding((ConstraintLayout) rootView, dialogSexCancel,
          dialogSexManImage, dialogSexManText, dialogSexNoText, dialogSexOk, dialogSexTitleText,
          dialogSexWomanImage, dialogSexWomanText, textView8, view98, view99);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, with id set to the first missing view's id; getResourceName
    // turns it into a readable package:type/entry name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
