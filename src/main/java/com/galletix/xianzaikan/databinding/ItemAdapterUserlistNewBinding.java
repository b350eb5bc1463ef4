/*
 * Gives typed access to the four child views of the item_adapter_userlist_new layout, under a
 * LinearLayout root: two image views, a circular image and a text view. Both inflate overloads end
 * in bind, which looks the children up by id in field order and constructs the binding only when
 * all four are present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAdapterUserlistNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crown;

  @NonNull
  public final CircleImageView ivItemUserlist;

  @NonNull
  public final ImageView microphoneStatus;

  @NonNull
  public final TextView name;

  private ItemAdapterUserlistNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView crown,
      @NonNull CircleImageView ivItemUserlist, @NonNull ImageView microphoneStatus,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.crown = crown;
    this.ivItemUserlist = ivItemUserlist;
    this.microphoneStatus = microphoneStatus;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterUserlistNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterUserlistNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here, so inflate returns the item view itself, and it is
    // attached afterwards only on request.
    View root = inflater.inflate(R.layout.item_adapter_userlist_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterUserlistNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first null lookup breaks to the throw with id naming that view. Later lookups are never
    // attempted.
    missingId: {
      id = R.id.crown;
      ImageView crown = rootView.findViewById(id);
      if (crown == null) {
        break missingId;
      }

      id = R.id.iv_item_userlist;
      CircleImageView ivItemUserlist = rootView.findViewById(id);
      if (ivItemUserlist == null) {
        break missingId;
      }

      id = R.id.microphone_status;
      ImageView microphoneStatus = rootView.findViewById(id);
      if (microphoneStatus == null) {
        break missingId;
      }

      // Unlike the other three ids, this one is read from the io.rong.imlib.R class instead of the
      // app's own R. A missing view is still reported through getResourceName like the others.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemAdapterUserlistNewBinding((LinearLayout) rootView, crown, ivItemUserlist,
          microphoneStatus, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
