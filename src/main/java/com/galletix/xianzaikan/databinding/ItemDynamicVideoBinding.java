/*
 * Binds the item_dynamic_video layout: inflate creates the view tree and hands its root to bind,
 * which casts the root and looks up the single required child, vVideoContainer. The root is
 * exposed twice, through getRoot() and through the public vRootView field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemDynamicVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private root, taken by casting rather than by id lookup.
   */
  @NonNull
  public final LinearLayout vRootView;

  @NonNull
  public final CardView vVideoContainer;

  private ItemDynamicVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vRootView, @NonNull CardView vVideoContainer) {
    this.rootView = rootView;
    this.vRootView = vRootView;
    this.vVideoContainer = vVideoContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dynamic_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicVideoBinding bind(@NonNull View rootView) {
    // This cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when vVideoContainer is present.
    LinearLayout vRootView = (LinearLayout) rootView;

    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vVideoContainer;
      CardView vVideoContainer = (CardView) rootView.findViewById(id);
      if (vVideoContainer == null) {
        break missingId;
      }

      return new ItemDynamicVideoBinding((LinearLayout) rootView, vRootView, vVideoContainer);
    }
    // Only reached through the break, with id still holding R.id.vVideoContainer, the one id
    // checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
