/*
 * Binds the fragment_home_message layout, a LinearLayout root that holds an ImageView, an
 * RTextView, an inner LinearLayout and a RecyclerView. inflate turns the layout into views and
 * passes the root to bind. bind looks the four children up by id one after another and stops at
 * the first one missing, throwing with that id's resource name, so an instance always carries all
 * four views.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class FragmentHomeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vNotificationClose;

  @NonNull
  public final RTextView vOpenNotification;

  /**
   * A nested LinearLayout found by id, separate from the root LinearLayout held in rootView.
   */
  @NonNull
  public final LinearLayout vOpenNotificationLayout;

  @NonNull
  public final RecyclerView vRecyclerView;

  private FragmentHomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vNotificationClose, @NonNull RTextView vOpenNotification,
      @NonNull LinearLayout vOpenNotificationLayout, @NonNull RecyclerView vRecyclerView) {
    this.rootView = rootView;
    this.vNotificationClose = vNotificationClose;
    this.vOpenNotification = vOpenNotification;
    this.vOpenNotificationLayout = vOpenNotificationLayout;
    this.vRecyclerView = vRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root keeps no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go in the order of the fields, and the labelled break carries the current id to the
    // throw. With vOpenNotification missing, the message names v_open_notification even if later
    // views are missing too.
    missingId: {
      id = R.id.v_notification_close;
      ImageView vNotificationClose = rootView.findViewById(id);
      if (vNotificationClose == null) {
        break missingId;
      }

      id = R.id.v_open_notification;
      RTextView vOpenNotification = rootView.findViewById(id);
      if (vOpenNotification == null) {
        break missingId;
      }

      id = R.id.v_open_notification_layout;
      LinearLayout vOpenNotificationLayout = rootView.findViewById(id);
      if (vOpenNotificationLayout == null) {
        break missingId;
      }

      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      // Requires the passed root to be a LinearLayout, otherwise the cast throws
      // ClassCastException.
      return new FragmentHomeMessageBinding((LinearLayout) rootView, vNotificationClose,
          vOpenNotification, vOpenNotificationLayout, vRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
