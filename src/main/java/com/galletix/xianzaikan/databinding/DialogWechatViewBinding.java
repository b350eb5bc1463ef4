/*
 * Binds the dialog_wechat_view layout to typed references for seven child views under a
 * ConstraintLayout root, among them a RoundedImageView and two untyped View fields. Both inflate
 * overloads feed bind, which resolves the ids in declaration order and builds the holder only when
 * all seven are found. Otherwise it throws a NullPointerException naming the first id it missed.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogWechatViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView goWechatText;

  /**
   * Typed as RoundedImageView, so the layout element with this id must be that class for the
   * assignment from findViewById to succeed.
   */
  @NonNull
  public final RoundedImageView icImage;

  @NonNull
  public final TextView textView44;

  @NonNull
  public final TextView textView54;

  /**
   * Kept only as a plain View, so no subtype-specific calls are available through this field.
   */
  @NonNull
  public final View view21;

  @NonNull
  public final View view23;

  private DialogWechatViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImage, @NonNull TextView goWechatText,
      @NonNull RoundedImageView icImage, @NonNull TextView textView44,
      @NonNull TextView textView54, @NonNull View view21, @NonNull View view23) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.goWechatText = goWechatText;
    this.icImage = icImage;
    this.textView44 = textView44;
    this.textView54 = textView54;
    this.view21 = view21;
    this.view23 = view23;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attaching is handled by the addView below, which requires parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wechat_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared; the first null result decides the
      // reported id.
      id = R.id.close_image;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.go_wechat_text;
      TextView goWechatText = rootView.findViewById(id);
      if (goWechatText == null) {
        break missingId;
      }

      id = R.id.ic_image;
      RoundedImageView icImage = rootView.findViewById(id);
      if (icImage == null) {
        break missingId;
      }

      id = R.id.textView44;
      TextView textView44 = rootView.findViewById(id);
      if (textView44 == null) {
        break missingId;
      }

      id = R.id.textView54;
      TextView textView54 = rootView.findViewById(id);
      if (textView54 == null) {
        break missingId;
      }

      id = R.id.view21;
      View view21 = rootView.findViewById(id);
      if (view21 == null) {
        break missingId;
      }

      id = R.id.view23;
      View view23 = rootView.findViewById(id);
      if (view23 == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new DialogWechatViewBinding((ConstraintLayout) rootView, closeImage, goWechatText,
          icImage, textView44, textView54, view21, view23);
    }
    // Example: if close_image through textView54 resolve but view21 does not, id still holds
    // R.id.view21 and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
