/*
 * Binds a layout whose LinearLayout root holds a RecyclerView, a SmartRefreshLayout and an
 * RTextView used for sending comments. Callers get an instance only from inflate or bind. inflate
 * creates activity_dynamic_reply_comment and then calls bind, which resolves v_recyclerView,
 * v_refresh and v_send_comment in that order before constructing. The first id that cannot be
 * found is reported by resource name in a NullPointerException, and no binding is returned.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDynamicReplyCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  @NonNull
  public final RTextView vSendComment;

  private ActivityDynamicReplyCommentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vRefresh,
      @NonNull RTextView vSendComment) {
    this.rootView = rootView;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
    this.vSendComment = vSendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicReplyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicReplyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dynamic_reply_comment, parent, false);
    // Attaching is a separate step so the binding's root is the inflated LinearLayout and not the
    // parent; attachToParent true with a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicReplyCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.v_send_comment;
      RTextView vSendComment = rootView.findViewById(id);
      if (vSendComment == null) {
        break missingId;
      }

      return new ActivityDynamicReplyCommentBinding((LinearLayout) rootView, vRecyclerView,
          vRefresh, vSendComment);
    }
    // id still holds the failed lookup, for example R.id.v_refresh when the refresh layout is
    // absent, so that entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
