/*
 * Holds the root LinearLayout and the agree and not-agree Buttons of the
 * dialog_user_private_agreement_confirm layout. It uses the same ids dialog_agree_btn and
 * dialog_not_agree_btn as DialogUserPrivateAgreementBinding but has no text view. bind resolves
 * both buttons under the given root and throws if either is absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogUserPrivateAgreementConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogAgreeBtn;

  @NonNull
  public final Button dialogNotAgreeBtn;

  private DialogUserPrivateAgreementConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogAgreeBtn, @NonNull Button dialogNotAgreeBtn) {
    this.rootView = rootView;
    this.dialogAgreeBtn = dialogAgreeBtn;
    this.dialogNotAgreeBtn = dialogNotAgreeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUserPrivateAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUserPrivateAgreementConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_user_private_agreement_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUserPrivateAgreementConfirmBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // findViewById searches only the root and its descendants, so each id resolves within this
      // dialog's tree even though another layout uses the same ids.
      id = R.id.dialog_agree_btn;
      Button dialogAgreeBtn = rootView.findViewById(id);
      if (dialogAgreeBtn == null) {
        break missingId;
      }

      id = R.id.dialog_not_agree_btn;
      Button dialogNotAgreeBtn = rootView.findViewById(id);
      if (dialogNotAgreeBtn == null) {
        break missingId;
      }

      return new DialogUserPrivateAgreementConfirmBinding((LinearLayout) rootView, dialogAgreeBtn,
          dialogNotAgreeBtn);
    }
    // The message carries the resource name of the missing id, for example the not-agree button's
    // name when only the agree button was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
