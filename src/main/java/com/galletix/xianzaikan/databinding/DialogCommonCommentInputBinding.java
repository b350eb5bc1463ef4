/*
 * Gives typed access to the dialog_common_comment_input layout: a LinearLayout root with an
 * REditText, an RTextView and a TextView. Either inflate path builds the view tree and passes it
 * through bind. bind requires all three ids, checking vInput, then vSend, then vTextCount, and
 * reports the first absent one in a NullPointerException.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class DialogCommonCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REditText vInput;

  @NonNull
  public final RTextView vSend;

  @NonNull
  public final TextView vTextCount;

  private DialogCommonCommentInputBinding(@NonNull LinearLayout rootView,
      @NonNull REditText vInput, @NonNull RTextView vSend, @NonNull TextView vTextCount) {
    this.rootView = rootView;
    this.vInput = vInput;
    this.vSend = vSend;
    this.vTextCount = vTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params for the root; attachment is left to the
    // check below so that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.dialog_common_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonCommentInputBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.vInput;
      REditText vInput = rootView.findViewById(id);
      if (vInput == null) {
        break missingId;
      }

      id = R.id.vSend;
      RTextView vSend = rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      id = R.id.vTextCount;
      TextView vTextCount = rootView.findViewById(id);
      if (vTextCount == null) {
        break missingId;
      }

      // Built only after every lookup has returned a non-null view, so each public field is
      // non-null as annotated.
      return new DialogCommonCommentInputBinding((LinearLayout) rootView, vInput, vSend,
          vTextCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
