/*
 * Wraps the dialog_send_nft layout, exposing its ten required children as final fields typed to
 * match the layout, among them an EditText and several RTextView widgets. Callers either use one
 * of the two inflate overloads, which both end in bind, or call bind on a tree that is already
 * inflated. bind checks all ten children before the binding exists, so a constructed instance
 * never holds a null field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogSendNftBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView vAddress;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final EditText vCode;

  @NonNull
  public final TextView vGetCode;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final RTextView vLevel;

  @NonNull
  public final TextView vPhone;

  @NonNull
  public final RTextView vSend;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final RTextView vType;

  /**
   * Private so that instances come only from bind, after every field has passed its null check.
   */
  private DialogSendNftBinding(@NonNull RLinearLayout rootView, @NonNull RTextView vAddress,
      @NonNull ImageView vClose, @NonNull EditText vCode, @NonNull TextView vGetCode,
      @NonNull ImageView vImage, @NonNull RTextView vLevel, @NonNull TextView vPhone,
      @NonNull RTextView vSend, @NonNull TextView vTitle, @NonNull RTextView vType) {
    this.rootView = rootView;
    this.vAddress = vAddress;
    this.vClose = vClose;
    this.vCode = vCode;
    this.vGetCode = vGetCode;
    this.vImage = vImage;
    this.vLevel = vLevel;
    this.vPhone = vPhone;
    this.vSend = vSend;
    this.vTitle = vTitle;
    this.vType = vType;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSendNftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSendNftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attachToRoot false keeps the inflater from
    // adding the view, so the addView below is the one place it is attached, and bind always
    // receives the layout root itself.
    View root = inflater.inflate(R.layout.dialog_send_nft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSendNftBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.vAddress;
      // findViewById searches the root and its descendants. The lookups run in this fixed order,
      // so when several ids are missing, the earliest one here (vAddress first) decides the
      // message.
      RTextView vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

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

      id = R.id.vGetCode;
      TextView vGetCode = rootView.findViewById(id);
      if (vGetCode == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vLevel;
      RTextView vLevel = rootView.findViewById(id);
      if (vLevel == null) {
        break missingId;
      }

      id = R.id.vPhone;
      TextView vPhone = rootView.findViewById(id);
      if (vPhone == null) {
        break missingId;
      }

      id = R.id.vSend;
      RTextView vSend = rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vType;
      RTextView vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      // The cast to RLinearLayout happens only after all ten lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new DialogSendNftBinding((RLinearLayout) rootView, vAddress, vClose, vCode, vGetCode,
          vImage, vLevel, vPhone, vSend, vTitle, vType);
    }
    // getResourceName gives the package:type/entry form, e.g. a missing vCode is reported as
    // com.galletix.xianzaikan:id/vCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
