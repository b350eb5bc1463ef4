/*
 * Binds the act_pay_order layout, whose root is a RelativeLayout, to typed fields. bind first
 * binds the included title bar as its own binding object. It then finds a LinearLayout, a button,
 * a RecyclerView and eight text views by ID. inflate builds the tree from the resource and passes
 * it to bind. A missing ID stops bind with a NullPointerException naming the first view not found.
 * The root is kept both as rootView and as the public relativeLayout field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActPayOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a plain view, so the title bar's own children are reached through
   * this object.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final LinearLayout moviePayLayout;

  @NonNull
  public final Button paySubmit;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The root RelativeLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textPayLine;

  /**
   * textPayLine and textPayLine1 come from two distinct IDs, text_pay_line and text_pay_line1, so
   * each must exist in the layout.
   */
  @NonNull
  public final TextView textPayLine1;

  @NonNull
  public final TextView textPayOrderCountDown;

  @NonNull
  public final TextView textPayOrderPrice;

  @NonNull
  public final TextView textPayTitle;

  @NonNull
  public final TextView txtPayTips;

  @NonNull
  public final TextView vLife;

  @NonNull
  public final TextView yang;

  private ActPayOrderBinding(@NonNull RelativeLayout rootView, @NonNull ItemTitleBarBinding include,
      @NonNull LinearLayout moviePayLayout, @NonNull Button paySubmit,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView textPayLine, @NonNull TextView textPayLine1,
      @NonNull TextView textPayOrderCountDown, @NonNull TextView textPayOrderPrice,
      @NonNull TextView textPayTitle, @NonNull TextView txtPayTips, @NonNull TextView vLife,
      @NonNull TextView yang) {
    this.rootView = rootView;
    this.include = include;
    this.moviePayLayout = moviePayLayout;
    this.paySubmit = paySubmit;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textPayLine = textPayLine;
    this.textPayLine1 = textPayLine1;
    this.textPayOrderCountDown = textPayOrderCountDown;
    this.textPayOrderPrice = textPayOrderPrice;
    this.textPayTitle = textPayTitle;
    this.txtPayTips = txtPayTips;
    this.vLife = vLife;
    this.yang = yang;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters while inflating; addView runs separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.act_pay_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // The include is checked first. If it and yang were both missing, only include would be
      // reported, and the eleven later lookups would never run.
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      // ItemTitleBarBinding.bind runs before moviePayLayout is searched, so any exception it
      // raises ends this bind before the remaining views are checked.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);
      LinearLayout moviePayLayout = rootView.findViewById(R.id.movie_pay_layout);
      if (moviePayLayout == null) {
        id = R.id.movie_pay_layout;
        break missingId;
      }
      Button paySubmit = rootView.findViewById(R.id.pay_submit);
      if (paySubmit == null) {
        id = R.id.pay_submit;
        break missingId;
      }
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // A root that is not a RelativeLayout throws ClassCastException here, after four checks and
      // before text_pay_line and the later views are searched.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;
      TextView textPayLine = rootView.findViewById(R.id.text_pay_line);
      if (textPayLine == null) {
        id = R.id.text_pay_line;
        break missingId;
      }
      TextView textPayLine1 = rootView.findViewById(R.id.text_pay_line1);
      if (textPayLine1 == null) {
        id = R.id.text_pay_line1;
        break missingId;
      }
      TextView textPayOrderCountDown = rootView.findViewById(R.id.text_pay_order_count_down);
      if (textPayOrderCountDown == null) {
        id = R.id.text_pay_order_count_down;
        break missingId;
      }
      TextView textPayOrderPrice = rootView.findViewById(R.id.text_pay_order_price);
      if (textPayOrderPrice == null) {
        id = R.id.text_pay_order_price;
        break missingId;
      }
      TextView textPayTitle = rootView.findViewById(R.id.text_pay_title);
      if (textPayTitle == null) {
        id = R.id.text_pay_title;
        break missingId;
      }
      TextView txtPayTips = rootView.findViewById(R.id.txt_pay_tips);
      if (txtPayTips == null) {
        id = R.id.txt_pay_tips;
        break missingId;
      }
      TextView vLife = rootView.findViewById(R.id.v_life);
      if (vLife == null) {
        id = R.id.v_life;
        break missingId;
      }
      TextView yang = rootView.findViewById(R.id.yang);
      if (yang == null) {
        id = R.id.yang;
        break missingId;
      }
      // The root is cast again for the rootView argument, so rootView and relativeLayout hold the
      // same instance.
      return new ActPayOrderBinding((RelativeLayout) rootView, binding_include, moviePayLayout,
          paySubmit, recyclerView, relativeLayout, textPayLine, textPayLine1, textPayOrderCountDown,
          textPayOrderPrice, textPayTitle, txtPayTips, vLife, yang);
    }
    // id always holds the view that ended the search, because every path into this point sets it
    // just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
