/*
 * Wraps one inflated item_pay_code_unuse_list layout and keeps typed references to seven of its
 * descendants: five text views and two nested containers. inflate builds the layout from the
 * resource and passes it to bind. bind finds each descendant by ID in a fixed order and builds the
 * instance only when all seven exist. Any missing one stops the process with an exception naming
 * its ID, so a live instance never holds a null field. getRoot returns the RelativeLayout that was
 * passed to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemPayCodeUnuseListBinding implements ViewBinding {
  /**
   * The root handed to bind. It is a different object from codeLeftLayout, even though both are
   * RelativeLayouts.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView codeCode;

  @NonNull
  public final TextView codeEndDate;

  /**
   * A nested container looked up by its own ID. The layout must give it R.id.code_left_layout, or
   * bind fails.
   */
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

  private ItemPayCodeUnuseListBinding(@NonNull RelativeLayout rootView, @NonNull TextView codeCode,
      @NonNull TextView codeEndDate, @NonNull RelativeLayout codeLeftLayout,
      @NonNull TextView codeLeftTips, @NonNull LinearLayout codeLinear,
      @NonNull TextView codeStartDate, @NonNull TextView codeTitle) {
    this.rootView = rootView;
    this.codeCode = codeCode;
    this.codeEndDate = codeEndDate;
    this.codeLeftLayout = codeLeftLayout;
    this.codeLeftTips = codeLeftTips;
    this.codeLinear = codeLinear;
    this.codeStartDate = codeStartDate;
    this.codeTitle = codeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayCodeUnuseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no layout params from a parent. Callers that later add it
    // to a container may need to set params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayCodeUnuseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false lets the inflater build layout params for it
    // without adding the view. Attaching happens only through the addView call, and that call
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_pay_code_unuse_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayCodeUnuseListBinding bind(@NonNull View rootView) {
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

      // The cast throws ClassCastException if the root is some other view type. That can happen
      // when bind is called on a view that was not inflated from this layout.
      return new ItemPayCodeUnuseListBinding((RelativeLayout) rootView, codeCode, codeEndDate,
          codeLeftLayout, codeLeftTips, codeLinear, codeStartDate, codeTitle);
    }
    // Lookups stop at the first miss. If code_left_tips is absent, three views are found, id holds
    // R.id.code_left_tips at the break, and code_linear, code_start_date and code_title are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
