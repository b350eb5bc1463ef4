/*
 * Gives typed access to the views of layout act_exchange_ticket. inflate creates the view tree and
 * passes its root to bind, which finds each required child by id and then either builds the
 * instance or throws.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActExchangeTicketBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText code;

  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final Button submit;

  private ActExchangeTicketBinding(@NonNull RelativeLayout rootView, @NonNull EditText code,
      @NonNull ItemTitleBarBinding include, @NonNull Button submit) {
    this.rootView = rootView;
    this.code = code;
    this.include = include;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActExchangeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActExchangeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater use parent's layout params
    // without adding the view. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_exchange_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActExchangeTicketBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so after a break it names the first view not found.
    // For example, it holds R.id.submit when only the button is absent.
    int id;
    missingId: {
      id = R.id.code;
      EditText code = rootView.findViewById(id);
      if (code == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The included title bar gets its own binding, and that bind checks the title bar's children
      // as well.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActExchangeTicketBinding((RelativeLayout) rootView, code, binding_include,
          submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
