/*
 * Inflates or wraps the popup_app_more_4 layout and holds typed references to its root
 * LinearLayout and the tvCancel and unlock TextViews. Both inflate overloads pass the new view to
 * bind. bind checks tv_cancel first and then unlock, and creates the holder only if both are
 * present; otherwise it throws.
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

public final class PopupAppMore4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView unlock;

  private PopupAppMore4Binding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView unlock) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.unlock = unlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppMore4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppMore4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, because the view is added by
    // hand just below; the parent is still used to build the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_app_more_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppMore4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so on a miss the code after the labelled
      // block resolves that exact id to its resource name for the message.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.unlock;
      TextView unlock = rootView.findViewById(id);
      if (unlock == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so binding a view of another class
      // throws ClassCastException.
      return new PopupAppMore4Binding((LinearLayout) rootView, tvCancel, unlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
