/*
 * Inflates the activity_three_distribut layout, or takes an already inflated tree, and returns an
 * object whose public fields point at fourteen child views found by id, plus the FrameLayout root.
 * Both inflate overloads end in bind. The constructor is private, so bind is the only place an
 * instance is built. bind looks up each view in a fixed order and throws at the first one it
 * cannot find, so a binding either holds every view or is never created.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityThreeDistributBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as FrameLayout because bind casts whatever root it is given
   * to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView appIcon;

  @NonNull
  public final TextView appName;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView titleView;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each field is set to a
   * non-null view.
   */
  private ActivityThreeDistributBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView appIcon, @NonNull TextView appName,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView avatar2,
      @NonNull ImageView btnBack, @NonNull ImageView btnShare, @NonNull LinearLayout container,
      @NonNull TextView idVal, @NonNull TextView inviteCode, @NonNull TextView name,
      @NonNull ProgressBar progressbar, @NonNull ImageView qrCode,
      @NonNull LinearLayout shareContainer, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.btnBack = btnBack;
    this.btnShare = btnShare;
    this.container = container;
    this.idVal = idVal;
    this.inviteCode = inviteCode;
    this.name = name;
    this.progressbar = progressbar;
    this.qrCode = qrCode;
    this.shareContainer = shareContainer;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static ActivityThreeDistributBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeDistributBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which bind needs. A non-null parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_three_distribut, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a FrameLayout and that contains every id below.
   * findViewById searches the root and its descendants.
   */
  @NonNull
  public static ActivityThreeDistributBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labeled block lets each failed lookup jump to the throw below with id still holding the
    // id that failed. For example, if app_icon is present but app_name is absent, the message
    // names app_name and the later ids are never checked.
    missingId: {
      id = R.id.app_icon;
      RoundedImageView appIcon = rootView.findViewById(id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_2;
      RoundedImageView avatar2 = rootView.findViewById(id);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.invite_code;
      TextView inviteCode = rootView.findViewById(id);
      if (inviteCode == null) {
        break missingId;
      }

      // This id comes from the io.rong.imlib R class, not the app's own R, so the name view in the
      // layout must carry that id for the lookup to succeed.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = rootView.findViewById(id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = rootView.findViewById(id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.share_container;
      LinearLayout shareContainer = rootView.findViewById(id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a FrameLayout, even when
      // all fourteen ids were found.
      return new ActivityThreeDistributBinding((FrameLayout) rootView, appIcon, appName, avatar,
          avatar2, btnBack, btnShare, container, idVal, inviteCode, name, progressbar, qrCode,
          shareContainer, titleView);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
