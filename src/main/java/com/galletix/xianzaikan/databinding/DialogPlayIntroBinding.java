/*
 * Binds the dialog_play_intro layout, whose root is an RLinearLayout from the com.ruffian widget
 * library holding a close ImageView and a content TextView. Both inflate overloads end in bind.
 * bind requires both children and names the first absent one in a NullPointerException.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogPlayIntroBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vContent;

  private DialogPlayIntroBinding(@NonNull RLinearLayout rootView, @NonNull ImageView vClose,
      @NonNull TextView vContent) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.vContent = vContent;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPlayIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPlayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView, not by the inflater, so a null parent with
    // attachToParent true fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_play_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPlayIntroBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // vClose is looked up before vContent, so if both are missing the message names vClose.
      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      // The RLinearLayout cast happens only after both children are found; a root of another class
      // throws ClassCastException.
      return new DialogPlayIntroBinding((RLinearLayout) rootView, vClose, vContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
