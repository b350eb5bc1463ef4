/*
 * Binds the view_av_toast layout to typed fields. inflate builds the view tree and hands it to
 * bind. bind looks up each required child by id and either returns a binding or throws, naming the
 * first id it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewAvToastBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Whatever findViewById returns for R.id.layout. findViewById also checks the view it is called
   * on, so this is the same object as rootView_ when the root itself carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toastText;

  private ViewAvToastBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull TextView toastText) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewAvToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated view, not the parent. The
    // parent still supplies layout params, and addView below attaches the view only when asked.
    View root = inflater.inflate(R.layout.view_av_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvToastBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block past the return, with id still holding the id that
    // was not found.
    missingId: {
      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.toastText;
      TextView toastText = rootView.findViewById(id);
      if (toastText == null) {
        break missingId;
      }

      return new ViewAvToastBinding((LinearLayout) rootView, layout, toastText);
    }
    // Converts the numeric id into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
