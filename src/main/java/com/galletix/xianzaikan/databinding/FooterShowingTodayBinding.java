/*
 * Binds the footer_showing_today layout: a LinearLayout root containing one RTextView with id
 * v_showing_order, exposed as vShowingOrder. inflate creates the root and optionally attaches it.
 * bind returns the binding, or throws a NullPointerException naming v_showing_order when that view
 * is not under the root.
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
import com.ruffian.library.widget.RTextView;

public final class FooterShowingTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vShowingOrder;

  private FooterShowingTodayBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView vShowingOrder) {
    this.rootView = rootView;
    this.vShowingOrder = vShowingOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterShowingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterShowingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given the parent but attachToRoot false, so it returns the layout root itself
    // with layout params from the parent. The explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.footer_showing_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterShowingTodayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.v_showing_order;
      RTextView vShowingOrder = rootView.findViewById(id);
      // A null here sends control past the return with id set to R.id.v_showing_order.
      if (vShowingOrder == null) {
        break missingId;
      }

      return new FooterShowingTodayBinding((LinearLayout) rootView, vShowingOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
