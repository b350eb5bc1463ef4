/*
 * Binds the dialog_voice_open_view layout to typed references for its accept, close and refuse
 * views under an RLinearLayout root. Both inflate overloads end in bind, which looks each id up
 * once and either returns a holder of final fields or throws naming the first id it could not
 * find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class DialogVoiceOpenViewBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RTextView accept;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RTextView refuse;

  private DialogVoiceOpenViewBinding(@NonNull RLinearLayout rootView, @NonNull RTextView accept,
      @NonNull ImageView close, @NonNull RTextView refuse) {
    this.rootView = rootView;
    this.accept = accept;
    this.close = close;
    this.refuse = refuse;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVoiceOpenViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVoiceOpenViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attaching happens below, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_voice_open_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVoiceOpenViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.accept;
      RTextView accept = rootView.findViewById(id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.refuse;
      RTextView refuse = rootView.findViewById(id);
      if (refuse == null) {
        break missingId;
      }

      // Assumes the root view is an RLinearLayout; any other root type fails this cast.
      return new DialogVoiceOpenViewBinding((RLinearLayout) rootView, accept, close, refuse);
    }
    // Reached only by a break, so id still names the failed lookup: with accept and close found
    // but refuse absent, it holds R.id.refuse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
