/*
 * Binds the item_episode_fullscreen_layout row against its own layout resource. It uses the same
 * three ids (v_number, v_status, v_type) and the same view types as ItemEpisodeCacheLayoutBinding
 * and ItemEpisodeLayoutBinding. inflate creates the tree, bind resolves and checks the children,
 * and the private constructor stores them.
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
import com.ruffian.library.widget.RFrameLayout;

public final class ItemEpisodeFullscreenLayoutBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final TextView vNumber;

  @NonNull
  public final ImageView vStatus;

  @NonNull
  public final ImageView vType;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemEpisodeFullscreenLayoutBinding(@NonNull RFrameLayout rootView,
      @NonNull TextView vNumber, @NonNull ImageView vStatus, @NonNull ImageView vType) {
    this.rootView = rootView;
    this.vNumber = vNumber;
    this.vStatus = vStatus;
    this.vType = vType;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeFullscreenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource sets this inflate apart from the other episode bindings; the parent
    // is used for layout parameters and attaching is deferred.
    View root = inflater.inflate(R.layout.item_episode_fullscreen_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The tree passed in must contain all three ids, either on descendants or on the root itself,
   * since findViewById also matches the view it is called on.
   */
  @NonNull
  public static ItemEpisodeFullscreenLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.v_number;
      TextView vNumber = (TextView) rootView.findViewById(id);
      if (vNumber == null) {
        break missingId;
      }

      id = R.id.v_status;
      ImageView vStatus = (ImageView) rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_type;
      ImageView vType = (ImageView) rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      return new ItemEpisodeFullscreenLayoutBinding((RFrameLayout) rootView, vNumber, vStatus,
          vType);
    }
    // Reports the first failing id in the order number, status, type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
