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

/**
 * Binding for dialog_main_ticket_code: code, ticketCancel and ticketOk, all TextViews, non-null
 * once an instance exists.
 */
public final class DialogMainTicketCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView code;

  @NonNull
  public final TextView ticketCancel;

  @NonNull
  public final TextView ticketOk;

  /**
   * Private; the only call is in bind after all three lookups succeed.
   */
  private DialogMainTicketCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView code,
      @NonNull TextView ticketCancel, @NonNull TextView ticketOk) {
    this.rootView = rootView;
    this.code = code;
    this.ticketCancel = ticketCancel;
    this.ticketOk = ticketOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogMainTicketCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root receives no LayoutParams, so its layout_ attributes are ignored until
    // a parent assigns some.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is true and
   * {@code parent} is {@code null}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @param parent Optional view to be the parent of the generated
   * hierarchy (if <code>attachToParent</code> is true), or else simply an
   * object that provides a set of LayoutParams values for root of the
   * returned hierarchy (if <code>attachToParent</code> is false.)
   * @param attachToParent Whether the inflated hierarchy should be
   * attached to the parent parameter? If false, parent is only used to
   * create the correct subclass of LayoutParams for the root view in the
   * XML.
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogMainTicketCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root rather than parent, so the binding wraps the same
    // view either way.
    View root = inflater.inflate(R.layout.dialog_main_ticket_code, parent, false);
    if (attachToParent) {
      // Attached only after inflation so getRoot still refers to the inflated root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view hierarchy to xml.
   *
   * @param rootView The root view of the inflated hierarchy. This view is
   * used to look up child views.
   * @return a new instance of view binding for the inflated view
   * hierarchy
   */
  @NonNull
  public static DialogMainTicketCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.code;
      TextView code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.ticket_cancel;
      TextView ticketCancel = rootView.findViewById(id);
      if (ticketCancel == null) {
        break missingId;
      }

      id = R.id.ticket_ok;
      TextView ticketOk = rootView.findViewById(id);
      if (ticketOk == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogMainTicketCodeBinding((LinearLayout) rootView, code, ticketCancel, ticketOk);
    }
    // Only a break reaches here; id is the first missing view among code, ticket_cancel and
    // ticket_ok, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
