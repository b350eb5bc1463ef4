/*
 * Binds one share item: a MyLinearLayout4 root with an ImageView icon and a TextView name. inflate
 * builds the layout and passes its root to bind. bind finds both children by id and throws a
 * NullPointerException naming the first one missing, so every binding it returns has non-null
 * fields.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.MyLinearLayout4;

public final class ItemVideoShareBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout4 rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  private ItemVideoShareBinding(@NonNull MyLinearLayout4 rootView, @NonNull ImageView icon,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
  }

  @Override
  @NonNull
  public MyLinearLayout4 getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind then searches; the parent is
    // attached to afterwards only on request.
    View root = inflater.inflate(R.layout.item_video_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoShareBinding bind(@NonNull View rootView) {
    int id;
    // The label lets a missing view skip straight to the error path while id still holds the id
    // that failed.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // The name id comes from io.rong.imlib.R, not the app's R; findViewById matches on the
      // integer value, so the layout's name view must carry that same value.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root must be a MyLinearLayout4 or a subclass, otherwise ClassCastException.
      return new ItemVideoShareBinding((MyLinearLayout4) rootView, icon, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
