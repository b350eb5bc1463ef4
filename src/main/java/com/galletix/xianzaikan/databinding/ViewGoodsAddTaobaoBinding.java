/*
 * Binds view_goods_add_taobao to nine public fields. The layout is a LinearLayout form with name,
 * description, link and two price EditTexts, an image with add and delete controls, and a confirm
 * button. Both inflate overloads end in bind, which looks the nine views up by id one at a time in
 * a fixed order. It either returns the full holder or throws for the first missing id. The fields
 * are final, so a binding keeps referring to the tree it was built from.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewGoodsAddTaobaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final FrameLayout btnImgAdd;

  @NonNull
  public final ImageView btnImgDel;

  @NonNull
  public final EditText des;

  @NonNull
  public final ImageView img;

  @NonNull
  public final EditText link;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText priceNow;

  @NonNull
  public final EditText priceOrigin;

  private ViewGoodsAddTaobaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm, @NonNull FrameLayout btnImgAdd, @NonNull ImageView btnImgDel,
      @NonNull EditText des, @NonNull ImageView img, @NonNull EditText link, @NonNull EditText name,
      @NonNull EditText priceNow, @NonNull EditText priceOrigin) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnImgAdd = btnImgAdd;
    this.btnImgDel = btnImgDel;
    this.des = des;
    this.img = img;
    this.link = link;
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
  public static ViewGoodsAddTaobaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsAddTaobaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the form's LinearLayout root; attachToParent true needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.view_goods_add_taobao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsAddTaobaoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so with several views absent only the earliest is reported;
      // for example, missing des and link reports des.
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_img_add;
      FrameLayout btnImgAdd = rootView.findViewById(id);
      if (btnImgAdd == null) {
        break missingId;
      }

      id = R.id.btn_img_del;
      ImageView btnImgDel = rootView.findViewById(id);
      if (btnImgDel == null) {
        break missingId;
      }

      id = R.id.des;
      EditText des = rootView.findViewById(id);
      if (des == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.link;
      EditText link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      // The name EditText's id is taken from the io.rong.imlib R class rather than the app's,
      // unlike every other lookup here.
      id = io.rong.imlib.R.id.name;
      EditText name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // priceNow and priceOrigin are plain EditTexts; this binding applies no numeric parsing or
      // input checks to them.
      id = R.id.price_now;
      EditText priceNow = rootView.findViewById(id);
      if (priceNow == null) {
        break missingId;
      }

      id = R.id.price_origin;
      EditText priceOrigin = rootView.findViewById(id);
      if (priceOrigin == null) {
        break missingId;
      }

      // The cast of rootView is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException after all nine lookups succeed.
      return new ViewGoodsAddTaobaoBinding((LinearLayout) rootView, btnConfirm, btnImgAdd,
          btnImgDel, des, img, link, name, priceNow, priceOrigin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
