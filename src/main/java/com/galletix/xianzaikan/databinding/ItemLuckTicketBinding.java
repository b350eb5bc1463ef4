/*
 * Holds typed references to the root LinearLayout of the item_luck_ticket layout and its two text
 * views, one of them an RTextView. The inflate overloads create the tree and pass it to bind. bind
 * looks up each child by id in a fixed order and throws on the first one that is missing.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ItemLuckTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCopy;

  @NonNull
  public final RTextView vTicket;

  private ItemLuckTicketBinding(@NonNull LinearLayout rootView, @NonNull TextView vCopy,
      @NonNull RTextView vTicket) {
    this.rootView = rootView;
    this.vCopy = vCopy;
    this.vTicket = vTicket;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_luck_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckTicketBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, so leaving the labeled block early names
    // exactly the view that was not found. With vCopy present but vTicket absent, the message
    // names vTicket.
    int id;
    missingId: {
      id = R.id.vCopy;
      TextView vCopy = rootView.findViewById(id);
      if (vCopy == null) {
        break missingId;
      }

      id = R.id.vTicket;
      RTextView vTicket = rootView.findViewById(id);
      if (vTicket == null) {
        break missingId;
      }

      return new ItemLuckTicketBinding((LinearLayout) rootView, vCopy, vTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
