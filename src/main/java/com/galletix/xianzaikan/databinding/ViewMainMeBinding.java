/*
 * Holds typed references to nineteen children of the view_main_me layout. These include the app
 * bar, the avatar and background images, the detail, edit, fans, follow, message, shop and wallet
 * controls, two groups, the id, level, name and sex views, a recycler view and a title. inflate
 * builds the layout and passes its root to bind. bind looks up each id in declaration order and
 * stops at the first absent view with an exception naming it. Only when all nineteen exist does
 * bind cast the root to RelativeLayout and build the holder.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.RatioRoundImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMainMeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RatioRoundImageView bg;

  @NonNull
  public final LinearLayout btnDetail;

  @NonNull
  public final View btnEdit;

  @NonNull
  public final TextView btnFans;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final LinearLayout btnMsg;

  @NonNull
  public final LinearLayout btnShop;

  @NonNull
  public final LinearLayout btnWallet;

  @NonNull
  public final LinearLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final ImageView level;

  @NonNull
  public final ImageView levelAnchor;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView titleView;

  private ViewMainMeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull RoundedImageView avatar,
      @NonNull RatioRoundImageView bg, @NonNull LinearLayout btnDetail, @NonNull View btnEdit,
      @NonNull TextView btnFans, @NonNull TextView btnFollow, @NonNull LinearLayout btnMsg,
      @NonNull LinearLayout btnShop, @NonNull LinearLayout btnWallet, @NonNull LinearLayout group1,
      @NonNull LinearLayout group2, @NonNull TextView idVal, @NonNull ImageView level,
      @NonNull ImageView levelAnchor, @NonNull TextView name, @NonNull RecyclerView recyclerView,
      @NonNull ImageView sex, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatar = avatar;
    this.bg = bg;
    this.btnDetail = btnDetail;
    this.btnEdit = btnEdit;
    this.btnFans = btnFans;
    this.btnFollow = btnFollow;
    this.btnMsg = btnMsg;
    this.btnShop = btnShop;
    this.btnWallet = btnWallet;
    this.group1 = group1;
    this.group2 = group2;
    this.idVal = idVal;
    this.level = level;
    this.levelAnchor = levelAnchor;
    this.name = name;
    this.recyclerView = recyclerView;
    this.sex = sex;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params at inflation. The later addView does the
    // attaching and needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_main_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainMeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With nineteen ordered lookups, only the first missing view is reported. If both avatar and
    // sex are absent, the break happens at avatar, and sex is never searched.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatar;
      // The view with this id must be a RoundedImageView or a subclass, or the cast throws
      // ClassCastException.
      RoundedImageView avatar = (RoundedImageView) rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      RatioRoundImageView bg = (RatioRoundImageView) rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      LinearLayout btnDetail = (LinearLayout) rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      // btnEdit is kept as a plain View without a cast, so any view type with this id is accepted.
      View btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_fans;
      TextView btnFans = (TextView) rootView.findViewById(id);
      if (btnFans == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      TextView btnFollow = (TextView) rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      // Here btn_msg is cast to LinearLayout, while the home binding casts the same id name to
      // ImageView. Each binding follows its own layout, so the id name alone does not fix the
      // type.
      LinearLayout btnMsg = (LinearLayout) rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      LinearLayout btnShop = (LinearLayout) rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.btn_wallet;
      LinearLayout btnWallet = (LinearLayout) rootView.findViewById(id);
      if (btnWallet == null) {
        break missingId;
      }

      id = R.id.group_1;
      LinearLayout group1 = (LinearLayout) rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = (LinearLayout) rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = (TextView) rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.level;
      ImageView level = (ImageView) rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      id = R.id.level_anchor;
      ImageView levelAnchor = (ImageView) rootView.findViewById(id);
      if (levelAnchor == null) {
        break missingId;
      }

      // This id constant is read from the io.rong.imlib R class; findViewById compares only its
      // integer value.
      id = io.rong.imlib.R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = (ImageView) rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = (TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child lookup has succeeded. A root of
      // another type throws ClassCastException here.
      return new ViewMainMeBinding((RelativeLayout) rootView, appBarLayout, avatar, bg, btnDetail,
          btnEdit, btnFans, btnFollow, btnMsg, btnShop, btnWallet, group1, group2, idVal, level,
          levelAnchor, name, recyclerView, sex, titleView);
    }
    // getResourceName gives the package:type/entry form of the id that broke the block, so the
    // message names the first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
