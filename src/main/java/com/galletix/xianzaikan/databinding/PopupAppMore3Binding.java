/*
 * Inflates or wraps the popup_app_more_3 layout and keeps typed references to its root
 * LinearLayout and two TextViews, invite and tvCancel. Both inflate overloads end in bind, which
 * looks up each child by id and builds the holder only when every lookup succeeds, so callers can
 * read the public fields without null checks.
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

public final class PopupAppMore3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView tvCancel;

  private PopupAppMore3Binding(@NonNull LinearLayout rootView, @NonNull TextView invite,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.invite = invite;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppMore3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppMore3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView leaves attaching to the caller's flag, while a
    // non-null parent still supplies layout parameters for the inflated root.
    View root = inflater.inflate(R.layout.popup_app_more_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppMore3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id always holds the last id tried, so the exception names the first missing view; if
      // tv_cancel is absent, the message ends with id/tv_cancel.
      id = R.id.invite;
      TextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new PopupAppMore3Binding((LinearLayout) rootView, invite, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
