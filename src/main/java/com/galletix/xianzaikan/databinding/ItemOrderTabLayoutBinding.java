/*
 * Binds the item_order_tab_layout layout, a ConstraintLayout root holding one text view, to typed
 * fields. The inflate overloads inflate the layout and hand the root to bind, which finds
 * item_order_text by id and throws naming that id if it is absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemOrderTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemOrderText;

  private ItemOrderTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemOrderText) {
    this.rootView = rootView;
    this.itemOrderText = itemOrderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives it the parent's layout params without
    // adding it; attachToParent true then adds it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTabLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its id.
    int id;
    // With a single child the id can only be R.id.item_order_text when the block is left early.
    missingId: {
      id = R.id.item_order_text;
      TextView itemOrderText = rootView.findViewById(id);
      if (itemOrderText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even though
      // the child was found.
      return new ItemOrderTabLayoutBinding((ConstraintLayout) rootView, itemOrderText);
    }
    // Converts the numeric id to its resource name so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
