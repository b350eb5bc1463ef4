/*
 * Binds one comment row whose root is a RelativeLayout. One of the two inflate overloads creates
 * the row from R.layout.item_adapter_comment. bind then looks up nineteen child views by id and
 * passes them, with the root, to the private constructor. Callers reach the children through the
 * public final fields and the row through getRoot. Because the fields are final, a binding stays
 * tied to the one view tree it was built from. If any child is absent, bind throws rather than
 * returning a partly filled binding.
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

public final class ItemAdapterCommentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so the ViewBinding contract hands back exactly
   * the view that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivCommentHead;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llSubComment;

  @NonNull
  public final LinearLayout llSubComment1;

  @NonNull
  public final LinearLayout llSubComment2;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvCommentConent;

  @NonNull
  public final TextView tvCommentCount;

  @NonNull
  public final TextView tvCommentNick;

  @NonNull
  public final TextView tvCommentReply;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvConent1;

  @NonNull
  public final TextView tvConent2;

  @NonNull
  public final TextView tvLookMore;

  @NonNull
  public final TextView tvNick1;

  @NonNull
  public final TextView tvNick2;

  @NonNull
  public final TextView tvZan;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument was found and is non-null.
   */
  private ItemAdapterCommentBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flMore,
      @NonNull ImageView ivCommentHead, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llSubComment,
      @NonNull LinearLayout llSubComment1, @NonNull LinearLayout llSubComment2,
      @NonNull LinearLayout llZan, @NonNull TextView tvCommentConent,
      @NonNull TextView tvCommentCount, @NonNull TextView tvCommentNick,
      @NonNull TextView tvCommentReply, @NonNull TextView tvCommentTime,
      @NonNull TextView tvConent1, @NonNull TextView tvConent2, @NonNull TextView tvLookMore,
      @NonNull TextView tvNick1, @NonNull TextView tvNick2, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivCommentHead = ivCommentHead;
    this.layoutBottom = layoutBottom;
    this.llComment = llComment;
    this.llSubComment = llSubComment;
    this.llSubComment1 = llSubComment1;
    this.llSubComment2 = llSubComment2;
    this.llZan = llZan;
    this.tvCommentConent = tvCommentConent;
    this.tvCommentCount = tvCommentCount;
    this.tvCommentNick = tvCommentNick;
    this.tvCommentReply = tvCommentReply;
    this.tvCommentTime = tvCommentTime;
    this.tvConent1 = tvConent1;
    this.tvConent2 = tvConent2;
    this.tvLookMore = tvLookMore;
    this.tvNick1 = tvNick1;
    this.tvNick2 = tvNick2;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams from, so the row's own
    // root layout attributes are not applied; use the three-argument form when the row will sit
    // inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated row itself, because with true the
    // inflater returns parent and bind would search the wrong tree; parent is still used to build
    // the row's LayoutParams.
    View root = inflater.inflate(R.layout.item_adapter_comment, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id holding the first id, in this
    // order, that was not found; the code after the block turns that id into the error.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_comment_head;
      ImageView ivCommentHead = rootView.findViewById(id);
      if (ivCommentHead == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_sub_comment;
      LinearLayout llSubComment = rootView.findViewById(id);
      if (llSubComment == null) {
        break missingId;
      }

      id = R.id.ll_sub_comment1;
      LinearLayout llSubComment1 = rootView.findViewById(id);
      if (llSubComment1 == null) {
        break missingId;
      }

      id = R.id.ll_sub_comment2;
      LinearLayout llSubComment2 = rootView.findViewById(id);
      if (llSubComment2 == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.tv_comment_conent;
      TextView tvCommentConent = rootView.findViewById(id);
      if (tvCommentConent == null) {
        break missingId;
      }

      id = R.id.tv_comment_count;
      TextView tvCommentCount = rootView.findViewById(id);
      if (tvCommentCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_nick;
      TextView tvCommentNick = rootView.findViewById(id);
      if (tvCommentNick == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply;
      TextView tvCommentReply = rootView.findViewById(id);
      if (tvCommentReply == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_conent1;
      TextView tvConent1 = rootView.findViewById(id);
      if (tvConent1 == null) {
        break missingId;
      }

      id = R.id.tv_conent2;
      TextView tvConent2 = rootView.findViewById(id);
      if (tvConent2 == null) {
        break missingId;
      }

      id = R.id.tv_look_more;
      TextView tvLookMore = rootView.findViewById(id);
      if (tvLookMore == null) {
        break missingId;
      }

      id = R.id.tv_nick1;
      TextView tvNick1 = rootView.findViewById(id);
      if (tvNick1 == null) {
        break missingId;
      }

      id = R.id.tv_nick2;
      TextView tvNick2 = rootView.findViewById(id);
      if (tvNick2 == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; any other root type
      // fails here with a ClassCastException even when all nineteen children were found.
      return new ItemAdapterCommentBinding((RelativeLayout) rootView, flMore, ivCommentHead,
          layoutBottom, llComment, llSubComment, llSubComment1, llSubComment2, llZan,
          tvCommentConent, tvCommentCount, tvCommentNick, tvCommentReply, tvCommentTime, tvConent1,
          tvConent2, tvLookMore, tvNick1, tvNick2, tvZan);
    }
    // Example: if tv_comment_time is absent, every check up to tv_comment_reply passes, id equals
    // R.id.tv_comment_time at the break, and getResourceName gives its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
