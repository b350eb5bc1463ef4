/*
 * Wraps an item_play_source_layout whose root is itself a CircleImageView with no children.
 * inflate builds it and hands it to bind. bind does no ID lookups; it only casts the root. vIcon
 * and rootView therefore always refer to the same view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPlaySourceLayoutBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView vIcon;

  private ItemPlaySourceLayoutBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView vIcon) {
    this.rootView = rootView;
    this.vIcon = vIcon;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaySourceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaySourceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation. addView attaches afterward only when asked, and
    // throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_play_source_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaySourceLayoutBinding bind(@NonNull View rootView) {
    // This check exists because no findViewById call follows that could report a missing view. A
    // null root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any view other than a CircleImageView.
    CircleImageView vIcon = (CircleImageView) rootView;

    return new ItemPlaySourceLayoutBinding((CircleImageView) rootView, vIcon);
  }
}
