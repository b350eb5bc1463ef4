/*
 * Wraps an inflated item_mine_day layout, whose root is a ConstraintLayout, and exposes the
 * ImageView mine_day_item_image. The inflate overloads create the tree and pass it to bind, which
 * finds that view once and stores it. If it is absent, bind throws a NullPointerException naming
 * the id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMineDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mineDayItemImage;

  private ItemMineDayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mineDayItemImage) {
    this.rootView = rootView;
    this.mineDayItemImage = mineDayItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes do not become LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attachToParent true with a null parent makes
    // parent.addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.item_mine_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineDayBinding bind(@NonNull View rootView) {
    int id;
    // Storing the id before the lookup lets the error path below report which view was missing.
    missingId: {
      id = R.id.mine_day_item_image;
      ImageView mineDayItemImage = rootView.findViewById(id);
      if (mineDayItemImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails with a ClassCastException.
      return new ItemMineDayBinding((ConstraintLayout) rootView, mineDayItemImage);
    }
    // getResourceName yields a name ending in ":id/mine_day_item_image" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
