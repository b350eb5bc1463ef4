/*
 * Binds the dialog_link_mic_pk_wait layout, whose root is a CardView, to fields for two TextViews
 * and a ProgressTextView from the app's live package. inflate builds the tree and hands the root
 * to bind. bind finds each child by ID, in the order btn_accept, btn_refuse, pk_wait_progress, and
 * returns a binding only when all three exist. The first missing ID is reported in a
 * NullPointerException.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.custom.ProgressTextView;

/** ViewBinding for dialog_link_mic_pk_wait.xml */
@SuppressWarnings("unused")
public final class DialogLinkMicPkWaitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnAccept;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final ProgressTextView pkWaitProgress;

  private DialogLinkMicPkWaitBinding(@NonNull CardView rootView, @NonNull TextView btnAccept,
      @NonNull TextView btnRefuse, @NonNull ProgressTextView pkWaitProgress) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnRefuse = btnRefuse;
    this.pkWaitProgress = pkWaitProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLinkMicPkWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLinkMicPkWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root.
    // Attaching happens afterward through addView, so parent must not be null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_link_mic_pk_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLinkMicPkWaitBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_accept;
      TextView btnAccept = rootView.findViewById(id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = rootView.findViewById(id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.pk_wait_progress;
      // findViewById's generic result is cast to ProgressTextView at this assignment. A view of
      // another class under this ID throws ClassCastException here, not the missing-ID error.
      ProgressTextView pkWaitProgress = rootView.findViewById(id);
      if (pkWaitProgress == null) {
        break missingId;
      }

      return new DialogLinkMicPkWaitBinding((CardView) rootView, btnAccept, btnRefuse,
          pkWaitProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
