/*
 * Binds a ConstraintLayout-rooted layout: bind looks up fourteen ids in a fixed order and throws
 * with the resource name of the first one not found. One of those ids, titleBar, is wrapped in its
 * own ItemTitleBarBinding instead of being kept as a View. The root is stored twice, privately for
 * getRoot and publicly as rootView. The inflate overloads only create the view tree and leave all
 * lookups to bind, and the result never changes once built.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActCashingDetailBinding implements ViewBinding {
  /**
   * Value returned by getRoot. bind fills it and the public rootView field with the same
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView payCashNumber;

  @NonNull
  public final TextView payNumber;

  @NonNull
  public final TextView payType;

  /**
   * Not found by id: it is the root view itself, cast once in bind, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView70;

  @NonNull
  public final TextView textView71;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView76;

  /**
   * A nested binding over the included title bar view, not the view itself.
   */
  @NonNull
  public final ItemTitleBarBinding titleBar;

  /**
   * Plain View, so any view class carrying the id view31 satisfies the lookup.
   */
  @NonNull
  public final View view31;

  /**
   * The argument order must match bind's call exactly. There are ten TextView parameters, so
   * swapping two would still compile and silently mislabel fields.
   */
  private ActCashingDetailBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView confirm,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView imageView26,
      @NonNull TextView payCashNumber, @NonNull TextView payNumber, @NonNull TextView payType,
      @NonNull ConstraintLayout rootView, @NonNull TextView textView31, @NonNull TextView textView70,
      @NonNull TextView textView71, @NonNull TextView textView72, @NonNull TextView textView74,
      @NonNull TextView textView76, @NonNull ItemTitleBarBinding titleBar, @NonNull View view31) {
    this.rootLayout = rootLayout;
    this.confirm = confirm;
    this.constraintLayout4 = constraintLayout4;
    this.imageView26 = imageView26;
    this.payCashNumber = payCashNumber;
    this.payNumber = payNumber;
    this.payType = payType;
    this.rootView = rootView;
    this.textView31 = textView31;
    this.textView70 = textView70;
    this.textView71 = textView71;
    this.textView72 = textView72;
    this.textView74 = textView74;
    this.textView76 = textView76;
    this.titleBar = titleBar;
    this.view31 = view31;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActCashingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is left detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCashingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_cashing_detail, parent, false);
    // Precondition: a non-null parent is needed whenever attachToParent is true, because addView
    // is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCashingDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm;
      // The result is cast to the local's type, so a view of another class under this id throws
      // ClassCastException before the null check runs.
      TextView confirm = rootView.findViewById(id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = rootView.findViewById(id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = rootView.findViewById(id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.payCashNumber;
      TextView payCashNumber = rootView.findViewById(id);
      if (payCashNumber == null) {
        break missingId;
      }

      id = R.id.payNumber;
      TextView payNumber = rootView.findViewById(id);
      if (payNumber == null) {
        break missingId;
      }

      id = R.id.payType;
      TextView payType = rootView.findViewById(id);
      if (payType == null) {
        break missingId;
      }

      // The cast sits after six lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only once those six views exist.
      ConstraintLayout rootViewLayout = (ConstraintLayout) rootView;

      id = R.id.textView31;
      TextView textView31 = rootView.findViewById(id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView70;
      TextView textView70 = rootView.findViewById(id);
      if (textView70 == null) {
        break missingId;
      }

      id = R.id.textView71;
      TextView textView71 = rootView.findViewById(id);
      if (textView71 == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = rootView.findViewById(id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = rootView.findViewById(id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView76;
      TextView textView76 = rootView.findViewById(id);
      if (textView76 == null) {
        break missingId;
      }

      // Looked up as a plain View first, so the null check here reports the include itself as
      // missing before any of its children are examined.
      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested bind runs before view31 is checked, so a failure inside the title bar surfaces
      // ahead of a missing view31.
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      id = R.id.view31;
      View view31 = rootView.findViewById(id);
      if (view31 == null) {
        break missingId;
      }

      // The root is passed twice, as the private getRoot value and, through rootViewLayout, as the
      // public rootView field, matching the constructor's first and eighth parameters.
      return new ActCashingDetailBinding((ConstraintLayout) rootView, confirm, constraintLayout4,
          imageView26, payCashNumber, payNumber, payType, rootViewLayout, textView31, textView70,
          textView71, textView72, textView74, textView76, binding_titleBar, view31);
    }
    // id still holds the first id that was not found. The message reads e.g. "Missing required
    // view with ID: com.galletix.xianzaikan:id/view31".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an absent
    // field, and both inflate overloads pass it on unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
