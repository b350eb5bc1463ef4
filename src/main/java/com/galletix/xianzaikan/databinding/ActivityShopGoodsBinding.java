/*
 * Binds the activity_shop_goods layout to seventeen typed fields under a LinearLayout root. The
 * inflate overloads build the tree and defer to bind, which looks up each ID in field order, from
 * appBarLayout to title_view. bind hands the found views to the private constructor only when none
 * is missing. The class holds no state besides these final references.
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
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;
import com.galletix.xianzaikan.live.common.custom.SquareImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnOff;

  @NonNull
  public final FrameLayout btnToShop;

  @NonNull
  public final TextView des;

  @NonNull
  public final LinearLayout ownerGroup;

  @NonNull
  public final TextView price;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final TextView shopGoodsCount;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final RoundedImageView shopThumb;

  /**
   * Bound from the ID thumb as a SquareImageView, while shopThumb comes from shop_thumb as a
   * RoundedImageView; they are separate views with separate IDs.
   */
  @NonNull
  public final SquareImageView thumb;

  @NonNull
  public final TextView title;

  /**
   * Bound from the layout ID title_2; the field name drops the underscore, and title and title2
   * are two distinct views.
   */
  @NonNull
  public final TextView title2;

  @NonNull
  public final FrameLayout titleView;

  /**
   * The argument order in bind's call must match this parameter order. Nine parameters share the
   * TextView type (btnBuy, btnDelete, btnOff, des, price, shopGoodsCount, shopName, title,
   * title2), so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityShopGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView btnBack, @NonNull TextView btnBuy,
      @NonNull TextView btnDelete, @NonNull TextView btnOff, @NonNull FrameLayout btnToShop,
      @NonNull TextView des, @NonNull LinearLayout ownerGroup, @NonNull TextView price,
      @NonNull CommonRefreshView refreshView, @NonNull TextView shopGoodsCount,
      @NonNull TextView shopName, @NonNull RoundedImageView shopThumb,
      @NonNull SquareImageView thumb, @NonNull TextView title, @NonNull TextView title2,
      @NonNull FrameLayout titleView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.btnBack = btnBack;
    this.btnBuy = btnBuy;
    this.btnDelete = btnDelete;
    this.btnOff = btnOff;
    this.btnToShop = btnToShop;
    this.des = des;
    this.ownerGroup = ownerGroup;
    this.price = price;
    this.refreshView = refreshView;
    this.shopGoodsCount = shopGoodsCount;
    this.shopName = shopName;
    this.shopThumb = shopThumb;
    this.thumb = thumb;
    this.title = title;
    this.title2 = title2;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below.
    View root = inflater.inflate(R.layout.activity_shop_goods, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopGoodsBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the failure path can report which one was missing.
    int id;
    // Any break leaves this block before the return, so a partly found set of views is never
    // wrapped in a binding.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_off;
      TextView btnOff = rootView.findViewById(id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btn_to_shop;
      FrameLayout btnToShop = rootView.findViewById(id);
      if (btnToShop == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.owner_group;
      LinearLayout ownerGroup = rootView.findViewById(id);
      if (ownerGroup == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = rootView.findViewById(id);
      if (price == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.shop_goods_count;
      TextView shopGoodsCount = rootView.findViewById(id);
      if (shopGoodsCount == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = rootView.findViewById(id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_thumb;
      RoundedImageView shopThumb = rootView.findViewById(id);
      if (shopThumb == null) {
        break missingId;
      }

      id = R.id.thumb;
      SquareImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      // title and title_2 are checked in that order, so if both are missing the message names
      // title.
      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_view;
      FrameLayout titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all seventeen lookups have succeeded.
      return new ActivityShopGoodsBinding((LinearLayout) rootView, appBarLayout, btnBack, btnBuy,
          btnDelete, btnOff, btnToShop, des, ownerGroup, price, refreshView, shopGoodsCount,
          shopName, shopThumb, thumb, title, title2, titleView);
    }
    // Converts the last ID tried into its resource name, for example package:id/shop_name, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
