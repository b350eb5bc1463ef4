/*
 * Holds typed references to the player surface, mute icon and progress text of the item_video_play
 * layout, under a RelativeLayout root. The player field's type is TXCloudVideoView from
 * com.tencent.rtmp.ui. The inflate overloads build the tree, attach it only on request, and pass
 * it to bind. bind finds the three children in order and returns an instance only when all are
 * present. It throws a NullPointerException naming the first missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ItemVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A typed reference to the view from com.tencent.rtmp.ui; bind only finds it here and does not
   * start or configure playback.
   */
  @NonNull
  public final TXCloudVideoView player;

  @NonNull
  public final ImageView vMute;

  @NonNull
  public final TextView vVideoProgress;

  private ItemVideoPlayBinding(@NonNull RelativeLayout rootView, @NonNull TXCloudVideoView player,
      @NonNull ImageView vMute, @NonNull TextView vVideoProgress) {
    this.rootView = rootView;
    this.player = player;
    this.vMute = vMute;
    this.vVideoProgress = vVideoProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The unattached layout root is returned so bind searches the item itself; addView attaches it
    // afterwards if requested.
    View root = inflater.inflate(R.layout.item_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoPlayBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.player;
      TXCloudVideoView player = rootView.findViewById(id);
      if (player == null) {
        break missingId;
      }

      // The mute ID is spelled vMute in resources, while the progress view uses v_video_progress;
      // bind needs both exact names.
      id = R.id.vMute;
      ImageView vMute = rootView.findViewById(id);
      if (vMute == null) {
        break missingId;
      }

      id = R.id.v_video_progress;
      TextView vVideoProgress = rootView.findViewById(id);
      if (vVideoProgress == null) {
        break missingId;
      }

      // If player and vMute exist but v_video_progress does not, the code never gets here: id
      // holds that ID and the exception below names it.
      return new ItemVideoPlayBinding((RelativeLayout) rootView, player, vMute, vVideoProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
