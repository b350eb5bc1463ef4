/*
 * Inflates or wraps the popup_cmt_detail layout and exposes its root LinearLayout plus thirteen
 * child views: head and diss images, the more and bottom containers, the like row, the nickname,
 * content, time, reply and count texts, and a RecyclerView. The inflate overloads produce the tree
 * and delegate to bind. bind finds each child by id in a fixed order and builds the holder only
 * when all thirteen are present. Otherwise it throws with the first missing id. The holder just
 * exposes these views and keeps no other state.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupCmtDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivCmtHead;

  @NonNull
  public final ImageView ivDiss;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView reply;

  /**
   * Only the RecyclerView reference is stored; filling it with reply items is up to the caller.
   */
  @NonNull
  public final RecyclerView rvCmtDetail;

  @NonNull
  public final TextView tvCmtConent;

  @NonNull
  public final TextView tvCmtNick;

  @NonNull
  public final TextView tvCmtReply;

  @NonNull
  public final TextView tvCmtTime;

  @NonNull
  public final TextView tvReplyCount;

  @NonNull
  public final TextView tvZan;

  private PopupCmtDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flMore,
      @NonNull ImageView ivCmtHead, @NonNull ImageView ivDiss, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout llZan, @NonNull TextView reply, @NonNull RecyclerView rvCmtDetail,
      @NonNull TextView tvCmtConent, @NonNull TextView tvCmtNick, @NonNull TextView tvCmtReply,
      @NonNull TextView tvCmtTime, @NonNull TextView tvReplyCount, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivCmtHead = ivCmtHead;
    this.ivDiss = ivDiss;
    this.layoutBottom = layoutBottom;
    this.llZan = llZan;
    this.reply = reply;
    this.rvCmtDetail = rvCmtDetail;
    this.tvCmtConent = tvCmtConent;
    this.tvCmtNick = tvCmtNick;
    this.tvCmtReply = tvCmtReply;
    this.tvCmtTime = tvCmtTime;
    this.tvReplyCount = tvReplyCount;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCmtDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCmtDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because addView below does the attaching; a
    // non-null parent is still used for the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_cmt_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCmtDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labelled block lets any failed lookup jump straight to the error path after it, with
      // id still holding the id that failed.
      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_cmt_head;
      ImageView ivCmtHead = rootView.findViewById(id);
      if (ivCmtHead == null) {
        break missingId;
      }

      id = R.id.iv_diss;
      ImageView ivDiss = rootView.findViewById(id);
      if (ivDiss == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.reply;
      TextView reply = rootView.findViewById(id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.rv_cmt_detail;
      RecyclerView rvCmtDetail = rootView.findViewById(id);
      if (rvCmtDetail == null) {
        break missingId;
      }

      // The id tv_cmt_conent and the field tvCmtConent must keep the same spelling as the layout,
      // because the lookup matches the generated R.id constant exactly.
      id = R.id.tv_cmt_conent;
      TextView tvCmtConent = rootView.findViewById(id);
      if (tvCmtConent == null) {
        break missingId;
      }

      id = R.id.tv_cmt_nick;
      TextView tvCmtNick = rootView.findViewById(id);
      if (tvCmtNick == null) {
        break missingId;
      }

      id = R.id.tv_cmt_reply;
      TextView tvCmtReply = rootView.findViewById(id);
      if (tvCmtReply == null) {
        break missingId;
      }

      id = R.id.tv_cmt_time;
      TextView tvCmtTime = rootView.findViewById(id);
      if (tvCmtTime == null) {
        break missingId;
      }

      id = R.id.tv_reply_count;
      TextView tvReplyCount = rootView.findViewById(id);
      if (tvReplyCount == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // All thirteen references are non-null at this point; the cast to LinearLayout throws
      // ClassCastException if the root is of another class.
      return new PopupCmtDetailBinding((LinearLayout) rootView, flMore, ivCmtHead, ivDiss,
          layoutBottom, llZan, reply, rvCmtDetail, tvCmtConent, tvCmtNick, tvCmtReply, tvCmtTime,
          tvReplyCount, tvZan);
    }
    // Example: if only tv_zan is missing, all twelve earlier lookups succeed and the message ends
    // with id/tv_zan.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
