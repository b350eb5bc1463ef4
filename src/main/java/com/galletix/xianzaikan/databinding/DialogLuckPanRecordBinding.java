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
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;

/**
 * Typed references to the views of dialog_luck_pan_record. Instances come only from bind, which
 * checks every view first, so each field is non-null for the binding's lifetime.
 */
public final class DialogLuckPanRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CommonRefreshView refreshView;

  private DialogLuckPanRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull CommonRefreshView refreshView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.refreshView = refreshView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogLuckPanRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no LayoutParams from inflation, so layout_ attributes on
    // the root element have no effect until a parent assigns its own.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is true and
   * {@code parent} is {@code null}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @param parent Optional view to be the parent of the generated
   * hierarchy (if <code>attachToParent</code> is true), or else simply an
   * object that provides a set of LayoutParams values for root of the
   * returned hierarchy (if <code>attachToParent</code> is false.)
   * @param attachToParent Whether the inflated hierarchy should be
   * attached to the parent parameter? If false, parent is only used to
   * create the correct subclass of LayoutParams for the root view in the
   * XML.
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogLuckPanRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the call returns the inflated root, not the parent;
    // parent only decides the LayoutParams subclass.
    View root = inflater.inflate(R.layout.dialog_luck_pan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view hierarchy to xml.
   *
   * @param rootView The root view of the inflated hierarchy. This view is
   * used to look up child views.
   * @return a new instance of view binding for the inflated view
   * hierarchy
   */
  @NonNull
  public static DialogLuckPanRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogLuckPanRecordBinding((LinearLayout) rootView, btnConfirm, refreshView);
    }
    // Reached only through a break, so id names the first view that was missing, btn_confirm
    // before refreshView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
