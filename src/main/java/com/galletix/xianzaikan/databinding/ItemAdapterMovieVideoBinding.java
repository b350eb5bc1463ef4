/*
 * Binds a movie-video row with a ConstraintLayout root, built from
 * R.layout.item_adapter_movie_video by inflate and filled in by bind. The root is stored twice:
 * privately as rootView_, which getRoot returns, and publicly as rootView. Both fields hold the
 * same object. bind looks up six child views by id, and the first one missing ends bind with a
 * NullPointerException naming it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemAdapterMovieVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final LinearLayout ivAlbumLayout;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView marketTag;

  /**
   * Same instance as rootView_; it is set from a cast of the view bind received, not found by id,
   * so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvPlayCount;

  /**
   * rootView2 fills the public rootView field, while the first parameter fills rootView_.
   */
  private ItemAdapterMovieVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull LinearLayout ivAlbumLayout, @NonNull ImageView ivPlay, @NonNull TextView marketTag,
      @NonNull ConstraintLayout rootView2, @NonNull TextView tvMovieName,
      @NonNull TextView tvPlayCount) {
    this.rootView_ = rootView;
    this.ivAlbum = ivAlbum;
    this.ivAlbumLayout = ivAlbumLayout;
    this.ivPlay = ivPlay;
    this.marketTag = marketTag;
    this.rootView = rootView2;
    this.tvMovieName = tvMovieName;
    this.tvPlayCount = tvPlayCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAdapterMovieVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterMovieVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the row rather than parent, so bind searches the row's own
    // tree.
    View root = inflater.inflate(R.layout.item_adapter_movie_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterMovieVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_album;
      ImageView ivAlbum = rootView.findViewById(id);
      if (ivAlbum == null) {
        break missingId;
      }

      id = R.id.iv_album_layout;
      LinearLayout ivAlbumLayout = rootView.findViewById(id);
      if (ivAlbumLayout == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.marketTag;
      TextView marketTag = rootView.findViewById(id);
      if (marketTag == null) {
        break missingId;
      }

      // No lookup or null check is made here because the root itself is used; if the layout's root
      // is not a ConstraintLayout, this cast throws ClassCastException before the remaining ids
      // are checked.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_play_count;
      TextView tvPlayCount = rootView.findViewById(id);
      if (tvPlayCount == null) {
        break missingId;
      }

      return new ItemAdapterMovieVideoBinding((ConstraintLayout) rootView, ivAlbum, ivAlbumLayout,
          ivPlay, marketTag, rootView2, tvMovieName, tvPlayCount);
    }
    // Example: with tv_play_count absent, the first four lookups and the root cast succeed, id
    // holds R.id.tv_play_count at the break, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
