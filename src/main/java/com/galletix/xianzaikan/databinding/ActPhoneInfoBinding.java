/*
 * Binds the act_phone_info layout to typed fields, including a nested holder for an included title
 * bar. inflate builds the tree and passes it to bind. bind searches each required ID in turn,
 * building the nested ItemTitleBarBinding as soon as its container view is found. Any missing ID
 * stops the process with a NullPointerException naming the first absent resource. Otherwise, all
 * references are stored once in final fields.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActPhoneInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeText;

  /**
   * Holder for the view found under R.id.include, built by ItemTitleBarBinding.bind, not a raw
   * view.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView textView40;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView5;

  /**
   * Declared as plain View, so any view class under view17 is accepted.
   */
  @NonNull
  public final View view17;

  private ActPhoneInfoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView changeText,
      @NonNull ItemTitleBarBinding include, @NonNull TextView phoneText,
      @NonNull TextView textView40, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView textView5, @NonNull View view17) {
    this.rootView = rootView;
    this.changeText = changeText;
    this.include = include;
    this.phoneText = phoneText;
    this.textView40 = textView40;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView5 = textView5;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhoneInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhoneInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done separately and requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_phone_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhoneInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so when a break happens, id names the view that was
    // missing and no later ID is searched.
    missingId: {
      id = R.id.change_text;
      TextView changeText = rootView.findViewById(id);
      if (changeText == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as plain View because only ItemTitleBarBinding.bind below needs it.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs right after the null check, before the remaining lookups. Any exception thrown from
      // that nested bind leaves this method directly and skips the missing-ID message below.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.phone_text;
      TextView phoneText = rootView.findViewById(id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = rootView.findViewById(id);
      if (textView40 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = rootView.findViewById(id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = rootView.findViewById(id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.view17;
      // Unlike the TextView lookups, this accepts a view of any class, so no ClassCastException
      // can come from this ID.
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ActPhoneInfoBinding((ConstraintLayout) rootView, changeText, binding_include,
          phoneText, textView40, textView42, textView43, textView5, view17);
    }
    // id still holds the failed lookup's ID; getResourceName gives its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
