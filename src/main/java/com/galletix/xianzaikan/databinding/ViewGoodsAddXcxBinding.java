/*
 * Wraps a goods-entry layout whose root is a LinearLayout and exposes eight of its child views as
 * public final fields, so callers skip repeated lookups. Either inflate overload inflates the
 * layout and passes the root to bind. bind looks up each child by id in a fixed order and builds
 * the instance only when every lookup succeeds. If any lookup returns null, bind throws a
 * NullPointerException that names that id's resource, so a returned binding never holds a null
 * view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewGoodsAddXcxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnGoodsInfo;

  @NonNull
  public final TextView des;

  @NonNull
  public final EditText idVal;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView priceNow;

  @NonNull
  public final TextView priceOrigin;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ViewGoodsAddXcxBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull TextView btnGoodsInfo, @NonNull TextView des, @NonNull EditText idVal,
      @NonNull ImageView img, @NonNull TextView name, @NonNull TextView priceNow,
      @NonNull TextView priceOrigin) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnGoodsInfo = btnGoodsInfo;
    this.des = des;
    this.idVal = idVal;
    this.img = img;
    this.name = name;
    this.priceNow = priceNow;
    this.priceOrigin = priceOrigin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsAddXcxBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout params from any
    // parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsAddXcxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.view_goods_add_xcx, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsAddXcxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a break leaves id naming the missing
    // view; for example, if des is absent, id holds R.id.des after btnConfirm and btnGoodsInfo
    // were found.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_goods_info;
      TextView btnGoodsInfo = rootView.findViewById(id);
      if (btnGoodsInfo == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.id_val;
      EditText idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // The id for the name view is read from the io.rong.imlib R class, not the app's own R.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.price_now;
      TextView priceNow = rootView.findViewById(id);
      if (priceNow == null) {
        break missingId;
      }

      id = R.id.price_origin;
      TextView priceOrigin = rootView.findViewById(id);
      if (priceOrigin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ViewGoodsAddXcxBinding((LinearLayout) rootView, btnConfirm, btnGoodsInfo, des,
          idVal, img, name, priceNow, priceOrigin);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
