/*
 * Binds the item_card_tab_layout tree to two TextView fields under a ConstraintLayout root. Both
 * inflate overloads inflate the layout and hand the root to bind. bind looks the text views up by
 * id in a fixed order and either returns the holder or throws.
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

public final class ItemCardTabLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemCardNum;

  @NonNull
  public final TextView itemCardText;

  private ItemCardTabLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemCardNum, @NonNull TextView itemCardText) {
    this.rootView = rootView;
    this.itemCardNum = itemCardNum;
    this.itemCardText = itemCardText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when a parent is given, so the parent only resolves layout params;
    // addView below does the attaching. That call requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_card_tab_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardTabLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id is reassigned before each lookup, so after a break it holds the id that failed.
    // item_card_num is checked first, so if both views are missing only that one is named.
    missingId: {
      id = R.id.item_card_num;
      TextView itemCardNum = rootView.findViewById(id);
      if (itemCardNum == null) {
        break missingId;
      }

      id = R.id.item_card_text;
      TextView itemCardText = rootView.findViewById(id);
      if (itemCardText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view message.
      return new ItemCardTabLayoutBinding((ConstraintLayout) rootView, itemCardNum, itemCardText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
