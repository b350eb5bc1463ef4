/*
 * Binds the item_order layout, an RLinearLayout root, to typed fields for nine child views. Either
 * inflate overload inflates the layout and passes its root to bind; bind can also wrap an existing
 * view. bind resolves each snake_case id to a camelCase field, for example order_date_1 to
 * orderDate1, and builds the binding only when every view is present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView orderBtn;

  @NonNull
  public final TextView orderDate1;

  @NonNull
  public final TextView orderDate2;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final RoundImageView orderImg;

  @NonNull
  public final TextView orderMovieType;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final TextView orderTitle;

  /**
   * Arguments follow the alphabetical field order; swapping two TextView arguments would still
   * compile but point fields at the wrong views.
   */
  private ItemOrderBinding(@NonNull RLinearLayout rootView, @NonNull TextView orderBtn,
      @NonNull TextView orderDate1, @NonNull TextView orderDate2, @NonNull TextView orderId,
      @NonNull RoundImageView orderImg, @NonNull TextView orderMovieType,
      @NonNull TextView orderPrice, @NonNull TextView orderStatus, @NonNull TextView orderTitle) {
    this.rootView = rootView;
    this.orderBtn = orderBtn;
    this.orderDate1 = orderDate1;
    this.orderDate2 = orderDate2;
    this.orderId = orderId;
    this.orderImg = orderImg;
    this.orderMovieType = orderMovieType;
    this.orderPrice = orderPrice;
    this.orderStatus = orderStatus;
    this.orderTitle = orderTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params during inflation; the view is added afterwards, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The checks run in the order written below, so if order_img and order_price are both missing,
    // the exception names order_img.
    missingId: {
      id = R.id.order_btn;
      TextView orderBtn = rootView.findViewById(id);
      if (orderBtn == null) {
        break missingId;
      }

      id = R.id.order_date_1;
      TextView orderDate1 = rootView.findViewById(id);
      if (orderDate1 == null) {
        break missingId;
      }

      id = R.id.order_date_2;
      TextView orderDate2 = rootView.findViewById(id);
      if (orderDate2 == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = rootView.findViewById(id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_img;
      // The assignment needs the app's RoundImageView here; another view type under order_img
      // throws ClassCastException instead of the missing-view error.
      RoundImageView orderImg = rootView.findViewById(id);
      if (orderImg == null) {
        break missingId;
      }

      id = R.id.order_movie_type;
      TextView orderMovieType = rootView.findViewById(id);
      if (orderMovieType == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = rootView.findViewById(id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = rootView.findViewById(id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = rootView.findViewById(id);
      if (orderTitle == null) {
        break missingId;
      }

      // The root must be an RLinearLayout; a different root type throws ClassCastException after
      // all nine children were found.
      return new ItemOrderBinding((RLinearLayout) rootView, orderBtn, orderDate1, orderDate2,
          orderId, orderImg, orderMovieType, orderPrice, orderStatus, orderTitle);
    }
    // Only a break reaches this line; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
