/*
 * Gives typed access to the item_luck_comment_child layout under a RelativeLayout root: a rounded
 * avatar, name, time, content and comment_num texts, a line view, a btn_group frame and btn_expand
 * and btn_collapsed layouts. The inflate methods build the tree and hand its root to bind, which
 * resolves all nine children by ID before building the binding. A binding is returned only with
 * every field set, since any failed lookup ends in an exception.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemLuckCommentChildBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final LinearLayout btnCollapsed;

  @NonNull
  public final LinearLayout btnExpand;

  /**
   * Typed as FrameLayout; the view with the btn_group ID must be a FrameLayout or a subclass,
   * since the assignment from findViewById casts to that type and throws ClassCastException
   * otherwise.
   */
  @NonNull
  public final FrameLayout btnGroup;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView time;

  private ItemLuckCommentChildBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull LinearLayout btnCollapsed,
      @NonNull LinearLayout btnExpand, @NonNull FrameLayout btnGroup,
      @NonNull TextView commentNum, @NonNull TextView content, @NonNull View line,
      @NonNull TextView name, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCollapsed = btnCollapsed;
    this.btnExpand = btnExpand;
    this.btnGroup = btnGroup;
    this.commentNum = commentNum;
    this.content = content;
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
  public static ItemLuckCommentChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckCommentChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater resolves the root's layout params against parent when one is given, even though
    // attachment itself is left to the next step.
    View root = inflater.inflate(R.layout.item_luck_comment_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckCommentChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null jumps out with id still naming it. Example: if btn_group is absent, avatar,
    // btn_collapsed and btn_expand succeed, id ends as R.id.btn_group, and the later lookups are
    // never made.
    missingId: {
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

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The RelativeLayout cast is done last, so a root of another type is reported by
      // ClassCastException only after all nine children were found.
      return new ItemLuckCommentChildBinding((RelativeLayout) rootView, avatar, btnCollapsed,
          btnExpand, btnGroup, commentNum, content, line, name, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
