/*
 * Inflates the dialog_dynamic_link_input layout and keeps typed references to its root
 * LinearLayout, an RTextView and an REditText from the ruffian widget library. Both inflate
 * overloads end in bind, which finds each child by id and either builds the binding or throws,
 * naming the first id it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class DialogDynamicLinkInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vAdd;

  @NonNull
  public final REditText vInput;

  private DialogDynamicLinkInputBinding(@NonNull LinearLayout rootView, @NonNull RTextView vAdd,
      @NonNull REditText vInput) {
    this.rootView = rootView;
    this.vAdd = vAdd;
    this.vInput = vInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDynamicLinkInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDynamicLinkInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching, and attaching is done by hand below. So parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_dynamic_link_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDynamicLinkInputBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so an early break out of the labeled block leaves it
    // on the view that was missing.
    int id;
    missingId: {
      id = R.id.vAdd;
      RTextView vAdd = rootView.findViewById(id);
      if (vAdd == null) {
        break missingId;
      }

      id = R.id.vInput;
      REditText vInput = rootView.findViewById(id);
      if (vInput == null) {
        break missingId;
      }

      // The cast expects the layout's root element to be a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new DialogDynamicLinkInputBinding((LinearLayout) rootView, vAdd, vInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
