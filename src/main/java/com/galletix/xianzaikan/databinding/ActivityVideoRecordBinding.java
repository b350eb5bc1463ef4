/*
 * Binds the video record screen's layout. bind resolves twenty-three required children by ID, from
 * the back button through five speed radio buttons, four group containers and two record widgets
 * to the TXCloudVideoView. It then passes them with the RelativeLayout root to the private
 * constructor. Both inflate overloads build R.layout.activity_video_record and go through bind, so
 * they share the same missing-view check. Every reference is final and set once.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableRadioButton2;
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;
import com.galletix.xianzaikan.live.video.custom.RecordProgressView;
import com.galletix.xianzaikan.live.video.custom.VideoRecordBtnView;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityVideoRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field holds this same RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final DrawableTextView btnBeauty;

  @NonNull
  public final DrawableTextView btnCamera;

  @NonNull
  public final ImageView btnDelete;

  /**
   * Declared as DrawableRadioButton2, so the layout's btn_flash must be that class or a subclass
   * for the cast in bind to pass.
   */
  @NonNull
  public final DrawableRadioButton2 btnFlash;

  @NonNull
  public final DrawableTextView btnMusic;

  @NonNull
  public final DrawableTextView btnNext;

  /**
   * Five separate speed radio buttons; the binding stores them independently and enforces no
   * single-checked rule among them.
   */
  @NonNull
  public final RadioButton btnSpeed1;

  @NonNull
  public final RadioButton btnSpeed2;

  @NonNull
  public final RadioButton btnSpeed3;

  @NonNull
  public final RadioButton btnSpeed4;

  @NonNull
  public final RadioButton btnSpeed5;

  @NonNull
  public final FrameLayout btnStartRecord;

  @NonNull
  public final DrawableTextView btnUpload;

  @NonNull
  public final RelativeLayout group1;

  @NonNull
  public final RelativeLayout group2;

  @NonNull
  public final RelativeLayout group3;

  @NonNull
  public final LinearLayout group4;

  @NonNull
  public final VideoRecordBtnView recordBtnView;

  @NonNull
  public final RecordProgressView recordProgressView;

  /**
   * Typed as plain View because bind does no cast for record_view, so any view class is accepted
   * there.
   */
  @NonNull
  public final View recordView;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView time;

  @NonNull
  public final TXCloudVideoView videoView;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbours share a type,
   * such as the five RadioButtons or the three RelativeLayout groups, so a swap would compile and
   * bind the wrong view.
   */
  private ActivityVideoRecordBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull DrawableTextView btnBeauty, @NonNull DrawableTextView btnCamera,
      @NonNull ImageView btnDelete, @NonNull DrawableRadioButton2 btnFlash,
      @NonNull DrawableTextView btnMusic, @NonNull DrawableTextView btnNext,
      @NonNull RadioButton btnSpeed1, @NonNull RadioButton btnSpeed2,
      @NonNull RadioButton btnSpeed3, @NonNull RadioButton btnSpeed4,
      @NonNull RadioButton btnSpeed5, @NonNull FrameLayout btnStartRecord,
      @NonNull DrawableTextView btnUpload, @NonNull RelativeLayout group1,
      @NonNull RelativeLayout group2, @NonNull RelativeLayout group3, @NonNull LinearLayout group4,
      @NonNull VideoRecordBtnView recordBtnView, @NonNull RecordProgressView recordProgressView,
      @NonNull View recordView, @NonNull RelativeLayout root, @NonNull TextView time,
      @NonNull TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBeauty = btnBeauty;
    this.btnCamera = btnCamera;
    this.btnDelete = btnDelete;
    this.btnFlash = btnFlash;
    this.btnMusic = btnMusic;
    this.btnNext = btnNext;
    this.btnSpeed1 = btnSpeed1;
    this.btnSpeed2 = btnSpeed2;
    this.btnSpeed3 = btnSpeed3;
    this.btnSpeed4 = btnSpeed4;
    this.btnSpeed5 = btnSpeed5;
    this.btnStartRecord = btnStartRecord;
    this.btnUpload = btnUpload;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.recordBtnView = recordBtnView;
    this.recordProgressView = recordProgressView;
    this.recordView = recordView;
    this.root = root;
    this.time = time;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the RelativeLayout root itself. With true it
    // would return parent, and the cast in bind would then apply to the wrong view.
    View root = inflater.inflate(R.layout.activity_video_record, parent, false);
    // Manual attach after inflation; it needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoRecordBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; it is read only on the failure path after the
    // labeled block.
    int id;
    // Lookups run in field declaration order, so if several views are missing only the earliest is
    // reported, e.g. btn_delete before group_2.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = (ImageView) rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      DrawableTextView btnBeauty = (DrawableTextView) rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      DrawableTextView btnCamera = (DrawableTextView) rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      ImageView btnDelete = (ImageView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_flash;
      DrawableRadioButton2 btnFlash = (DrawableRadioButton2) rootView.findViewById(id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btn_music;
      DrawableTextView btnMusic = (DrawableTextView) rootView.findViewById(id);
      if (btnMusic == null) {
        break missingId;
      }

      id = R.id.btn_next;
      DrawableTextView btnNext = (DrawableTextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      // Speed buttons are looked up one by one. With speed 3 absent, the exception names
      // btn_speed_3 even if speeds 4 and 5 are also gone.
      id = R.id.btn_speed_1;
      RadioButton btnSpeed1 = (RadioButton) rootView.findViewById(id);
      if (btnSpeed1 == null) {
        break missingId;
      }

      id = R.id.btn_speed_2;
      RadioButton btnSpeed2 = (RadioButton) rootView.findViewById(id);
      if (btnSpeed2 == null) {
        break missingId;
      }

      id = R.id.btn_speed_3;
      RadioButton btnSpeed3 = (RadioButton) rootView.findViewById(id);
      if (btnSpeed3 == null) {
        break missingId;
      }

      id = R.id.btn_speed_4;
      RadioButton btnSpeed4 = (RadioButton) rootView.findViewById(id);
      if (btnSpeed4 == null) {
        break missingId;
      }

      id = R.id.btn_speed_5;
      RadioButton btnSpeed5 = (RadioButton) rootView.findViewById(id);
      if (btnSpeed5 == null) {
        break missingId;
      }

      id = R.id.btn_start_record;
      FrameLayout btnStartRecord = (FrameLayout) rootView.findViewById(id);
      if (btnStartRecord == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      DrawableTextView btnUpload = (DrawableTextView) rootView.findViewById(id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.group_1;
      RelativeLayout group1 = (RelativeLayout) rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      RelativeLayout group2 = (RelativeLayout) rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      RelativeLayout group3 = (RelativeLayout) rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.group_4;
      LinearLayout group4 = (LinearLayout) rootView.findViewById(id);
      if (group4 == null) {
        break missingId;
      }

      id = R.id.record_btn_view;
      VideoRecordBtnView recordBtnView = (VideoRecordBtnView) rootView.findViewById(id);
      if (recordBtnView == null) {
        break missingId;
      }

      id = R.id.record_progress_view;
      RecordProgressView recordProgressView = (RecordProgressView) rootView.findViewById(id);
      if (recordProgressView == null) {
        break missingId;
      }

      id = R.id.record_view;
      // No cast, so this lookup can only fail by returning null, never with ClassCastException.
      View recordView = rootView.findViewById(id);
      if (recordView == null) {
        break missingId;
      }

      // Taken between lookups with no ID. A root that is not a RelativeLayout throws
      // ClassCastException here, before time and video_view are checked.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.video_view;
      TXCloudVideoView videoView = (TXCloudVideoView) rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // rootView is passed twice, once through the cast for getRoot and once through the earlier
      // root local for the public root field.
      return new ActivityVideoRecordBinding((RelativeLayout) rootView, btnBack, btnBeauty,
          btnCamera, btnDelete, btnFlash, btnMusic, btnNext, btnSpeed1, btnSpeed2, btnSpeed3,
          btnSpeed4, btnSpeed5, btnStartRecord, btnUpload, group1, group2, group3, group4,
          recordBtnView, recordProgressView, recordView, root, time, videoView);
    }
    // Turns the integer ID into its resource name for the message; the thrown type is
    // NullPointerException, not a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
