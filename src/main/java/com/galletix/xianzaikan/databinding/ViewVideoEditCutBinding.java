/*
 * Binds the view_video_edit_cut layout: a FrameLayout root holding four special buttons with a
 * cancel button, the LinearLayout that groups them, a VideoProgressView, and start, end and tip
 * texts. inflate builds the tree and optionally attaches it before bind runs. bind looks up the
 * ten children in a fixed order with the root cast in between. It returns a binding with every
 * field set, or it throws naming the first absent ID.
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
import com.galletix.xianzaikan.live.video.custom.VideoProgressView;

/**
 * 视频编辑-裁剪
 */
public final class ViewVideoEditCutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The btnSpecial1 to btnSpecial4 fields hold the image buttons under the IDs btn_special_1 to
   * btn_special_4; btnSpecialCancel is looked up separately.
   */
  @NonNull
  public final ImageView btnSpecial1;

  @NonNull
  public final ImageView btnSpecial2;

  @NonNull
  public final ImageView btnSpecial3;

  @NonNull
  public final ImageView btnSpecial4;

  @NonNull
  public final ImageView btnSpecialCancel;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final LinearLayout groupSpecial;

  @NonNull
  public final VideoProgressView progressView;

  /**
   * The same object as rootView, exposed because the layout root carries the ID root.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView startTime;

  @NonNull
  public final TextView tip;

  /**
   * Private, so only bind creates instances, after confirming each argument is non-null.
   */
  private ViewVideoEditCutBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnSpecial1,
      @NonNull ImageView btnSpecial2, @NonNull ImageView btnSpecial3,
      @NonNull ImageView btnSpecial4, @NonNull ImageView btnSpecialCancel,
      @NonNull TextView endTime, @NonNull LinearLayout groupSpecial,
      @NonNull VideoProgressView progressView, @NonNull FrameLayout root,
      @NonNull TextView startTime, @NonNull TextView tip) {
    this.rootView = rootView;
    this.btnSpecial1 = btnSpecial1;
    this.btnSpecial2 = btnSpecial2;
    this.btnSpecial3 = btnSpecial3;
    this.btnSpecial4 = btnSpecial4;
    this.btnSpecialCancel = btnSpecialCancel;
    this.endTime = endTime;
    this.groupSpecial = groupSpecial;
    this.progressView = progressView;
    this.root = root;
    this.startTime = startTime;
    this.tip = tip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoEditCutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoEditCutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached during inflation, so the returned view is
    // the new root. Attaching by hand needs a non-null parent.
    View root = inflater.inflate(R.layout.view_video_edit_cut, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoEditCutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the ID of the first absent view. If end_time
    // is absent, the error names it, and group_special, progress_view, start_time and tip are
    // never searched.
    missingId: {
      id = R.id.btn_special_1;
      ImageView btnSpecial1 = rootView.findViewById(id);
      if (btnSpecial1 == null) {
        break missingId;
      }

      id = R.id.btn_special_2;
      ImageView btnSpecial2 = rootView.findViewById(id);
      if (btnSpecial2 == null) {
        break missingId;
      }

      id = R.id.btn_special_3;
      ImageView btnSpecial3 = rootView.findViewById(id);
      if (btnSpecial3 == null) {
        break missingId;
      }

      id = R.id.btn_special_4;
      ImageView btnSpecial4 = rootView.findViewById(id);
      if (btnSpecial4 == null) {
        break missingId;
      }

      id = R.id.btn_special_cancel;
      ImageView btnSpecialCancel = rootView.findViewById(id);
      if (btnSpecialCancel == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = rootView.findViewById(id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.group_special;
      LinearLayout groupSpecial = rootView.findViewById(id);
      if (groupSpecial == null) {
        break missingId;
      }

      id = R.id.progress_view;
      VideoProgressView progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      // The root cast sits between the progress_view and start_time lookups. A root that is not a
      // FrameLayout throws ClassCastException here, before start_time and tip are checked.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.start_time;
      TextView startTime = rootView.findViewById(id);
      if (startTime == null) {
        break missingId;
      }

      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and root refer to the same FrameLayout.
      return new ViewVideoEditCutBinding((FrameLayout) rootView, btnSpecial1, btnSpecial2,
          btnSpecial3, btnSpecial4, btnSpecialCancel, endTime, groupSpecial, progressView, root,
          startTime, tip);
    }
    // Reached only through a break, so id always names the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
