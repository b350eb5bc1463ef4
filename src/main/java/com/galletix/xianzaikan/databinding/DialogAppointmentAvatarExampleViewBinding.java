/*
 * Binds a dialog layout whose only required child is the ok text view under a LinearLayout root.
 * bind throws naming that id if the view is absent, and inflate inflates the layout and delegates
 * to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogAppointmentAvatarExampleViewBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView ok;

  private DialogAppointmentAvatarExampleViewBinding(LinearLayout rootView, TextView ok) {
    this.rootView = rootView;
    this.ok = ok;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogAppointmentAvatarExampleViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogAppointmentAvatarExampleViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. Attaching with a null
    // parent throws on addView.
    View root = inflater.inflate(R.layout.dialog_appointment_avatar_example_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogAppointmentAvatarExampleViewBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after ok is found, so a wrong root type surfaces here
      // as ClassCastException.
      return new DialogAppointmentAvatarExampleViewBinding((LinearLayout) rootView, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
