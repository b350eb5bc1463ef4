/*
 * Binds the item_episode_layout row: an RFrameLayout root holding a TextView under v_number and
 * ImageViews under v_status and v_type. inflate produces the tree and calls bind. bind checks each
 * child and hands all of them to the private constructor, after which the fields never change.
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

public final class ItemEpisodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final TextView vNumber;

  @NonNull
  public final ImageView vStatus;

  @NonNull
  public final ImageView vType;

  /**
   * Stores references to the views, so anything done through these fields acts on the live views
   * in the tree.
   */
  private ItemEpisodeLayoutBinding(@NonNull RFrameLayout rootView, @NonNull TextView vNumber,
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
  public static ItemEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; true only triggers the addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_episode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not an RFrameLayout passes every lookup and then fails the cast at
   * construction.
   */
  @NonNull
  public static ItemEpisodeLayoutBinding bind(@NonNull View rootView) {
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

      return new ItemEpisodeLayoutBinding((RFrameLayout) rootView, vNumber, vStatus, vType);
    }
    // Reached only through the break. For example, a layout lacking v_status gives a message
    // naming v_status, and v_type is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
