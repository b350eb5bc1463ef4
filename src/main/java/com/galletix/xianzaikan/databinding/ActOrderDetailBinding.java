/*
 * Binds the act_order_detail layout under a RelativeLayout root to typed fields. These are a
 * nested ItemTitleBarBinding for the included title bar and seventeen direct views, most of them
 * TextViews. inflate inflates the layout and delegates to bind. bind resolves include first, then
 * the other ids in the same order as the constructor parameters, and stops at the first missing id
 * with a NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding for the included title bar; its inner views are accessed through this object rather
   * than through fields here.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final TextView orderDescription;

  @NonNull
  public final TextView orderDetailDate;

  @NonNull
  public final TextView orderDetailEndTime;

  @NonNull
  public final LinearLayout orderDetailMovieLayout;

  @NonNull
  public final TextView orderDetailMovieType;

  @NonNull
  public final ImageView orderDetailMoving;

  @NonNull
  public final LinearLayout orderDetailOrderLayout;

  @NonNull
  public final TextView orderDetailOrderid;

  /**
   * Typed as plain View because bind looks it up without a cast, so any view class carrying
   * order_detail_own satisfies it.
   */
  @NonNull
  public final View orderDetailOwn;

  @NonNull
  public final TextView orderDetailPrice;

  @NonNull
  public final TextView orderDetailStatus;

  @NonNull
  public final TextView orderDetailStatusTips;

  @NonNull
  public final TextView orderDetailSubmit;

  @NonNull
  public final TextView orderDetailTime;

  @NonNull
  public final TextView orderDetailTitle;

  @NonNull
  public final RelativeLayout orderDetailTopLayout;

  @NonNull
  public final TextView orderDetailType;

  /**
   * Private, so bind is the only caller; it passes every view already checked non-null, in the
   * same order it looked them up.
   */
  private ActOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTitleBarBinding include, @NonNull TextView orderDescription,
      @NonNull TextView orderDetailDate, @NonNull TextView orderDetailEndTime,
      @NonNull LinearLayout orderDetailMovieLayout, @NonNull TextView orderDetailMovieType,
      @NonNull ImageView orderDetailMoving, @NonNull LinearLayout orderDetailOrderLayout,
      @NonNull TextView orderDetailOrderid, @NonNull View orderDetailOwn,
      @NonNull TextView orderDetailPrice, @NonNull TextView orderDetailStatus,
      @NonNull TextView orderDetailStatusTips, @NonNull TextView orderDetailSubmit,
      @NonNull TextView orderDetailTime, @NonNull TextView orderDetailTitle,
      @NonNull RelativeLayout orderDetailTopLayout, @NonNull TextView orderDetailType) {
    this.rootView = rootView;
    this.include = include;
    this.orderDescription = orderDescription;
    this.orderDetailDate = orderDetailDate;
    this.orderDetailEndTime = orderDetailEndTime;
    this.orderDetailMovieLayout = orderDetailMovieLayout;
    this.orderDetailMovieType = orderDetailMovieType;
    this.orderDetailMoving = orderDetailMoving;
    this.orderDetailOrderLayout = orderDetailOrderLayout;
    this.orderDetailOrderid = orderDetailOrderid;
    this.orderDetailOwn = orderDetailOwn;
    this.orderDetailPrice = orderDetailPrice;
    this.orderDetailStatus = orderDetailStatus;
    this.orderDetailStatusTips = orderDetailStatusTips;
    this.orderDetailSubmit = orderDetailSubmit;
    this.orderDetailTime = orderDetailTime;
    this.orderDetailTitle = orderDetailTitle;
    this.orderDetailTopLayout = orderDetailTopLayout;
    this.orderDetailType = orderDetailType;
  }

  /**
   * Returns the root narrowed to RelativeLayout, the type bind casts it to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached nor given layout params
   * derived from a container.
   */
  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater only uses parent for layout params; addView below
    // attaches it and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.act_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      // Plain View lookup with no cast; the included root is wrapped by ItemTitleBarBinding
      // instead.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Any exception from ItemTitleBarBinding.bind propagates before order_description or later
      // ids are checked.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.order_description;
      TextView orderDescription = (TextView) rootView.findViewById(id);
      if (orderDescription == null) {
        break missingId;
      }

      id = R.id.order_detail_date;
      TextView orderDetailDate = (TextView) rootView.findViewById(id);
      if (orderDetailDate == null) {
        break missingId;
      }

      id = R.id.order_detail_end_time;
      TextView orderDetailEndTime = (TextView) rootView.findViewById(id);
      if (orderDetailEndTime == null) {
        break missingId;
      }

      id = R.id.order_detail_movie_layout;
      LinearLayout orderDetailMovieLayout = (LinearLayout) rootView.findViewById(id);
      if (orderDetailMovieLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_movie_type;
      TextView orderDetailMovieType = (TextView) rootView.findViewById(id);
      if (orderDetailMovieType == null) {
        break missingId;
      }

      id = R.id.order_detail_moving;
      ImageView orderDetailMoving = (ImageView) rootView.findViewById(id);
      if (orderDetailMoving == null) {
        break missingId;
      }

      id = R.id.order_detail_order_layout;
      LinearLayout orderDetailOrderLayout = (LinearLayout) rootView.findViewById(id);
      if (orderDetailOrderLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_orderid;
      TextView orderDetailOrderid = (TextView) rootView.findViewById(id);
      if (orderDetailOrderid == null) {
        break missingId;
      }

      id = R.id.order_detail_own;
      // Unlike the typed lookups around it, this has no cast, so only the absence of
      // order_detail_own can stop this step.
      View orderDetailOwn = rootView.findViewById(id);
      if (orderDetailOwn == null) {
        break missingId;
      }

      id = R.id.order_detail_price;
      TextView orderDetailPrice = (TextView) rootView.findViewById(id);
      if (orderDetailPrice == null) {
        break missingId;
      }

      id = R.id.order_detail_status;
      TextView orderDetailStatus = (TextView) rootView.findViewById(id);
      if (orderDetailStatus == null) {
        break missingId;
      }

      id = R.id.order_detail_status_tips;
      TextView orderDetailStatusTips = (TextView) rootView.findViewById(id);
      if (orderDetailStatusTips == null) {
        break missingId;
      }

      id = R.id.order_detail_submit;
      TextView orderDetailSubmit = (TextView) rootView.findViewById(id);
      if (orderDetailSubmit == null) {
        break missingId;
      }

      id = R.id.order_detail_time;
      TextView orderDetailTime = (TextView) rootView.findViewById(id);
      if (orderDetailTime == null) {
        break missingId;
      }

      id = R.id.order_detail_title;
      TextView orderDetailTitle = (TextView) rootView.findViewById(id);
      if (orderDetailTitle == null) {
        break missingId;
      }

      id = R.id.order_detail_top_layout;
      // A view of another class under order_detail_top_layout throws ClassCastException here,
      // instead of the missing-view error.
      RelativeLayout orderDetailTopLayout = (RelativeLayout) rootView.findViewById(id);
      if (orderDetailTopLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_type;
      TextView orderDetailType = (TextView) rootView.findViewById(id);
      if (orderDetailType == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the cast of rootView to RelativeLayout is
      // the last thing that can fail.
      return new ActOrderDetailBinding((RelativeLayout) rootView, binding_include, orderDescription,
          orderDetailDate, orderDetailEndTime, orderDetailMovieLayout, orderDetailMovieType,
          orderDetailMoving, orderDetailOrderLayout, orderDetailOrderid, orderDetailOwn,
          orderDetailPrice, orderDetailStatus, orderDetailStatusTips, orderDetailSubmit,
          orderDetailTime, orderDetailTitle, orderDetailTopLayout, orderDetailType);
    }
    // Example: if order_detail_price is absent but every earlier id exists, id holds
    // R.id.order_detail_price and the message ends with <package>:id/order_detail_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever gets a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
