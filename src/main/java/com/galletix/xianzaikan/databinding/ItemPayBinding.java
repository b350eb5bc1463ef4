/*
 * Wraps one inflated item_pay layout and keeps direct references to its five child views, so
 * callers skip repeated lookups. An instance comes either from inflate, which builds the layout
 * and passes it to bind, or from bind on a view the caller already has. bind resolves every child
 * before the private constructor runs, so each public field is non-null once an instance exists.
 * getRoot returns the top ConstraintLayout for placing on screen.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final CheckBox itemPayCheck;

  @NonNull
  public final ImageView itemPayIcon;

  @NonNull
  public final TextView itemPayTips;

  @NonNull
  public final TextView itemPayTxt;

  private ItemPayBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline5,
      @NonNull CheckBox itemPayCheck, @NonNull ImageView itemPayIcon,
      @NonNull TextView itemPayTips, @NonNull TextView itemPayTxt) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.itemPayCheck = itemPayCheck;
    this.itemPayIcon = itemPayIcon;
    this.itemPayTips = itemPayTips;
    this.itemPayTxt = itemPayTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so a non-null parent only supplies layout params; the explicit
    // addView below does any attaching. With attachToParent true and a null parent, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = rootView.findViewById(id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.item_pay_check;
      CheckBox itemPayCheck = rootView.findViewById(id);
      if (itemPayCheck == null) {
        break missingId;
      }

      id = R.id.item_pay_icon;
      ImageView itemPayIcon = rootView.findViewById(id);
      if (itemPayIcon == null) {
        break missingId;
      }

      id = R.id.item_pay_tips;
      TextView itemPayTips = rootView.findViewById(id);
      if (itemPayTips == null) {
        break missingId;
      }

      id = R.id.item_pay_txt;
      TextView itemPayTxt = rootView.findViewById(id);
      if (itemPayTxt == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after every
      // child was found.
      return new ItemPayBinding((ConstraintLayout) rootView, guideline5, itemPayCheck, itemPayIcon,
          itemPayTips, itemPayTxt);
    }
    // id still holds the ID whose lookup failed. If item_pay_icon is absent, the first two checks
    // pass and the break happens with id set to R.id.item_pay_icon, so the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
