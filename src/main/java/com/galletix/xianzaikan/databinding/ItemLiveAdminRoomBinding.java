/*
 * Binds item_live_admin_room, whose RelativeLayout root doubles as btnAdmin and contains a name
 * text. The inflate overloads delegate to bind, which checks for the name view before constructing
 * the binding.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemLiveAdminRoomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAdmin;

  @NonNull
  public final TextView name;

  private ItemLiveAdminRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAdmin, @NonNull TextView name) {
    this.rootView = rootView;
    this.btnAdmin = btnAdmin;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAdminRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAdminRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, and passing the parent here only supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_live_admin_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAdminRoomBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the admin button.
    RelativeLayout btnAdmin = (RelativeLayout) rootView;

    // The cast above runs before this lookup, so a root of another type throws ClassCastException
    // before name is sought. Only name is looked up, so on failure id can only be R.id.name.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // rootView and btnAdmin are the same object, so a listener or state set on either one
      // affects the whole row.
      return new ItemLiveAdminRoomBinding((RelativeLayout) rootView, btnAdmin, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
