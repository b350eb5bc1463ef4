/*
 * Binds the dialog_count_down layout: a ConstraintLayout root holding a FrameLayout, two
 * ImageViews and a TextView. Both inflate overloads end in bind. bind requires
 * fl_dialog_countdown, iv_close, iv_dialog_countdown and tv_new_year_countdown in that order and
 * throws NullPointerException naming the first one missing, so a holder exists only with all four
 * set.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogCountDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flDialogCountdown;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDialogCountdown;

  @NonNull
  public final TextView tvNewYearCountdown;

  private DialogCountDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flDialogCountdown, @NonNull ImageView ivClose,
      @NonNull ImageView ivDialogCountdown, @NonNull TextView tvNewYearCountdown) {
    this.rootView = rootView;
    this.flDialogCountdown = flDialogCountdown;
    this.ivClose = ivClose;
    this.ivDialogCountdown = ivDialogCountdown;
    this.tvNewYearCountdown = tvNewYearCountdown;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_count_down, parent, false);
    if (attachToParent) {
      // Adding after inflation attaches the view just as inflating attached would, but keeps the
      // return value the layout root rather than the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCountDownBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_dialog_countdown;
      // A view found here that is not a FrameLayout throws ClassCastException on assignment.
      FrameLayout flDialogCountdown = rootView.findViewById(id);
      if (flDialogCountdown == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dialog_countdown;
      ImageView ivDialogCountdown = rootView.findViewById(id);
      if (ivDialogCountdown == null) {
        break missingId;
      }

      id = R.id.tv_new_year_countdown;
      TextView tvNewYearCountdown = rootView.findViewById(id);
      if (tvNewYearCountdown == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a different root type fails here even though
      // all children were found.
      return new DialogCountDownBinding((ConstraintLayout) rootView, flDialogCountdown, ivClose,
          ivDialogCountdown, tvNewYearCountdown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only iv_dialog_countdown is missing, the first two lookups pass and the
    // message names iv_dialog_countdown.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
