/*
 * Binds the dialog_perfect_info layout, whose ConstraintLayout root holds a title, cancel and ok
 * TextViews, a LinearLayout, two more TextViews and a plain View. inflate produces the view tree
 * and passes it to bind. bind checks seven IDs in order and returns a holder only when all are
 * present. The holder's fields are final, so each binding keeps the views found at bind time.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogPerfectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogOk;

  @NonNull
  public final TextView dialogTitleText;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Typed as plain View, so any widget with the view ID satisfies bind and callers get no subtype
   * methods without a cast.
   */
  @NonNull
  public final View view;

  private DialogPerfectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogOk,
      @NonNull TextView dialogTitleText, @NonNull LinearLayout linearLayout5,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull View view) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogOk = dialogOk;
    this.dialogTitleText = dialogTitleText;
    this.linearLayout5 = linearLayout5;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPerfectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching is done by addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_perfect_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPerfectInfoBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Seven lookups run in this order, cancel, ok, title, linearLayout5, textView7, textView8,
      // view; when several are missing, the break happens at the first, so a layout missing both
      // dialog_ok and view reports dialog_ok.
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.dialog_title_text;
      TextView dialogTitleText = rootView.findViewById(id);
      if (dialogTitleText == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = rootView.findViewById(id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another type gets
      // ClassCastException instead of the missing-view message.
      return new DialogPerfectInfoBinding((ConstraintLayout) rootView, dialogCancel, dialogOk,
          dialogTitleText, linearLayout5, textView7, textView8, view);
    }
    // id holds whichever ID stopped the block; its full resource name becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
