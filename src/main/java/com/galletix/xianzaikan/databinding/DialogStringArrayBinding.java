/*
 * Holds the views of the dialog_string_array layout, whose root is a CardView, along with a cancel
 * TextView and a LinearLayout named container. Creation goes through inflate, which hands the
 * fresh root to bind, or through bind directly. bind constructs the object only once both children
 * are present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogStringArrayBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final LinearLayout container;

  private DialogStringArrayBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.container = container;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView root, using a return type narrower than the View that ViewBinding
    // declares.
    return rootView;
  }

  @NonNull
  public static DialogStringArrayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStringArrayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_string_array, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStringArrayBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.container;
      // container is resolved as a LinearLayout. Because findViewById's return type is generic, a
      // view of another type with this id fails on assignment with ClassCastException.
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to CardView, so bind requires a tree whose top view is of that type.
      return new DialogStringArrayBinding((CardView) rootView, btnCancel, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
