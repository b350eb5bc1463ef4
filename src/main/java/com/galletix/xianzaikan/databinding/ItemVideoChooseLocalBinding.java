/*
 * Holds typed references to the cover image and duration text of the item_video_choose_local
 * layout, with a FrameLayout as the root. The inflate overloads build the tree and delegate to
 * bind. bind resolves both children by ID and returns an instance only when both exist; otherwise
 * it throws a NullPointerException naming the missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.SquareImageView;

public final class ItemVideoChooseLocalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView cover;

  @NonNull
  public final TextView duration;

  private ItemVideoChooseLocalBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView cover, @NonNull TextView duration) {
    this.rootView = rootView;
    this.cover = cover;
    this.duration = duration;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChooseLocalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoChooseLocalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives the layout root; attaching afterwards keeps
    // the parent out of bind's search.
    View root = inflater.inflate(R.layout.item_video_choose_local, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChooseLocalBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If cover exists but duration does
      // not, the block is left with id set to R.id.duration, so the exception names that resource.
      id = R.id.cover;
      SquareImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      // The layout's top element must be a FrameLayout; any other type raises ClassCastException
      // here.
      return new ItemVideoChooseLocalBinding((FrameLayout) rootView, cover, duration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
