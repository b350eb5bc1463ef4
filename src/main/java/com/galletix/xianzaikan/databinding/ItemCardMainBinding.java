/*
 * Holds typed references to the views of the item_card_main layout. Both inflate methods build the
 * view tree and pass its root to bind. bind finds the nested card view by id, wraps it in a
 * CardMainBinding, and builds the holder, whose root and cardItem fields both point at the same
 * CardView.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemCardMainBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardMainBinding card;

  @NonNull
  public final CardView cardItem;

  private ItemCardMainBinding(@NonNull CardView rootView, @NonNull CardMainBinding card,
      @NonNull CardView cardItem) {
    this.rootView = rootView;
    this.card = card;
    this.cardItem = cardItem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, so the parent only supplies layout params and
    // the attaching happens below. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardMainBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.card;
      View card = rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }
      CardMainBinding binding_card = CardMainBinding.bind(card);

      // cardItem is the root itself, so cardItem and getRoot() return the same object. A root that
      // is not a CardView throws ClassCastException here.
      CardView cardItem = (CardView) rootView;

      return new ItemCardMainBinding((CardView) rootView, binding_card, cardItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
