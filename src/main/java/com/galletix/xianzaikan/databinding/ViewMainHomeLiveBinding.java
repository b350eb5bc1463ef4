/*
 * Holds the dismiss frame, the class recycler view, the refresh view and the shadow view of the
 * view_main_home_live layout. inflate builds the layout and passes it to bind. bind finds the four
 * children by id in that order and throws, naming the first one absent, if any lookup returns
 * null. The root itself must be a FrameLayout.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;

public final class ViewMainHomeLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnDismiss;

  @NonNull
  public final RecyclerView classRecyclerViewDialog;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final View shadow;

  private ViewMainHomeLiveBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout btnDismiss, @NonNull RecyclerView classRecyclerViewDialog,
      @NonNull CommonRefreshView refreshView, @NonNull View shadow) {
    this.rootView = rootView;
    this.btnDismiss = btnDismiss;
    this.classRecyclerViewDialog = classRecyclerViewDialog;
    this.refreshView = refreshView;
    this.shadow = shadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainHomeLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainHomeLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call, so the inflater only uses parent for layout params.
    // With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.view_main_home_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainHomeLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dismiss;
      FrameLayout btnDismiss = (FrameLayout) rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      id = R.id.classRecyclerView_dialog;
      RecyclerView classRecyclerViewDialog = (RecyclerView) rootView.findViewById(id);
      if (classRecyclerViewDialog == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.shadow;
      // shadow stays a plain View with no cast, so any view type with this id is accepted.
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all four children are found; another root type
      // throws ClassCastException here.
      return new ViewMainHomeLiveBinding((FrameLayout) rootView, btnDismiss,
          classRecyclerViewDialog, refreshView, shadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
