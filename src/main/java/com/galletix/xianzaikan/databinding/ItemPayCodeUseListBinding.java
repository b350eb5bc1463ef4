/*
 * Wraps one inflated item_pay_code_use_list layout and keeps typed references to eight
 * descendants. They are the same seven code_* views found by the unused-list binding, plus a
 * CheckBox. inflate builds the layout and hands it to bind. bind searches each ID under the given
 * root in a fixed order and builds the instance only when all eight exist; otherwise it throws,
 * naming the first missing ID. Every public field is therefore non-null once an instance is
 * returned, and getRoot gives back the RelativeLayout root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemPayCodeUseListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeCode;

  @NonNull
  public final TextView codeEndDate;

  @NonNull
  public final RelativeLayout codeLeftLayout;

  @NonNull
  public final TextView codeLeftTips;

  @NonNull
  public final LinearLayout codeLinear;

  @NonNull
  public final TextView codeStartDate;

  @NonNull
  public final TextView codeTitle;

  /**
   * The same ID name, item_pay_check, is looked up in the item_pay binding as well. Each bind
   * searches only under its own root, so the two layouts never resolve each other's checkbox.
   */
  @NonNull
  public final CheckBox itemPayCheck;

  private ItemPayCodeUseListBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeCode,
      @NonNull TextView codeEndDate, @NonNull RelativeLayout codeLeftLayout,
      @NonNull TextView codeLeftTips, @NonNull LinearLayout codeLinear,
      @NonNull TextView codeStartDate, @NonNull TextView codeTitle,
      @NonNull CheckBox itemPayCheck) {
    this.rootView = rootView;
    this.codeCode = codeCode;
    this.codeEndDate = codeEndDate;
    this.codeLeftLayout = codeLeftLayout;
    this.codeLeftTips = codeLeftTips;
    this.codeLinear = codeLinear;
    this.codeStartDate = codeStartDate;
    this.codeTitle = codeTitle;
    this.itemPayCheck = itemPayCheck;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCodeUseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCodeUseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only shapes the layout params. The
    // addView below attaches, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pay_code_use_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCodeUseListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.code_code;
      TextView codeCode = rootView.findViewById(id);
      if (codeCode == null) {
        break missingId;
      }

      id = R.id.code_end_date;
      TextView codeEndDate = rootView.findViewById(id);
      if (codeEndDate == null) {
        break missingId;
      }

      id = R.id.code_left_layout;
      RelativeLayout codeLeftLayout = rootView.findViewById(id);
      if (codeLeftLayout == null) {
        break missingId;
      }

      id = R.id.code_left_tips;
      TextView codeLeftTips = rootView.findViewById(id);
      if (codeLeftTips == null) {
        break missingId;
      }

      id = R.id.code_linear;
      LinearLayout codeLinear = rootView.findViewById(id);
      if (codeLinear == null) {
        break missingId;
      }

      id = R.id.code_start_date;
      TextView codeStartDate = rootView.findViewById(id);
      if (codeStartDate == null) {
        break missingId;
      }

      id = R.id.code_title;
      TextView codeTitle = rootView.findViewById(id);
      if (codeTitle == null) {
        break missingId;
      }

      // The checkbox is looked up last. Every code_* view must already be present before a missing
      // checkbox is reported.
      id = R.id.item_pay_check;
      CheckBox itemPayCheck = rootView.findViewById(id);
      if (itemPayCheck == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException at this point.
      return new ItemPayCodeUseListBinding((RelativeLayout) rootView, codeCode, codeEndDate,
          codeLeftLayout, codeLeftTips, codeLinear, codeStartDate, codeTitle, itemPayCheck);
    }
    // id names the first ID that failed. A layout that has all seven code_* views but lacks the
    // checkbox passes seven checks and fails on the eighth, so the message names item_pay_check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
