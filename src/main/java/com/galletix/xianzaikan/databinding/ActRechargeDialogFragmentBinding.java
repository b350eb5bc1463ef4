/*
 * Holds typed references to the eleven views of the act_recharge_dialog_fragment layout under a
 * LinearLayout root. The inflate overloads build the tree detached, add it to a parent only when
 * attachToParent is set, and delegate to bind. bind looks up the ids one at a time in the order of
 * the fields and builds the instance only after all eleven are found. The first missing id aborts
 * the walk, and the exception names it. Two separate RecyclerViews are kept apart by id, so
 * callers must use the field that matches the list they fill.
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

public final class ActRechargeDialogFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amountHintImg;

  @NonNull
  public final ImageView amountHintImgRefresh;

  @NonNull
  public final TextView amountHintText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView protocolText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPayType;

  @NonNull
  public final RelativeLayout subLayout;

  @NonNull
  public final TextView submit;

  /**
   * Private, so instances come only from bind after every reference has been checked non-null.
   */
  private ActRechargeDialogFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView amountHintImg, @NonNull ImageView amountHintImgRefresh,
      @NonNull TextView amountHintText, @NonNull TextView amountText, @NonNull ImageView back,
      @NonNull ImageView close, @NonNull TextView protocolText, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewPayType, @NonNull RelativeLayout subLayout,
      @NonNull TextView submit) {
    this.rootView = rootView;
    this.amountHintImg = amountHintImg;
    this.amountHintImgRefresh = amountHintImgRefresh;
    this.amountHintText = amountHintText;
    this.amountText = amountText;
    this.back = back;
    this.close = close;
    this.protocolText = protocolText;
    this.recyclerView = recyclerView;
    this.recyclerViewPayType = recyclerViewPayType;
    this.subLayout = subLayout;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRechargeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree is neither attached nor given parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRechargeDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, addView below needs a
    // non-null parent or it throws.
    View root = inflater.inflate(R.layout.act_recharge_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRechargeDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every null check breaks out here, so the code after this block runs with id naming the view
    // that was not found.
    missingId: {
      id = R.id.amount_hint_img;
      ImageView amountHintImg = rootView.findViewById(id);
      if (amountHintImg == null) {
        break missingId;
      }

      id = R.id.amount_hint_img_refresh;
      ImageView amountHintImgRefresh = rootView.findViewById(id);
      if (amountHintImgRefresh == null) {
        break missingId;
      }

      id = R.id.amount_hint_text;
      TextView amountHintText = rootView.findViewById(id);
      if (amountHintText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.protocol_text;
      TextView protocolText = rootView.findViewById(id);
      if (protocolText == null) {
        break missingId;
      }

      // recycler_view and recycler_view_pay_type are distinct ids, each resolved independently;
      // swapping their fields would bind the wrong list.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_pay_type;
      RecyclerView recyclerViewPayType = rootView.findViewById(id);
      if (recyclerViewPayType == null) {
        break missingId;
      }

      id = R.id.sub_layout;
      RelativeLayout subLayout = rootView.findViewById(id);
      if (subLayout == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter list; a reorder between views of the
      // same type would assign one field to another view without any error.
      return new ActRechargeDialogFragmentBinding((LinearLayout) rootView, amountHintImg,
          amountHintImgRefresh, amountHintText, amountText, back, close, protocolText, recyclerView,
          recyclerViewPayType, subLayout, submit);
    }
    // For example, a tree with everything except submit passes ten checks and reports submit's
    // full package:type/entry name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
