/*
 * Wraps an item_mine_account layout whose root is a single TextView. The inflate overloads create
 * it and pass it to bind, which exposes the same TextView both as the root and as vCategory, with
 * no child lookup.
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

public final class ItemMineAccountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView vCategory;

  /**
   * rootView and vCategory hold the same TextView.
   */
  private ItemMineAccountBinding(@NonNull TextView rootView, @NonNull TextView vCategory) {
    this.rootView = rootView;
    this.vCategory = vCategory;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; with attachToParent true it must be non-null, or
    // parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineAccountBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check bind would return a binding whose
    // fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a TextView; any other view type fails here with a
    // ClassCastException.
    TextView vCategory = (TextView) rootView;

    return new ItemMineAccountBinding((TextView) rootView, vCategory);
  }
}
