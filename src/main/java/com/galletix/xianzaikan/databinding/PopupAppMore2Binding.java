/*
 * Binds the popup_app_more_2 layout, a LinearLayout with three TextViews, to typed fields. inflate
 * creates the tree and passes its root to bind. bind finds invite, lock and tv_cancel in that
 * order and constructs the binding only when all three are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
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

public final class PopupAppMore2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView invite;

  @NonNull
  public final TextView lock;

  @NonNull
  public final TextView tvCancel;

  private PopupAppMore2Binding(@NonNull LinearLayout rootView, @NonNull TextView invite,
      @NonNull TextView lock, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.invite = invite;
    this.lock = lock;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppMore2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppMore2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root matching LayoutParams, while attachToRoot false keeps the
    // inflated root as the value bound. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.popup_app_more_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppMore2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because id is set before each search, tv_cancel can only be the reported ID when invite and
    // lock were both found first.
    missingId: {
      id = R.id.invite;
      TextView invite = rootView.findViewById(id);
      if (invite == null) {
        break missingId;
      }

      id = R.id.lock;
      TextView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Reached once all three views exist. A root of any type other than LinearLayout fails here
      // with ClassCastException.
      return new PopupAppMore2Binding((LinearLayout) rootView, invite, lock, tvCancel);
    }
    // getResourceName maps the remaining id to its package:type/entry name. For example, a missing
    // lock yields a message ending in id/lock.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
