/*
 * Gives typed access to the three named children of the view_video_process layout: a cancel
 * ImageView, a NumberProgressBar and a title TextView. The inflate methods build the tree and pass
 * its root to bind, which returns the binding only if all three are found under a RelativeLayout
 * root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.video.custom.NumberProgressBar;

public final class ViewVideoProcessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final NumberProgressBar progressbar;

  @NonNull
  public final TextView title;

  private ViewVideoProcessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnCancel,
      @NonNull NumberProgressBar progressbar, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.progressbar = progressbar;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView returns the layout's own root, while a
    // non-null parent still supplies LayoutParams; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoProcessBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      ImageView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressbar;
      NumberProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all three
      // children were found.
      return new ViewVideoProcessBinding((RelativeLayout) rootView, btnCancel, progressbar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if btn_cancel exists but progressbar does not, id still holds R.id.progressbar,
    // so the message names progressbar and title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
