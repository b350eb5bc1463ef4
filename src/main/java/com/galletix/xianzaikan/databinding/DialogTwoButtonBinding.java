/*
 * Binds the dialog_two_button layout, keeping its root RelativeLayout, a LinearLayout with the id
 * constraintLayout_item_team, and four TextViews for title, message, OK and cancel. inflate builds
 * the tree and passes its root to bind. bind looks up the five children in declared order and
 * throws for the first one missing, so all fields are set once construction happens.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogTwoButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout; bind's lookup for constraintLayout_item_team must find a view of
   * that type.
   */
  @NonNull
  public final LinearLayout constraintLayoutItemTeam;

  @NonNull
  public final TextView dialogTwoCancel;

  @NonNull
  public final TextView dialogTwoMsg;

  @NonNull
  public final TextView dialogTwoOk;

  @NonNull
  public final TextView dialogTwoTitle;

  private DialogTwoButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout constraintLayoutItemTeam, @NonNull TextView dialogTwoCancel,
      @NonNull TextView dialogTwoMsg, @NonNull TextView dialogTwoOk,
      @NonNull TextView dialogTwoTitle) {
    this.rootView = rootView;
    this.constraintLayoutItemTeam = constraintLayoutItemTeam;
    this.dialogTwoCancel = dialogTwoCancel;
    this.dialogTwoMsg = dialogTwoMsg;
    this.dialogTwoOk = dialogTwoOk;
    this.dialogTwoTitle = dialogTwoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach false so that the layout root, not the parent, is returned
    // and bound. addView then attaches it only when asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. For example, with both the title
      // and the cancel view absent, the search stops at dialog_two_cancel.
      id = R.id.constraintLayout_item_team;
      LinearLayout constraintLayoutItemTeam = rootView.findViewById(id);
      if (constraintLayoutItemTeam == null) {
        break missingId;
      }

      id = R.id.dialog_two_cancel;
      TextView dialogTwoCancel = rootView.findViewById(id);
      if (dialogTwoCancel == null) {
        break missingId;
      }

      id = R.id.dialog_two_msg;
      TextView dialogTwoMsg = rootView.findViewById(id);
      if (dialogTwoMsg == null) {
        break missingId;
      }

      id = R.id.dialog_two_ok;
      TextView dialogTwoOk = rootView.findViewById(id);
      if (dialogTwoOk == null) {
        break missingId;
      }

      id = R.id.dialog_two_title;
      TextView dialogTwoTitle = rootView.findViewById(id);
      if (dialogTwoTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // instead of the NullPointerException below.
      return new DialogTwoButtonBinding((RelativeLayout) rootView, constraintLayoutItemTeam,
          dialogTwoCancel, dialogTwoMsg, dialogTwoOk, dialogTwoTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
