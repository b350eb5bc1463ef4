/*
 * Binds the item_report layout, whose whole tree is a single RTextView. There are no child
 * lookups. bind casts the root once and uses it as both the root and vText, so the only failures
 * are a null root or a root of another type.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  /**
   * The same object as the root returned by getRoot(), not a separate child view.
   */
  @NonNull
  public final RTextView vText;

  private ItemReportBinding(@NonNull RTextView rootView, @NonNull RTextView vText) {
    this.rootView = rootView;
    this.vText = vText;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null argument into
    // a NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an RTextView.
    RTextView vText = (RTextView) rootView;

    return new ItemReportBinding((RTextView) rootView, vText);
  }
}
