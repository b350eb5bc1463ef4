/*
 * Binds the activity_shop layout to eight typed fields under a LinearLayout root. Either inflate
 * overload builds the tree and passes its root to bind. bind looks the IDs up in field order, from
 * btn_add to title, and throws at the first one not found, so callers get a binding with every
 * field set or none at all.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the ID btn_add; field names drop the underscores of the layout IDs, as with
   * btn_back, goods_count and img_bg.
   */
  @NonNull
  public final LinearLayout btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView des;

  @NonNull
  public final TextView goodsCount;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final RoundedImageView thumb;

  @NonNull
  public final TextView title;

  private ActivityShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnAdd,
      @NonNull ImageView btnBack, @NonNull TextView des, @NonNull TextView goodsCount,
      @NonNull ImageView imgBg, @NonNull CommonRefreshView refreshView,
      @NonNull RoundedImageView thumb, @NonNull TextView title) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.des = des;
    this.goodsCount = goodsCount;
    this.imgBg = imgBg;
    this.refreshView = refreshView;
    this.thumb = thumb;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_shop, parent, false);
    // The parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the throw below can name the one that failed. For
    // example, if des and every later ID are absent, the message names only des, because the
    // search stops at the first gap.
    int id;
    missingId: {
      id = R.id.btn_add;
      LinearLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.goods_count;
      TextView goodsCount = rootView.findViewById(id);
      if (goodsCount == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.thumb;
      RoundedImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException
      // after all eight lookups have passed.
      return new ActivityShopBinding((LinearLayout) rootView, btnAdd, btnBack, des, goodsCount,
          imgBg, refreshView, thumb, title);
    }
    // Reached only by a break; the resource name, the package followed by :id/goods_count for
    // example, makes the missing entry readable in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
