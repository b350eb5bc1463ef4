/*
 * Binds the view_video_comment layout: a RelativeLayout root with a bottom bar, close and face
 * buttons, a comment count, an input text, and a SmartRefreshLayout with header, footer and
 * RecyclerView. It also holds a nested binding for the included no-data view. inflate builds the
 * tree and calls bind. bind checks the direct children in order, then delegates the included view
 * to ViewNoDataCommentBinding.bind, so a failure can come from either class.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.MyLinearLayout3;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewVideoCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyLinearLayout3 bottom;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnFace;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ClassicsFooter footer;

  @NonNull
  public final ClassicsHeader header;

  @NonNull
  public final TextView input;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * root is the same object as rootView, exposed as a public field because the layout's root
   * carries the ID root.
   */
  @NonNull
  public final RelativeLayout root;

  /**
   * A nested binding over the included v_no_data view, not the view itself; its children are
   * reached through this object.
   */
  @NonNull
  public final ViewNoDataCommentBinding vNoData;

  private ViewVideoCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull MyLinearLayout3 bottom, @NonNull ImageView btnClose, @NonNull ImageView btnFace,
      @NonNull TextView commentNum, @NonNull ClassicsFooter footer, @NonNull ClassicsHeader header,
      @NonNull TextView input, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout root,
      @NonNull ViewNoDataCommentBinding vNoData) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnClose = btnClose;
    this.btnFace = btnFace;
    this.commentNum = commentNum;
    this.footer = footer;
    this.header = header;
    this.input = input;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.root = root;
    this.vNoData = vNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent's layout params without attaching, so the inflated root is
    // returned. Attaching afterwards needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_video_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoCommentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break carries the first absent ID to the error
    // path. If header is absent, input and the views after it are never searched.
    missingId: {
      id = R.id.bottom;
      MyLinearLayout3 bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_face;
      ImageView btnFace = rootView.findViewById(id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.footer;
      ClassicsFooter footer = rootView.findViewById(id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.header;
      ClassicsHeader header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.input;
      TextView input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is cast here, after refreshLayout is found and before v_no_data is searched, so a
      // non-RelativeLayout root throws ClassCastException at this point.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.v_no_data;
      // Looked up as a plain View, since the nested binding's own bind checks the children of the
      // included layout.
      View vNoData = rootView.findViewById(id);
      if (vNoData == null) {
        break missingId;
      }
      // This can throw for a child missing inside the included layout, with the message built by
      // the nested class and not by the error path below.
      ViewNoDataCommentBinding binding_vNoData = ViewNoDataCommentBinding.bind(vNoData);

      // The cast root is passed twice, once as rootView and once as root.
      return new ViewVideoCommentBinding((RelativeLayout) rootView, bottom, btnClose, btnFace,
          commentNum, footer, header, input, recyclerView, refreshLayout, root, binding_vNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
