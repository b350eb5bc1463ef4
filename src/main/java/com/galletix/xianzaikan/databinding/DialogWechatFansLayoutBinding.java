/*
 * Binds the dialog_wechat_fans_layout layout to typed references for vClose, vQR and vSave under a
 * plain LinearLayout root. Inflation and binding are split, so an already inflated view can be
 * wrapped through bind alone, which checks all three ids before it constructs the holder.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class DialogWechatFansLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final ImageView vQR;

  @NonNull
  public final RTextView vSave;

  /**
   * The constructor is private, so bind is the only way to build a holder, and every field it
   * receives has already passed a null check.
   */
  private DialogWechatFansLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView vClose,
      @NonNull ImageView vQR, @NonNull RTextView vSave) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.vQR = vQR;
    this.vSave = vSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for layout params but left detached; a true
    // attachToParent then calls addView on the parent directly.
    View root = inflater.inflate(R.layout.dialog_wechat_fans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatFansLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vQR;
      ImageView vQR = rootView.findViewById(id);
      if (vQR == null) {
        break missingId;
      }

      id = R.id.vSave;
      RTextView vSave = rootView.findViewById(id);
      if (vSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogWechatFansLayoutBinding((LinearLayout) rootView, vClose, vQR, vSave);
    }
    // getResourceName turns the saved id back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
