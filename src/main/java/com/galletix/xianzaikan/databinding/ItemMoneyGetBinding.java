/*
 * Wraps an item_money_get layout whose root is a single TextView. The inflate overloads create it
 * and pass it to bind, which exposes that same TextView both as the root and as itemMoneyText,
 * with no child lookup.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMoneyGetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView itemMoneyText;

  /**
   * rootView and itemMoneyText refer to the same TextView.
   */
  private ItemMoneyGetBinding(@NonNull TextView rootView, @NonNull TextView itemMoneyText) {
    this.rootView = rootView;
    this.itemMoneyText = itemMoneyText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMoneyGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMoneyGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; with attachToParent true it must be non-null, or
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_money_get, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMoneyGetBinding bind(@NonNull View rootView) {
    // A null cast would succeed in Java, so this check stops bind from returning a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; another view type fails here with a ClassCastException.
    TextView itemMoneyText = (TextView) rootView;

    return new ItemMoneyGetBinding((TextView) rootView, itemMoneyText);
  }
}
