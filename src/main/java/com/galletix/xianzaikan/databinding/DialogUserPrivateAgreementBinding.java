/*
 * Wraps the dialog_user_private_agreement layout, exposing its root LinearLayout, two Buttons with
 * ids dialog_agree_btn and dialog_not_agree_btn, and the TextView dialog_agree_tv. inflate creates
 * the views and passes the root to bind. bind verifies all three children before constructing the
 * object, so a caller never receives a partly bound instance.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogUserPrivateAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAgreeBtn;

  @NonNull
  public final TextView dialogAgreeTv;

  @NonNull
  public final Button dialogNotAgreeBtn;

  private DialogUserPrivateAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAgreeBtn, @NonNull TextView dialogAgreeTv,
      @NonNull Button dialogNotAgreeBtn) {
    this.rootView = rootView;
    this.dialogAgreeBtn = dialogAgreeBtn;
    this.dialogAgreeTv = dialogAgreeTv;
    this.dialogNotAgreeBtn = dialogNotAgreeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivateAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by inflate, which keeps the returned
    // view equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_user_private_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivateAgreementBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dialog_agree_btn;
      // These two lookups expect a Button. A view of a different class under the id throws
      // ClassCastException at assignment rather than reaching the null check.
      Button dialogAgreeBtn = rootView.findViewById(id);
      if (dialogAgreeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_agree_tv;
      TextView dialogAgreeTv = rootView.findViewById(id);
      if (dialogAgreeTv == null) {
        break missingId;
      }

      id = R.id.dialog_not_agree_btn;
      Button dialogNotAgreeBtn = rootView.findViewById(id);
      if (dialogNotAgreeBtn == null) {
        break missingId;
      }

      return new DialogUserPrivateAgreementBinding((LinearLayout) rootView, dialogAgreeBtn,
          dialogAgreeTv, dialogNotAgreeBtn);
    }
    // This line is reached only through a break, with id naming the first child not found among
    // the agree button, the text and the not-agree button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
