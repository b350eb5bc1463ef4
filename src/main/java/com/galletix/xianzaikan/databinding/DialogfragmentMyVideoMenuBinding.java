/*
 * Binds the dialogfragment_my_video_menu layout: a LinearLayout root holding three text views with
 * ids cancel, collection and share. inflate produces the root and delegates to bind. bind looks
 * the three up in that order and either returns a binding whose fields point at them or throws a
 * NullPointerException naming the first id it could not find.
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

public final class DialogfragmentMyVideoMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView collection;

  @NonNull
  public final TextView share;

  private DialogfragmentMyVideoMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView collection, @NonNull TextView share) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.collection = collection;
    this.share = share;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentMyVideoMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentMyVideoMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogfragment_my_video_menu, parent, false);
    // When attachToParent is true, parent must be non-null. The root is added with the layout
    // params the inflater derived from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentMyVideoMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.collection;
      TextView collection = rootView.findViewById(id);
      if (collection == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = rootView.findViewById(id);
      // Reached only after cancel and collection were found. A null here reports share even though
      // the earlier views were resolved.
      if (share == null) {
        break missingId;
      }

      return new DialogfragmentMyVideoMenuBinding((LinearLayout) rootView, cancel, collection,
          share);
    }
    // id still holds the id of the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
