/*
 * Binds a playlist row whose root is a LinearLayout, created from R.layout.item_adapter_playlist.
 * bind finds nine child views by id and stores the root twice: as private rootView_ for getRoot
 * and as the public rootView field. Both fields hold the same object. The first child found
 * missing ends bind with a NullPointerException naming its resource.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemAdapterPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivAlbum;

  @NonNull
  public final LinearLayout ivAlbumLayout;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Typed as a plain View, so any widget class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView marketTag;

  /**
   * Same object as rootView_; it is filled from the cast root, not from a lookup, so bind never
   * reports it missing.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMoiveDes;

  @NonNull
  public final TextView tvMoiveTime;

  @NonNull
  public final TextView tvMoiveType;

  @NonNull
  public final TextView tvMovieName;

  /**
   * The first parameter becomes rootView_ and rootView2 becomes the public rootView; both receive
   * the same view from bind.
   */
  private ItemAdapterPlaylistBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlbum,
      @NonNull LinearLayout ivAlbumLayout, @NonNull ImageView ivPlay, @NonNull View line,
      @NonNull TextView marketTag, @NonNull LinearLayout rootView2, @NonNull TextView tvMoiveDes,
      @NonNull TextView tvMoiveTime, @NonNull TextView tvMoiveType,
      @NonNull TextView tvMovieName) {
    this.rootView_ = rootView;
    this.ivAlbum = ivAlbum;
    this.ivAlbumLayout = ivAlbumLayout;
    this.ivPlay = ivPlay;
    this.line = line;
    this.marketTag = marketTag;
    this.rootView = rootView2;
    this.tvMoiveDes = tvMoiveDes;
    this.tvMoiveTime = tvMoiveTime;
    this.tvMoiveType = tvMoiveType;
    this.tvMovieName = tvMovieName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemAdapterPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the row, not parent, comes back for bind.
    View root = inflater.inflate(R.layout.item_adapter_playlist, parent, false);
    // A true flag needs a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order with id updated before each, so a break always leaves id at the
    // view that was absent.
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.marketTag;
      TextView marketTag = rootView.findViewById(id);
      if (marketTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout; it runs
      // before the four text views are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tv_moive_des;
      TextView tvMoiveDes = rootView.findViewById(id);
      if (tvMoiveDes == null) {
        break missingId;
      }

      id = R.id.tv_moive_time;
      TextView tvMoiveTime = rootView.findViewById(id);
      if (tvMoiveTime == null) {
        break missingId;
      }

      id = R.id.tv_moive_type;
      TextView tvMoiveType = rootView.findViewById(id);
      if (tvMoiveType == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      return new ItemAdapterPlaylistBinding((LinearLayout) rootView, ivAlbum, ivAlbumLayout, ivPlay,
          line, marketTag, rootView2, tvMoiveDes, tvMoiveTime, tvMoiveType, tvMovieName);
    }
    // Example: if line is absent, ivAlbum, ivAlbumLayout and ivPlay pass, id equals R.id.line when
    // the block is left, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
