/*
 * Exposes four child views of the dialog_movie_details_request_view layout, whose root is a
 * ConstraintLayout: three TextViews and a plain View. Both inflate overloads pass the new tree to
 * bind. bind looks up the views in a fixed order and returns a filled binding. If any of them is
 * missing, bind throws, naming the first absent id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Instances exist only after all four views were found, since bind is the sole caller of the
 * private constructor.
 */
public final class DialogMovieDetailsRequestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dialogCancel;

  @NonNull
  public final TextView dialogNickTitleText;

  @NonNull
  public final TextView dialogOk;

  /**
   * Declared as a plain View, so whatever class the layout uses for this id is accepted.
   */
  @NonNull
  public final View view;

  private DialogMovieDetailsRequestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dialogCancel, @NonNull TextView dialogNickTitleText,
      @NonNull TextView dialogOk, @NonNull View view) {
    this.rootView = rootView;
    this.dialogCancel = dialogCancel;
    this.dialogNickTitleText = dialogNickTitleText;
    this.dialogOk = dialogOk;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieDetailsRequestViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unapplied until it joins a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieDetailsRequestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the layout root. The manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_movie_details_request_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieDetailsRequestViewBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order. If several ids are missing, say dialog_ok and view, the error
    // names the first one hit, here dialog_ok.
    missingId: {
      id = R.id.dialog_cancel;
      TextView dialogCancel = rootView.findViewById(id);
      if (dialogCancel == null) {
        break missingId;
      }

      id = R.id.dialog_nick_title_text;
      TextView dialogNickTitleText = rootView.findViewById(id);
      if (dialogNickTitleText == null) {
        break missingId;
      }

      id = R.id.dialog_ok;
      TextView dialogOk = rootView.findViewById(id);
      if (dialogOk == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup cannot fail on type, only on absence.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The three TextView arguments share a type, so their
      // order must match the constructor's parameters.
      return new DialogMovieDetailsRequestViewBinding((ConstraintLayout) rootView, dialogCancel,
          dialogNickTitleText, dialogOk, view);
    }
    // The int id that broke the search becomes its resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
