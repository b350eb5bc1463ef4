/*
 * Binds a comment-detail row whose root is a LinearLayout. inflate creates the row from
 * R.layout.item_adapter_comment_detail and passes the root to bind, which finds nine child views
 * by id and stores them with the root in final fields. The first child found missing stops the
 * lookups, and bind reports it by resource name in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemAdapterCommentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final ImageView ivCmtdHead;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvCmtdConent;

  @NonNull
  public final TextView tvCmtdNick;

  @NonNull
  public final TextView tvCmtdReply;

  @NonNull
  public final TextView tvCmtdTime;

  @NonNull
  public final TextView tvZan;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private ItemAdapterCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flMore, @NonNull ImageView ivCmtdHead,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout llZan,
      @NonNull TextView tvCmtdConent, @NonNull TextView tvCmtdNick, @NonNull TextView tvCmtdReply,
      @NonNull TextView tvCmtdTime, @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.flMore = flMore;
    this.ivCmtdHead = ivCmtdHead;
    this.layoutBottom = layoutBottom;
    this.llZan = llZan;
    this.tvCmtdConent = tvCmtdConent;
    this.tvCmtdNick = tvCmtdNick;
    this.tvCmtdReply = tvCmtdReply;
    this.tvCmtdTime = tvCmtdTime;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the result the inflated row rather than parent, which is the tree
    // bind must search; attaching is left to the check below.
    View root = inflater.inflate(R.layout.item_adapter_comment_detail, parent, false);
    // Callers passing true must supply a parent, because addView is invoked on it without a null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterCommentDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is rewritten before each one, so after a break id names
    // the view that failed.
    missingId: {
      id = R.id.fl_more;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.iv_cmtd_head;
      ImageView ivCmtdHead = rootView.findViewById(id);
      if (ivCmtdHead == null) {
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

      id = R.id.tv_cmtd_conent;
      TextView tvCmtdConent = rootView.findViewById(id);
      if (tvCmtdConent == null) {
        break missingId;
      }

      id = R.id.tv_cmtd_nick;
      TextView tvCmtdNick = rootView.findViewById(id);
      if (tvCmtdNick == null) {
        break missingId;
      }

      id = R.id.tv_cmtd_reply;
      TextView tvCmtdReply = rootView.findViewById(id);
      if (tvCmtdReply == null) {
        break missingId;
      }

      id = R.id.tv_cmtd_time;
      TextView tvCmtdTime = rootView.findViewById(id);
      if (tvCmtdTime == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = rootView.findViewById(id);
      if (tvZan == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all the
      // lookups have succeeded.
      return new ItemAdapterCommentDetailBinding((LinearLayout) rootView, flMore, ivCmtdHead,
          layoutBottom, llZan, tvCmtdConent, tvCmtdNick, tvCmtdReply, tvCmtdTime, tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
