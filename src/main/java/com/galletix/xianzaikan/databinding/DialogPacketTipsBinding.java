/*
 * Wraps the dialog_packet_tips layout: a LinearLayout root holding two ImageViews, a close icon
 * and an image. inflate creates the tree and bind finds both children by ID. bind throws if either
 * child is absent.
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

public final class DialogPacketTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final ImageView vImage;

  private DialogPacketTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView vClose,
      @NonNull ImageView vImage) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.vImage = vImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPacketTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPacketTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater; with attachToParent true, a
    // null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_packet_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPacketTipsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // v_close is checked before v_image, so when both are missing the error names v_close.
      id = R.id.v_close;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_image;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after both lookups pass; any other root type throws
      // ClassCastException.
      return new DialogPacketTipsBinding((LinearLayout) rootView, vClose, vImage);
    }
    // getResourceName returns the full package:type/entry form, e.g.
    // com.galletix.xianzaikan:id/v_image when only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
