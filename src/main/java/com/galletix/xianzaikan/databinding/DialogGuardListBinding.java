/*
 * Inflates the dialog_guard_list layout and keeps typed references to its CardView root, a
 * RelativeLayout, three TextViews and a CommonRefreshView from the app's live.common.custom
 * package. Both inflate overloads end in bind, which finds the five children in order. It builds
 * the binding only when all are present, and otherwise throws, naming the first id that was not
 * found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;

public final class DialogGuardListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout bottom;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView guardNum;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final TextView tip;

  private DialogGuardListBinding(@NonNull CardView rootView, @NonNull RelativeLayout bottom,
      @NonNull TextView btnBuy, @NonNull TextView guardNum, @NonNull CommonRefreshView refreshView,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnBuy = btnBuy;
    this.guardNum = guardNum;
    this.refreshView = refreshView;
    this.tip = tip;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and must be added to a container or dialog by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below attaches instead, so parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_guard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardListBinding bind(@NonNull View rootView) {
    // Keeps the id being searched, so after an early break it names the missing child.
    int id;
    missingId: {
      id = R.id.bottom;
      RelativeLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.guard_num;
      TextView guardNum = rootView.findViewById(id);
      if (guardNum == null) {
        break missingId;
      }

      id = R.id.refreshView;
      // Assigning to CommonRefreshView requires the layout to declare that class, or a subclass,
      // under the refreshView id; another type fails with a ClassCastException.
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root must be a CardView for this cast; getRoot returns the same object typed as
      // CardView.
      return new DialogGuardListBinding((CardView) rootView, bottom, btnBuy, guardNum, refreshView,
          tip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the full resource name, for example the prefix followed by
    // com.galletix.xianzaikan:id/tip when tip is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
