/*
 * Binds the dialog_auth_state_view layout to typed, final view fields. Either inflate method
 * inflates the layout and hands its root to bind, or bind is called on a root inflated elsewhere.
 * bind looks up eight children by id, and the private constructor only stores them. Fields are set
 * once, so the object reflects the tree it was bound to and is not refreshed if views are later
 * replaced.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogAuthStateViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView stateBtText;

  @NonNull
  public final ImageView stateImage;

  @NonNull
  public final TextView stateInfoText;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView58;

  @NonNull
  public final View view25;

  /**
   * Reached only from bind after every lookup returned a view, so no argument is null.
   */
  private DialogAuthStateViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView stateBtText, @NonNull ImageView stateImage,
      @NonNull TextView stateInfoText, @NonNull TextView stateText, @NonNull TextView textView39,
      @NonNull TextView textView57, @NonNull TextView textView58, @NonNull View view25) {
    this.rootView = rootView;
    this.stateBtText = stateBtText;
    this.stateImage = stateImage;
    this.stateInfoText = stateInfoText;
    this.stateText = stateText;
    this.textView39 = textView39;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.view25 = view25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // but returns the inflated root itself, not parent, which bind needs. With attachToParent true
    // the parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_auth_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthStateViewBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // Each step sets id before findViewById, so on the first null result the break leaves id
    // naming that view. Because lookups run in this fixed order, only the first missing view in
    // the order is reported.
    missingId: {
      id = R.id.state_bt_text;
      TextView stateBtText = rootView.findViewById(id);
      if (stateBtText == null) {
        break missingId;
      }

      id = R.id.state_image;
      ImageView stateImage = rootView.findViewById(id);
      if (stateImage == null) {
        break missingId;
      }

      id = R.id.state_info_text;
      TextView stateInfoText = rootView.findViewById(id);
      if (stateInfoText == null) {
        break missingId;
      }

      id = R.id.state_text;
      TextView stateText = rootView.findViewById(id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = rootView.findViewById(id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = rootView.findViewById(id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView58;
      TextView textView58 = rootView.findViewById(id);
      if (textView58 == null) {
        break missingId;
      }

      id = R.id.view25;
      View view25 = rootView.findViewById(id);
      if (view25 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, but only after
      // all eight children were found.
      return new DialogAuthStateViewBinding((ConstraintLayout) rootView, stateBtText, stateImage,
          stateInfoText, stateText, textView39, textView57, textView58, view25);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
