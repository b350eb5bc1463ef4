/*
 * Binds the item_search_flow_layout layout, whose whole tree is one RTextView. bind does no child
 * lookups. It casts the root and uses the same object as both the root and vTitle, so a null root
 * or a root of another type are the only ways it can fail.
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

public final class ItemSearchFlowLayoutBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  /**
   * The same object as getRoot(), not a child found by id.
   */
  @NonNull
  public final RTextView vTitle;

  private ItemSearchFlowLayoutBinding(@NonNull RTextView rootView, @NonNull RTextView vTitle) {
    this.rootView = rootView;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFlowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFlowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_flow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchFlowLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so this check makes a null argument fail with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an RTextView.
    RTextView vTitle = (RTextView) rootView;

    // The root is passed twice because it serves as both the binding root and vTitle.
    return new ItemSearchFlowLayoutBinding((RTextView) rootView, vTitle);
  }
}
