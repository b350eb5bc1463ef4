/*
 * Wraps the root LinearLayout of the act_payments_pay_result layout, which exposes no child views.
 * The inflate overloads inflate the layout and pass the root to bind, which only checks it for
 * null and casts it.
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

public final class ActPaymentsPayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, after the null check and cast.
   */
  private ActPaymentsPayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPaymentsPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPaymentsPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached afterwards if requested; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.act_payments_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPaymentsPayResultBinding bind(@NonNull View rootView) {
    // With no child lookups, the explicit null check is the only guard and names the argument in
    // its message. A non-null root of another class fails at the cast below with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActPaymentsPayResultBinding((LinearLayout) rootView);
  }
}
