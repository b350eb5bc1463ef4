/*
 * Holds typed references into the view_chat_video_list layout, whose root is an RLinearLayout
 * containing a manage TextView, a RecyclerView and a RelativeLayout header. Inflation feeds the
 * new root to bind, which resolves the three children by id in a fixed order and fails on the
 * first one absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;

public final class ViewChatVideoListBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView btnManage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout top;

  /**
   * Same object as rootView: the layout root itself is exposed under this name, so it needs no id
   * lookup.
   */
  @NonNull
  public final RLinearLayout vChatRoot;

  private ViewChatVideoListBinding(@NonNull RLinearLayout rootView, @NonNull TextView btnManage,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout top,
      @NonNull RLinearLayout vChatRoot) {
    this.rootView = rootView;
    this.btnManage = btnManage;
    this.recyclerView = recyclerView;
    this.top = top;
    this.vChatRoot = vChatRoot;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; passing false keeps the returned view as the
    // layout root so bind can cast it.
    View root = inflater.inflate(R.layout.view_chat_video_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatVideoListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_manage;
      TextView btnManage = rootView.findViewById(id);
      if (btnManage == null) {
        break missingId;
      }

      // Lookup order decides which id the error names: if both btn_manage and recyclerView are
      // missing, only btn_manage is reported.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top;
      RelativeLayout top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // A root that is not an RLinearLayout fails here with ClassCastException, not with the
      // missing-view error.
      RLinearLayout vChatRoot = (RLinearLayout) rootView;

      return new ViewChatVideoListBinding((RLinearLayout) rootView, btnManage, recyclerView, top,
          vChatRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
