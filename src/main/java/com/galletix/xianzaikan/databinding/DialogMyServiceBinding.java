/*
 * Gives typed access to the four children of the dialog_my_service layout (a close ImageView and
 * the vContent, vCopy and vWeChat texts) under a LinearLayout root. inflate builds the tree and
 * hands it to bind. bind looks the children up in a fixed order and returns the holder only if all
 * four exist; otherwise it throws NullPointerException naming the first absent ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogMyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vCopy;

  @NonNull
  public final TextView vWeChat;

  private DialogMyServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView vClose,
      @NonNull TextView vContent, @NonNull TextView vCopy, @NonNull TextView vWeChat) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.vContent = vContent;
    this.vCopy = vCopy;
    this.vWeChat = vWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView later keeps parent's layout params while
    // attaching only on request; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyServiceBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported: if vCopy and vWeChat are both absent, id holds
      // vCopy's ID at the break, so only vCopy is named.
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

      id = R.id.vCopy;
      TextView vCopy = rootView.findViewById(id);
      if (vCopy == null) {
        break missingId;
      }

      id = R.id.vWeChat;
      TextView vWeChat = rootView.findViewById(id);
      if (vWeChat == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeds, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new DialogMyServiceBinding((LinearLayout) rootView, vClose, vContent, vCopy, vWeChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
