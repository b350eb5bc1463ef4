/*
 * Holds typed references to the seven child views of the item_video_comment layout: avatar, expand
 * button, like button, content, like count, divider line and name, under a RelativeLayout root.
 * The inflate overloads create the tree and call bind. bind looks each child up in a fixed order
 * and builds the instance only when all seven are found. The first absent one ends the search with
 * a NullPointerException that carries its resource name.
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
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final DrawableTextView btnExpand;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView likeNum;

  /**
   * Typed as plain View, so any widget with the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  private ItemVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull DrawableTextView btnExpand,
      @NonNull ImageView btnLike, @NonNull TextView content, @NonNull TextView likeNum,
      @NonNull View line, @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnExpand = btnExpand;
    this.btnLike = btnLike;
    this.content = content;
    this.likeNum = likeNum;
    this.line = line;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item root itself, which is what bind must receive;
    // the optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.item_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // The order decides which ID is reported when several are missing. For example, with both
      // content and name absent, the block exits at content and the exception names only that ID.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      DrawableTextView btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // This ID comes from the io.rong.imlib R class rather than the app's own R, so the layout's
      // name view must carry that library's ID.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top element is a RelativeLayout; otherwise a
      // ClassCastException is thrown.
      return new ItemVideoCommentBinding((RelativeLayout) rootView, avatar, btnExpand, btnLike,
          content, likeNum, line, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
