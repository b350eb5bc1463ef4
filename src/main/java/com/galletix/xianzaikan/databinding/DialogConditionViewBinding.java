/*
 * Binds eleven required views of the dialog_condition_view layout, under a ConstraintLayout root,
 * into public fields. inflate builds the tree and hands it to bind. bind checks each id in a fixed
 * order, from close_image through wechat_text, and only when every one is present does it cast the
 * root and build the holder. On the first absent id it stops and throws NullPointerException
 * naming that id, so later ids are never looked up.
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

public final class DialogConditionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView emailText;

  /**
   * icImage is bound as a TextView, so the view with id ic_image must be a TextView or a subclass.
   */
  @NonNull
  public final TextView icImage;

  @NonNull
  public final ImageView imageView20;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView textView48;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView52;

  /**
   * Typed as plain View, so any kind of view with id view21 satisfies the lookup; the same holds
   * for view24.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view24;

  @NonNull
  public final TextView wechatText;

  private DialogConditionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView emailText, @NonNull TextView icImage,
      @NonNull ImageView imageView20, @NonNull TextView phoneText, @NonNull TextView textView48,
      @NonNull TextView textView50, @NonNull TextView textView52, @NonNull View view21,
      @NonNull View view24, @NonNull TextView wechatText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.emailText = emailText;
    this.icImage = icImage;
    this.imageView20 = imageView20;
    this.phoneText = phoneText;
    this.textView48 = textView48;
    this.textView50 = textView50;
    this.textView52 = textView52;
    this.view21 = view21;
    this.view24 = view24;
    this.wechatText = wechatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConditionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConditionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_condition_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConditionViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.email_text;
      TextView emailText = rootView.findViewById(id);
      if (emailText == null) {
        break missingId;
      }

      id = R.id.ic_image;
      TextView icImage = rootView.findViewById(id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.imageView20;
      // A wrong view type for any id here fails at the assignment with ClassCastException, not
      // with the missing-view exception.
      ImageView imageView20 = rootView.findViewById(id);
      if (imageView20 == null) {
        break missingId;
      }

      id = R.id.phoneText;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = rootView.findViewById(id);
      if (textView48 == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = rootView.findViewById(id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = rootView.findViewById(id);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.view21;
      // This lookup and the one for view24 cannot fail on type, only on absence.
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view24;
      View view24 = rootView.findViewById(id);
      if (view24 == null) {
        break missingId;
      }

      id = R.id.wechat_text;
      TextView wechatText = rootView.findViewById(id);
      if (wechatText == null) {
        break missingId;
      }

      // The root cast happens last, after all eleven lookups, so a root that is not a
      // ConstraintLayout is detected only once every child is found.
      return new DialogConditionViewBinding((ConstraintLayout) rootView, closeImage, emailText,
          icImage, imageView20, phoneText, textView48, textView50, textView52, view21, view24,
          wechatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With close_image present but email_text absent, id holds email_text's id at the break, and
    // that is the name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
