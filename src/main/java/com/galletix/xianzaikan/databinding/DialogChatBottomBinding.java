/*
 * Binds the dialog_chat_bottom layout, a ConstraintLayout with cancel and replay TextViews and a
 * plain View, to typed fields. inflate delegates to bind, which looks the three children up in
 * order and throws NullPointerException naming the first one not found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogChatBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView replay;

  /**
   * Holds the same ConstraintLayout as rootView_, since the constructor receives it twice.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View view34;

  private DialogChatBottomBinding(@NonNull ConstraintLayout rootView_, @NonNull TextView cancel,
      @NonNull TextView replay, @NonNull ConstraintLayout rootView, @NonNull View view34) {
    this.rootView_ = rootView_;
    this.cancel = cancel;
    this.replay = replay;
    this.rootView = rootView;
    this.view34 = view34;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogChatBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. With attachToParent true
    // the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_chat_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBottomBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.replay;
      TextView replay = rootView.findViewById(id);
      if (replay == null) {
        break missingId;
      }

      // This cast sits between lookups. If cancel or replay is missing the NullPointerException
      // wins, otherwise a non-ConstraintLayout root throws ClassCastException before view34 is
      // checked.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.view34;
      View view34 = rootView.findViewById(id);
      if (view34 == null) {
        break missingId;
      }

      return new DialogChatBottomBinding((ConstraintLayout) rootView, cancel, replay, rootView_,
          view34);
    }
    // The id left by the break is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
