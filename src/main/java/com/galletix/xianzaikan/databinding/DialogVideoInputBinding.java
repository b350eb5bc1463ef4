/*
 * Wraps the dialog_video_input layout: a FrameLayout root holding an EditText with id input and a
 * DrawableCheckBox with id btn_face, a custom view from the app's live.common.custom package.
 * inflate builds the tree and passes its root to bind. bind resolves btn_face, then input, and
 * throws naming whichever is missing first.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableCheckBox;

public final class DialogVideoInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DrawableCheckBox btnFace;

  @NonNull
  public final EditText input;

  private DialogVideoInputBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableCheckBox btnFace, @NonNull EditText input) {
    this.rootView = rootView;
    this.btnFace = btnFace;
    this.input = input;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that the returned view is the layout root. A true
    // attachToParent with a null parent fails at that call.
    View root = inflater.inflate(R.layout.dialog_video_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoInputBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_face;
      // The generic findViewById casts to DrawableCheckBox on assignment, so the layout must use
      // that class for btn_face.
      DrawableCheckBox btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      return new DialogVideoInputBinding((FrameLayout) rootView, btnFace, input);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
