/*
 * Binds the activity_notification_setting layout, whose root is a LinearLayout, to five ImageView
 * fields. inflate produces the view tree and passes its root to bind. bind finds the five views in
 * a fixed order and returns a holder only if none is missing.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Every public field is final and non-null, so callers can use the views without checking.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vCommentSb;

  @NonNull
  public final ImageView vFollowSb;

  @NonNull
  public final ImageView vLikeSb;

  @NonNull
  public final ImageView vNotificationSb;

  @NonNull
  public final ImageView vRemindSb;

  /**
   * Private; bind is the only caller, and the arguments arrive in the same order as the fields.
   */
  private ActivityNotificationSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vCommentSb, @NonNull ImageView vFollowSb, @NonNull ImageView vLikeSb,
      @NonNull ImageView vNotificationSb, @NonNull ImageView vRemindSb) {
    this.rootView = rootView;
    this.vCommentSb = vCommentSb;
    this.vFollowSb = vFollowSb;
    this.vLikeSb = vLikeSb;
    this.vNotificationSb = vNotificationSb;
    this.vRemindSb = vRemindSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout attributes on the layout's root are not converted into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    // Attaching is done separately with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.vCommentSb;
      // If the view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException.
      ImageView vCommentSb = rootView.findViewById(id);
      if (vCommentSb == null) {
        break missingId;
      }

      id = R.id.vFollowSb;
      ImageView vFollowSb = rootView.findViewById(id);
      if (vFollowSb == null) {
        break missingId;
      }

      id = R.id.vLikeSb;
      ImageView vLikeSb = rootView.findViewById(id);
      if (vLikeSb == null) {
        break missingId;
      }

      id = R.id.vNotificationSb;
      ImageView vNotificationSb = rootView.findViewById(id);
      if (vNotificationSb == null) {
        break missingId;
      }

      id = R.id.vRemindSb;
      ImageView vRemindSb = rootView.findViewById(id);
      if (vRemindSb == null) {
        break missingId;
      }

      // The cast to LinearLayout fails with ClassCastException if the bound view has another type.
      return new ActivityNotificationSettingBinding((LinearLayout) rootView, vCommentSb, vFollowSb,
          vLikeSb, vNotificationSb, vRemindSb);
    }
    // Example: with vCommentSb and vFollowSb present and vLikeSb absent, the third lookup breaks
    // out, and the message ends with the resource name for id/vLikeSb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
