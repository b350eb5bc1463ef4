/*
 * Binds the item_episode_layout_2 row, whose RFrameLayout root is exposed both through getRoot and
 * through the public vRootView field. bind looks up v_number as an RTextView and v_select as an
 * ImageView, stopping at the first one that is missing.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemEpisodeLayout2Binding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final RTextView vNumber;

  /**
   * Refers to the same object as the private root; it is taken by cast, not by id lookup.
   */
  @NonNull
  public final RFrameLayout vRootView;

  @NonNull
  public final ImageView vSelect;

  private ItemEpisodeLayout2Binding(@NonNull RFrameLayout rootView, @NonNull RTextView vNumber,
      @NonNull RFrameLayout vRootView, @NonNull ImageView vSelect) {
    this.rootView = rootView;
    this.vNumber = vNumber;
    this.vRootView = vRootView;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEpisodeLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEpisodeLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_episode_layout_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEpisodeLayout2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.v_number;
      // This cast requires an RTextView under v_number; a plain TextView there fails with
      // ClassCastException.
      RTextView vNumber = (RTextView) rootView.findViewById(id);
      if (vNumber == null) {
        break missingId;
      }

      // Placed after the v_number check, so a missing v_number is reported before a wrong root
      // type is noticed.
      RFrameLayout vRootView = (RFrameLayout) rootView;

      id = R.id.v_select;
      ImageView vSelect = (ImageView) rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      return new ItemEpisodeLayout2Binding((RFrameLayout) rootView, vNumber, vRootView, vSelect);
    }
    // id holds R.id.v_number or R.id.v_select, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
