/*
 * Binds the item_coin_pay layout, whose FrameLayout root holds a name text and two image views,
 * thumb and wrap. The root itself is also exposed as bg. The inflate overloads inflate the layout
 * detached and hand it to bind. Bind looks up the three child views by ID. It returns the binding
 * or throws a NullPointerException that names the first ID it cannot find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemCoinPayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout bg;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final ImageView wrap;

  private ItemCoinPayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout bg,
      @NonNull TextView name, @NonNull ImageView thumb, @NonNull ImageView wrap) {
    this.rootView = rootView;
    this.bg = bg;
    this.name = name;
    this.thumb = thumb;
    this.wrap = wrap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoinPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters, because attachToRoot is false. If attachToParent
    // is true, the following addView requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_coin_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoinPayBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      // bg is not looked up by ID. The root is cast and exposed as bg, so getRoot() and bg return
      // the same FrameLayout, and a root that is not a FrameLayout throws a ClassCastException
      // here.
      FrameLayout bg = (FrameLayout) rootView;

      // The name ID comes from the io.rong.imlib R class rather than the app's own R. The layout
      // must therefore give that library ID to its TextView.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.wrap;
      ImageView wrap = rootView.findViewById(id);
      if (wrap == null) {
        break missingId;
      }

      return new ItemCoinPayBinding((FrameLayout) rootView, bg, name, thumb, wrap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
