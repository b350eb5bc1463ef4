/*
 * Binds the activity_nft_give layout's edit field and send view to typed fields, and exposes the
 * layout root a second time as vRootView. Inflating leads into bind, which finds vEdit and vSend
 * by ID and throws, naming the first one it cannot find; the root itself needs no lookup.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class ActivityNftGiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final REditText vEdit;

  /**
   * Same object as rootView, so vRootView and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout vRootView;

  @NonNull
  public final RTextView vSend;

  private ActivityNftGiveBinding(@NonNull LinearLayout rootView, @NonNull REditText vEdit,
      @NonNull LinearLayout vRootView, @NonNull RTextView vSend) {
    this.rootView = rootView;
    this.vEdit = vEdit;
    this.vRootView = vRootView;
    this.vSend = vSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftGiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftGiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nft_give, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftGiveBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // If vEdit is missing, bind throws before the root is cast. A root that is not a LinearLayout
    // and lacks vEdit therefore reports the missing ID rather than a ClassCastException.
    missingId: {
      id = R.id.vEdit;
      REditText vEdit = (REditText) rootView.findViewById(id);
      if (vEdit == null) {
        break missingId;
      }

      // The root layout itself is exposed as vRootView.
      LinearLayout vRootView = (LinearLayout) rootView;

      id = R.id.vSend;
      RTextView vSend = (RTextView) rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout again for the root field; both fields refer to the same
      // view.
      return new ActivityNftGiveBinding((LinearLayout) rootView, vEdit, vRootView, vSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
