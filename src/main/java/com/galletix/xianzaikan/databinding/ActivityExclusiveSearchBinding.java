/*
 * Binds the activity_exclusive_search layout to five children under a LinearLayout root: a back
 * TextView, an EditText, a RecyclerView, a SmartRefreshLayout and a share ImageView. inflate
 * creates the tree and passes it to bind. bind walks the ids in a fixed order and fails on the
 * first absent one. The fields are final and set only by the private constructor.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityExclusiveSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final EditText vEdit;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  @NonNull
  public final ImageView vShare;

  private ActivityExclusiveSearchBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull EditText vEdit, @NonNull RecyclerView vRecyclerView,
      @NonNull SmartRefreshLayout vRefresh, @NonNull ImageView vShare) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.vEdit = vEdit;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
    this.vShare = vShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExclusiveSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExclusiveSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root; when attachToParent
    // is true, the root is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_exclusive_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExclusiveSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here btn_back is bound as a TextView, so the view carrying this id in
      // activity_exclusive_search must be a TextView or a subclass. Otherwise the assignment
      // throws ClassCastException.
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so after a break it names the first view not found.
      // If v_edit is absent, neither v_recycler_view, v_refresh nor v_share is checked, and the
      // message names v_edit.
      id = R.id.v_edit;
      EditText vEdit = rootView.findViewById(id);
      if (vEdit == null) {
        break missingId;
      }

      id = R.id.v_recycler_view;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.v_share;
      // v_share is the last lookup, so its absence is reported only when the four before it were
      // all found.
      ImageView vShare = rootView.findViewById(id);
      if (vShare == null) {
        break missingId;
      }

      // All five views were found; the root cast still throws if the layout's top view is not a
      // LinearLayout.
      return new ActivityExclusiveSearchBinding((LinearLayout) rootView, btnBack, vEdit,
          vRecyclerView, vRefresh, vShare);
    }
    // The message uses the full resource name in the form package:type/entry; getResourceName
    // throws instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
