/*
 * Binds the view_bonus layout to typed fields. The seven btnDay views, the sign button, text
 * views, images and nested RelativeLayouts are looked up under one RelativeLayout root. inflate
 * creates the tree and bind resolves each id in turn, returning a fully populated binding or
 * throwing on the first missing view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.RatioImageView;
import com.galletix.xianzaikan.live.main.custom.BonusItemView;

public final class ViewBonusBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. bind stores the same object in the public
   * rootView field as well.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View bg;

  @NonNull
  public final View btnClose;

  /**
   * btnDay1 to btnDay6 are BonusItemView while btnDay7 is a RatioImageView, so code treating the
   * seven days alike needs a separate path for the seventh.
   */
  @NonNull
  public final BonusItemView btnDay1;

  @NonNull
  public final BonusItemView btnDay2;

  @NonNull
  public final BonusItemView btnDay3;

  @NonNull
  public final BonusItemView btnDay4;

  @NonNull
  public final BonusItemView btnDay5;

  @NonNull
  public final BonusItemView btnDay6;

  @NonNull
  public final RatioImageView btnDay7;

  @NonNull
  public final TextView btnSign;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView day;

  @NonNull
  public final RelativeLayout dialog;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout result;

  /**
   * Set from rootView_ in bind, which is the bind argument itself, so this field and root are
   * always the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView top;

  /**
   * All 20 parameters are positional, with runs of the same type such as six BonusItemView and
   * three ImageView, so reordering them compiles but binds the wrong views.
   */
  private ViewBonusBinding(@NonNull RelativeLayout root, @NonNull View bg, @NonNull View btnClose,
      @NonNull BonusItemView btnDay1, @NonNull BonusItemView btnDay2,
      @NonNull BonusItemView btnDay3, @NonNull BonusItemView btnDay4,
      @NonNull BonusItemView btnDay5, @NonNull BonusItemView btnDay6,
      @NonNull RatioImageView btnDay7, @NonNull TextView btnSign, @NonNull TextView coin,
      @NonNull TextView day, @NonNull RelativeLayout dialog, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView imgBg, @NonNull RelativeLayout result,
      @NonNull RelativeLayout rootView, @NonNull ImageView top) {
    this.root = root;
    this.bg = bg;
    this.btnClose = btnClose;
    this.btnDay1 = btnDay1;
    this.btnDay2 = btnDay2;
    this.btnDay3 = btnDay3;
    this.btnDay4 = btnDay4;
    this.btnDay5 = btnDay5;
    this.btnDay6 = btnDay6;
    this.btnDay7 = btnDay7;
    this.btnSign = btnSign;
    this.coin = coin;
    this.day = day;
    this.dialog = dialog;
    this.img1 = img1;
    this.img2 = img2;
    this.imgBg = imgBg;
    this.result = result;
    this.rootView = rootView;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container-supplied LayoutParams are attached to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the bonus root, not the parent. The parent is
    // still used for layout params, and the root is added to it below only if requested.
    View root = inflater.inflate(R.layout.view_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBonusBinding bind(@NonNull View rootView) {
    // Reports the id of the first required view that is missing.
    int id;
    // Each null lookup breaks here past the return, leaving id on the failed lookup for the
    // message below.
    missingId: {
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.btn_close;
      View btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_day_1;
      // The assignment casts to BonusItemView, so a view of a different class under btn_day_1
      // throws ClassCastException instead of the missing-view error.
      BonusItemView btnDay1 = rootView.findViewById(id);
      if (btnDay1 == null) {
        break missingId;
      }

      id = R.id.btn_day_2;
      BonusItemView btnDay2 = rootView.findViewById(id);
      if (btnDay2 == null) {
        break missingId;
      }

      id = R.id.btn_day_3;
      BonusItemView btnDay3 = rootView.findViewById(id);
      if (btnDay3 == null) {
        break missingId;
      }

      id = R.id.btn_day_4;
      BonusItemView btnDay4 = rootView.findViewById(id);
      if (btnDay4 == null) {
        break missingId;
      }

      id = R.id.btn_day_5;
      BonusItemView btnDay5 = rootView.findViewById(id);
      if (btnDay5 == null) {
        break missingId;
      }

      id = R.id.btn_day_6;
      BonusItemView btnDay6 = rootView.findViewById(id);
      if (btnDay6 == null) {
        break missingId;
      }

      id = R.id.btn_day_7;
      // Unlike the six lookups before it, this one expects a RatioImageView.
      RatioImageView btnDay7 = rootView.findViewById(id);
      if (btnDay7 == null) {
        break missingId;
      }

      id = R.id.btn_sign;
      TextView btnSign = rootView.findViewById(id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.dialog;
      RelativeLayout dialog = rootView.findViewById(id);
      if (dialog == null) {
        break missingId;
      }

      id = R.id.img_1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img_2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = rootView.findViewById(id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.result;
      RelativeLayout result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // The root is cast before the top lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even if top is missing too.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top;
      ImageView top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }

      // The root is passed twice, once as the cast argument and once as rootView_, filling both
      // the root and rootView fields with the same view.
      return new ViewBonusBinding((RelativeLayout) rootView, bg, btnClose, btnDay1, btnDay2,
          btnDay3, btnDay4, btnDay5, btnDay6, btnDay7, btnSign, coin, day, dialog, img1, img2, imgBg,
          result, rootView_, top);
    }
    // Resolves the failed id to its resource name for the exception text. Only the first missing
    // view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
