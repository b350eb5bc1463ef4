/*
 * Binds the buy dialog layout. bind casts the root to FrameLayout, then looks up the close, pay
 * and ticket views by id, throwing with the name of the first one missing. The root is stored
 * twice: once in the private field returned by getRoot and once in the public rootView field.
 * inflate inflates the layout and delegates to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class DialogAppointmentBuyViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same root object both here and to the public rootView
   * field.
   */
  private final FrameLayout rootView_;

  public final FrameLayout rootView;

  public final ImageView vClose;

  public final RTextView vPay;

  public final RTextView vTicket;

  private DialogAppointmentBuyViewBinding(FrameLayout rootView_, FrameLayout rootView,
      ImageView vClose, RTextView vPay, RTextView vTicket) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.vClose = vClose;
    this.vPay = vPay;
    this.vTicket = vTicket;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView_;
  }

  public static DialogAppointmentBuyViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAppointmentBuyViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply. If attachToParent is true, a
    // null parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_appointment_buy_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAppointmentBuyViewBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    FrameLayout rootView_ = (FrameLayout) rootView;
    // The root cast above runs before any lookup, so a root that is not a FrameLayout throws
    // ClassCastException even when all ids would be found.
    int id;
    missingId: {
      id = R.id.v_close;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_pay;
      RTextView vPay = rootView.findViewById(id);
      if (vPay == null) {
        break missingId;
      }

      id = R.id.v_ticket;
      RTextView vTicket = rootView.findViewById(id);
      if (vTicket == null) {
        break missingId;
      }

      // Both constructor arguments are the same root object, so their order does not change which
      // view either field holds.
      return new DialogAppointmentBuyViewBinding((FrameLayout) rootView, rootView_, vClose, vPay,
          vTicket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
