/*
 * Holds typed references to the eleven child views of the item_video_comment_child layout under a
 * RelativeLayout root. These include avatar, collapse and expand buttons, a button group, like
 * button, comment and like counts, content, divider line, name and time. The inflate overloads
 * build the tree and hand its root to bind. bind resolves the children one by one in field order
 * and returns an instance only if every lookup succeeds. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemVideoCommentChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * btnCollapsed and btnExpand are separate LinearLayouts with their own IDs; bind requires both,
   * even if one is hidden at run time.
   */
  @NonNull
  public final LinearLayout btnCollapsed;

  @NonNull
  public final LinearLayout btnExpand;

  /**
   * A FrameLayout, likely a container around other views; bind only checks that a view with this
   * ID exists.
   */
  @NonNull
  public final FrameLayout btnGroup;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemVideoCommentChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout btnCollapsed,
      @NonNull LinearLayout btnExpand, @NonNull FrameLayout btnGroup, @NonNull ImageView btnLike,
      @NonNull TextView commentNum, @NonNull TextView content, @NonNull TextView likeNum,
      @NonNull View line, @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCollapsed = btnCollapsed;
    this.btnExpand = btnExpand;
    this.btnGroup = btnGroup;
    this.btnLike = btnLike;
    this.commentNum = commentNum;
    this.content = content;
    this.likeNum = likeNum;
    this.line = line;
    this.name = name;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not the parent, is returned because attachToParent is false in this call.
    // The parent is used only for layout params until addView runs.
    View root = inflater.inflate(R.layout.item_video_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommentChildBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Eleven lookups follow in a fixed order. If avatar through comment_num are found but
      // content is missing, id still holds R.id.content when the block is left, and later IDs are
      // never checked.
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_collapsed;
      LinearLayout btnCollapsed = rootView.findViewById(id);
      if (btnCollapsed == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      LinearLayout btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.btn_group;
      FrameLayout btnGroup = rootView.findViewById(id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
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

      // The name view is looked up with the io.rong.imlib R constant, not the app's R.id, so the
      // child layout must use that ID.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a layout with a different top element fails with
      // ClassCastException.
      return new ItemVideoCommentChildBinding((RelativeLayout) rootView, avatar, btnCollapsed,
          btnExpand, btnGroup, btnLike, commentNum, content, likeNum, line, name, time);
    }
    // getResourceName turns the integer ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
