/*
 * Binds the dialog_write_off layout to typed references for a close image, an EditText, a confirm
 * RTextView and two TextViews under a LinearLayout root. inflate creates the tree and passes it to
 * bind, which resolves the five ids in turn and returns the holder only when none is absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class DialogWriteOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  /**
   * Typed as EditText, so the vCode element in the layout must be an EditText or a subclass.
   */
  @NonNull
  public final EditText vCode;

  @NonNull
  public final RTextView vConfirm;

  @NonNull
  public final TextView vGetCode;

  @NonNull
  public final TextView vPhone;

  /**
   * The constructor is private; instances come only from bind after all five lookups pass.
   */
  private DialogWriteOffBinding(@NonNull LinearLayout rootView, @NonNull ImageView vClose,
      @NonNull EditText vCode, @NonNull RTextView vConfirm, @NonNull TextView vGetCode,
      @NonNull TextView vPhone) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.vCode = vCode;
    this.vConfirm = vConfirm;
    this.vGetCode = vGetCode;
    this.vPhone = vPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWriteOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWriteOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_write_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWriteOffBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vCode;
      EditText vCode = rootView.findViewById(id);
      if (vCode == null) {
        break missingId;
      }

      id = R.id.vConfirm;
      RTextView vConfirm = rootView.findViewById(id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.vGetCode;
      TextView vGetCode = rootView.findViewById(id);
      if (vGetCode == null) {
        break missingId;
      }

      id = R.id.vPhone;
      TextView vPhone = rootView.findViewById(id);
      if (vPhone == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root.
      return new DialogWriteOffBinding((LinearLayout) rootView, vClose, vCode, vConfirm, vGetCode,
          vPhone);
    }
    // With vClose, vCode and vConfirm found but vGetCode missing, id holds R.id.vGetCode, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
