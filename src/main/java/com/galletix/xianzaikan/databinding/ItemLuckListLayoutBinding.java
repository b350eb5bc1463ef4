/*
 * Gives typed access to the item_luck_list_layout layout: a vCover image and a v_title RTextView
 * under a CardView root. The inflate methods build the tree and pass its root to bind, which finds
 * both children by ID and throws naming the first one not found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ItemLuckListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView vCover;

  @NonNull
  public final RTextView vTitle;

  private ItemLuckListLayoutBinding(@NonNull CardView rootView, @NonNull ImageView vCover,
      @NonNull RTextView vTitle) {
    this.rootView = rootView;
    this.vCover = vCover;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the CardView root, not the parent; attaching happens
    // by hand below when asked.
    View root = inflater.inflate(R.layout.item_luck_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first miss: if vCover is absent, id is R.id.vCover and v_title is never
    // searched.
    missingId: {
      id = R.id.vCover;
      ImageView vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.v_title;
      RTextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a CardView.
      return new ItemLuckListLayoutBinding((CardView) rootView, vCover, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
