/*
 * Holds typed references to the views of the popup_comment_more layout: a LinearLayout root and
 * two TextViews found by ID. Both inflate overloads inflate the layout and pass it to bind, and
 * callers with an already inflated view can call bind directly. bind checks each required child in
 * turn and throws if one is absent, so a returned binding never holds a null view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupCommentMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMcpCancel;

  @NonNull
  public final TextView tvMcpDelete;

  private PopupCommentMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMcpCancel,
      @NonNull TextView tvMcpDelete) {
    this.rootView = rootView;
    this.tvMcpCancel = tvMcpCancel;
    this.tvMcpDelete = tvMcpDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is done by hand below, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_comment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentMoreBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the child that was not found;
    // if tv_mcp_delete is absent, id still holds R.id.tv_mcp_delete and the exception carries that
    // resource name.
    missingId: {
      id = R.id.tv_mcp_cancel;
      TextView tvMcpCancel = rootView.findViewById(id);
      if (tvMcpCancel == null) {
        break missingId;
      }

      id = R.id.tv_mcp_delete;
      TextView tvMcpDelete = rootView.findViewById(id);
      if (tvMcpDelete == null) {
        break missingId;
      }

      return new PopupCommentMoreBinding((LinearLayout) rootView, tvMcpCancel, tvMcpDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
