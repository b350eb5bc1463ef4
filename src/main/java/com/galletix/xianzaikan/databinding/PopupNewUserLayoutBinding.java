/*
 * Resolves the three child views of the popup_new_user_layout layout, two TextViews and one
 * RTextView, under a LinearLayout root. The inflate overloads inflate the layout, optionally add
 * it to a parent, and then call bind. bind stores every view in a final field once all lookups
 * succeed, so later reads need no null checks.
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
import com.ruffian.library.widget.RTextView;

public final class PopupNewUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vName;

  @NonNull
  public final RTextView vSend;

  @NonNull
  public final TextView vWait;

  private PopupNewUserLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vName,
      @NonNull RTextView vSend, @NonNull TextView vWait) {
    this.rootView = rootView;
    this.vName = vName;
    this.vSend = vSend;
    this.vWait = vWait;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupNewUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root.
    // Attaching is done by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_new_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupNewUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in vName, vSend, vWait order and stop at the first miss. If vSend and vWait are
    // both absent, only vSend's resource name appears in the exception.
    missingId: {
      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vSend;
      RTextView vSend = rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      id = R.id.vWait;
      TextView vWait = rootView.findViewById(id);
      if (vWait == null) {
        break missingId;
      }

      return new PopupNewUserLayoutBinding((LinearLayout) rootView, vName, vSend, vWait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
