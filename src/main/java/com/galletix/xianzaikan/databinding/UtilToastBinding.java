/*
 * Binds the util_toast layout, a RelativeLayout root with two TextViews, toastIcon and toastText.
 * inflate inflates without attaching, optionally adds the root to parent, and hands it to bind.
 * bind looks up toastIcon and then toastText, and builds the binding only if both are found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class UtilToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView toastIcon;

  @NonNull
  public final TextView toastText;

  private UtilToastBinding(@NonNull RelativeLayout rootView, @NonNull TextView toastIcon,
      @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastIcon = toastIcon;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UtilToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UtilToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent, if given, only supplies layout params; attaching is left to the explicit
    // addView, so the root is bound the same way in either case.
    View root = inflater.inflate(R.layout.util_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UtilToastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toastIcon;
      TextView toastIcon = rootView.findViewById(R.id.toastIcon);
      if (toastIcon == null) {
        break missingId;
      }

      // Reached only when toastIcon was found; if toastText is missing, the exception names
      // toastText because id was just overwritten.
      id = R.id.toastText;
      TextView toastText = rootView.findViewById(R.id.toastText);
      if (toastText == null) {
        break missingId;
      }

      return new UtilToastBinding((RelativeLayout) rootView, toastIcon, toastText);
    }
    // getResourceName turns the numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
