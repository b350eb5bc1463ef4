/*
 * Binds the item_episode_cache_layout row: three children, a TextView vNumber and two ImageViews
 * vStatus and vType, under an RFrameLayout root. inflate feeds its new root to bind, and bind is
 * the only path to the private constructor, so every instance holds non-null views.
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

public final class ItemEpisodeCacheLayoutBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final TextView vNumber;

  @NonNull
  public final ImageView vStatus;

  @NonNull
  public final ImageView vType;

  private ItemEpisodeCacheLayoutBinding(@NonNull RFrameLayout rootView, @NonNull TextView vNumber,
      @NonNull ImageView vStatus, @NonNull ImageView vType) {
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
  public static ItemEpisodeCacheLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeCacheLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true; a null parent
    // combined with true fails at addView.
    View root = inflater.inflate(R.layout.item_episode_cache_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids here use underscores (v_number, v_status, v_type) while the fields drop them, so
   * renaming an id in the layout means updating the matching R.id reference below.
   */
  @NonNull
  public static ItemEpisodeCacheLayoutBinding bind(@NonNull View rootView) {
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

      // The root cast to RFrameLayout comes last, after all three lookups succeed.
      return new ItemEpisodeCacheLayoutBinding((RFrameLayout) rootView, vNumber, vStatus, vType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
