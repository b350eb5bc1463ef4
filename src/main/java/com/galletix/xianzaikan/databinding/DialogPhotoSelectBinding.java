/*
 * Binds the dialog_photo_select layout: a ConstraintLayout root with cancel, takePhoto and
 * takePicture TextViews and two divider Views. inflate builds the tree and hands it to bind. bind
 * looks up five children in turn, and the root is exposed both through getRoot and the public
 * rootView field. A missing child stops bind with a NullPointerException naming its ID.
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

public final class DialogPhotoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView cancel;

  /**
   * bind passes the same cast root for this field and for root, so rootView and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView takePhoto;

  @NonNull
  public final TextView takePicture;

  @NonNull
  public final View viewTakePhotoLine;

  @NonNull
  public final View viewTakePictureLine;

  private DialogPhotoSelectBinding(@NonNull ConstraintLayout root, @NonNull TextView cancel,
      @NonNull ConstraintLayout rootView, @NonNull TextView takePhoto,
      @NonNull TextView takePicture, @NonNull View viewTakePhotoLine,
      @NonNull View viewTakePictureLine) {
    this.root = root;
    this.cancel = cancel;
    this.rootView = rootView;
    this.takePhoto = takePhoto;
    this.takePicture = takePicture;
    this.viewTakePhotoLine = viewTakePhotoLine;
    this.viewTakePictureLine = viewTakePictureLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the view is attached by a later
    // addView call rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPhotoSelectBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      // The cast sits after the cancel lookup, so a missing cancel is reported before a
      // non-ConstraintLayout root can throw ClassCastException; for later children the cast
      // failure comes first.
      ConstraintLayout rootView1 = (ConstraintLayout) rootView;

      id = R.id.takePhoto;
      TextView takePhoto = rootView.findViewById(id);
      if (takePhoto == null) {
        break missingId;
      }

      id = R.id.takePicture;
      TextView takePicture = rootView.findViewById(id);
      if (takePicture == null) {
        break missingId;
      }

      // Both divider lines are typed as plain View, so any widget class carrying these IDs passes
      // the check.
      id = R.id.view_take_photo_line;
      View viewTakePhotoLine = rootView.findViewById(id);
      if (viewTakePhotoLine == null) {
        break missingId;
      }

      id = R.id.view_take_picture_line;
      View viewTakePictureLine = rootView.findViewById(id);
      if (viewTakePictureLine == null) {
        break missingId;
      }

      return new DialogPhotoSelectBinding((ConstraintLayout) rootView, cancel, rootView1, takePhoto,
          takePicture, viewTakePhotoLine, viewTakePictureLine);
    }
    // For example, a layout lacking only view_take_picture_line reaches here with id set to that
    // ID and a message ending in id/view_take_picture_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
