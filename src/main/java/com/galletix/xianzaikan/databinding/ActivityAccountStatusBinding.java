/*
 * Binds the activity_account_status layout, a LinearLayout root with a status image and a status
 * title text. inflate loads the layout and passes the root to bind. bind resolves both views by
 * id, image first, and throws naming the first one it cannot find.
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

public final class ActivityAccountStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vStatusIv;

  @NonNull
  public final TextView vStatusTitle;

  private ActivityAccountStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vStatusIv, @NonNull TextView vStatusTitle) {
    this.rootView = rootView;
    this.vStatusIv = vStatusIv;
    this.vStatusTitle = vStatusTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the root is added by hand below.
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_account_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatusBinding bind(@NonNull View rootView) {
    int id;
    // Break target: control falls through to the error only when a lookup returns null, with id
    // holding that view's id.
    missingId: {
      id = R.id.v_status_iv;
      ImageView vStatusIv = rootView.findViewById(id);
      if (vStatusIv == null) {
        break missingId;
      }

      id = R.id.v_status_title;
      TextView vStatusTitle = rootView.findViewById(id);
      if (vStatusTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new ActivityAccountStatusBinding((LinearLayout) rootView, vStatusIv, vStatusTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
