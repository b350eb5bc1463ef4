/*
 * Wraps the lelink list item layout, exposing a ConstraintLayout and two TextViews found beneath a
 * LinearLayout root. inflate builds the tree and bind resolves the three ids. Only a complete set
 * yields a holder; otherwise a NullPointerException names the first id that was not found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemLelinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout while the root is a LinearLayout. item_lelink must therefore name an
   * inner view, because if it named the root, the lookup would fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout itemLelink;

  @NonNull
  public final TextView lelinkAgain;

  @NonNull
  public final TextView lelinkTitle;

  private ItemLelinkBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout itemLelink, @NonNull TextView lelinkAgain,
      @NonNull TextView lelinkTitle) {
    this.rootView = rootView;
    this.itemLelink = itemLelink;
    this.lelinkAgain = lelinkAgain;
    this.lelinkTitle = lelinkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLelinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLelinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the item root rather than parent. bind needs
    // that root because it casts its argument to LinearLayout.
    View root = inflater.inflate(R.layout.item_lelink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLelinkBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_lelink;
      ConstraintLayout itemLelink = rootView.findViewById(id);
      if (itemLelink == null) {
        break missingId;
      }

      id = R.id.lelink_again;
      TextView lelinkAgain = rootView.findViewById(id);
      if (lelinkAgain == null) {
        break missingId;
      }

      id = R.id.lelink_title;
      TextView lelinkTitle = rootView.findViewById(id);
      if (lelinkTitle == null) {
        break missingId;
      }

      // Fails with ClassCastException when the root is not a LinearLayout.
      return new ItemLelinkBinding((LinearLayout) rootView, itemLelink, lelinkAgain, lelinkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
