/*
 * Holds typed references to the child views of the view_live_ready layout and to its
 * RelativeLayout root, so callers use fields rather than findViewById. Both inflate overloads
 * inflate the layout and pass the root to bind. bind checks eighteen IDs in a fixed order and
 * builds the holder only when all of them resolve; otherwise it throws a NullPointerException with
 * the first missing ID's resource name. The vRootView field is not looked up by ID: bind fills it
 * with the root view itself, so it and getRoot() refer to the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.DrawableTextView;
import com.flyco.tablayout.CommonTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RRelativeLayout;

public final class ViewLiveReadyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RRelativeLayout avatarGroup;

  @NonNull
  public final DrawableTextView btnBeauty;

  @NonNull
  public final DrawableTextView btnCamera;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final FrameLayout btnLocaiton;

  @NonNull
  public final TextView btnStartLive;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView coverText;

  @NonNull
  public final EditText editTitle;

  @NonNull
  public final DrawableTextView liveClass;

  @NonNull
  public final ImageView locationImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView vFilmOrder;

  @NonNull
  public final ImageView vFilmOrderArrow;

  @NonNull
  public final RelativeLayout vRootView;

  @NonNull
  public final CommonTabLayout vTypeTablayout;

  /**
   * Stores the twenty references unchanged; it is private so that only bind, after resolving every
   * view, can create an instance.
   */
  private ViewLiveReadyBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull RRelativeLayout avatarGroup, @NonNull DrawableTextView btnBeauty,
      @NonNull DrawableTextView btnCamera, @NonNull ImageView btnClose,
      @NonNull FrameLayout btnLocaiton, @NonNull TextView btnStartLive, @NonNull CheckBox checkBox,
      @NonNull TextView city, @NonNull TextView coverText, @NonNull EditText editTitle,
      @NonNull DrawableTextView liveClass, @NonNull ImageView locationImg,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleText,
      @NonNull TextView vFilmOrder, @NonNull ImageView vFilmOrderArrow,
      @NonNull RelativeLayout vRootView, @NonNull CommonTabLayout vTypeTablayout) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarGroup = avatarGroup;
    this.btnBeauty = btnBeauty;
    this.btnCamera = btnCamera;
    this.btnClose = btnClose;
    this.btnLocaiton = btnLocaiton;
    this.btnStartLive = btnStartLive;
    this.checkBox = checkBox;
    this.city = city;
    this.coverText = coverText;
    this.editTitle = editTitle;
    this.liveClass = liveClass;
    this.locationImg = locationImg;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.vFilmOrder = vFilmOrder;
    this.vFilmOrderArrow = vFilmOrderArrow;
    this.vRootView = vRootView;
    this.vTypeTablayout = vTypeTablayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater generate layout params
    // that fit parent; attachment happens only through the explicit addView below.
    View root = inflater.inflate(R.layout.view_live_ready, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveReadyBinding bind(@NonNull View rootView) {
    // id tracks the ID being resolved, so it is still set to the failing ID when control leaves
    // the block below.
    int id;
    // Any null lookup breaks out of this labeled block, which skips the constructor and falls
    // through to the error path; the lookup order determines which ID is reported when several are
    // absent.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_group;
      RRelativeLayout avatarGroup = rootView.findViewById(id);
      if (avatarGroup == null) {
        break missingId;
      }

      id = R.id.btn_beauty;
      DrawableTextView btnBeauty = rootView.findViewById(id);
      if (btnBeauty == null) {
        break missingId;
      }

      id = R.id.btn_camera;
      DrawableTextView btnCamera = rootView.findViewById(id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_locaiton;
      FrameLayout btnLocaiton = rootView.findViewById(id);
      if (btnLocaiton == null) {
        break missingId;
      }

      id = R.id.btn_start_live;
      TextView btnStartLive = rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.check_box;
      CheckBox checkBox = rootView.findViewById(id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = rootView.findViewById(id);
      if (city == null) {
        break missingId;
      }

      id = R.id.cover_text;
      TextView coverText = rootView.findViewById(id);
      if (coverText == null) {
        break missingId;
      }

      id = R.id.edit_title;
      EditText editTitle = rootView.findViewById(id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.live_class;
      DrawableTextView liveClass = rootView.findViewById(id);
      if (liveClass == null) {
        break missingId;
      }

      id = R.id.location_img;
      ImageView locationImg = rootView.findViewById(id);
      if (locationImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_film_order;
      TextView vFilmOrder = rootView.findViewById(id);
      if (vFilmOrder == null) {
        break missingId;
      }

      id = R.id.v_film_order_arrow;
      ImageView vFilmOrderArrow = rootView.findViewById(id);
      if (vFilmOrderArrow == null) {
        break missingId;
      }

      // The root itself serves as this field, so no findViewById is needed and this step cannot
      // break out of the block. The cast throws ClassCastException before the final lookup runs if
      // the root is not a RelativeLayout.
      RelativeLayout vRootView = (RelativeLayout) rootView;

      id = R.id.v_type_tablayout;
      CommonTabLayout vTypeTablayout = rootView.findViewById(id);
      if (vTypeTablayout == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the root is cast again for the private
      // rootView field, so the two casts yield the same object.
      return new ViewLiveReadyBinding((RelativeLayout) rootView, avatar, avatarGroup, btnBeauty,
          btnCamera, btnClose, btnLocaiton, btnStartLive, checkBox, city, coverText, editTitle,
          liveClass, locationImg, recyclerView, titleText, vFilmOrder, vFilmOrderArrow, vRootView,
          vTypeTablayout);
    }
    // Example: if edit_title is absent, the ten lookups before it succeed, id stays at
    // R.id.edit_title, and the message ends with id/edit_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
