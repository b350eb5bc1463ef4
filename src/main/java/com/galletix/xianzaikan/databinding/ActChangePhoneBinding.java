/*
 * Holds typed references to the views of the act_change_phone layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and passes it to bind.
 * bind resolves all ten required IDs under the root, wraps the included title bar in its own
 * ItemTitleBarBinding, and only then calls the private constructor. A layout that lacks any of
 * these views makes bind throw rather than return a partly filled binding, and every field is
 * final once built.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Instances come only from bind, because the constructor is private. getRoot returns the same root
 * view that bind was given, cast to ConstraintLayout.
 */
public final class ActChangePhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeBtText;

  @NonNull
  public final EditText changeCodeEdit;

  @NonNull
  public final TextView changeCodeTitle;

  @NonNull
  public final EditText changePhoneEdit;

  @NonNull
  public final ImageView closeInputImage;

  @NonNull
  public final View codeSpliteView;

  @NonNull
  public final Guideline guideline3;

  /**
   * Typed as a nested binding rather than a View: bind builds it from the view found under
   * R.id.include, so the title bar's own children are reached through this object.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final View phoneSpliteView;

  @NonNull
  public final TextView textView6;

  private ActChangePhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeBtText, @NonNull EditText changeCodeEdit,
      @NonNull TextView changeCodeTitle, @NonNull EditText changePhoneEdit,
      @NonNull ImageView closeInputImage, @NonNull View codeSpliteView,
      @NonNull Guideline guideline3, @NonNull ItemTitleBarBinding include,
      @NonNull View phoneSpliteView, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.changeBtText = changeBtText;
    this.changeCodeEdit = changeCodeEdit;
    this.changeCodeTitle = changeCodeTitle;
    this.changePhoneEdit = changePhoneEdit;
    this.closeInputImage = closeInputImage;
    this.codeSpliteView = codeSpliteView;
    this.guideline3 = guideline3;
    this.include = include;
    this.phoneSpliteView = phoneSpliteView;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not resolve the root's layout_* attributes against any
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so parent only supplies layout
    // parameters and the addView below does the attaching. When attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.act_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActChangePhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Each failed lookup leaves the block with id still holding the ID just tried, so the code
    // after the block can name it; if every view is found, the method returns from inside the
    // block.
    missingId: {
      id = R.id.change_bt_text;
      // findViewById searches the root and its descendants. Its result is cast to the local's
      // type, so a view with this ID but of another class throws ClassCastException instead of
      // yielding null.
      TextView changeBtText = rootView.findViewById(id);
      if (changeBtText == null) {
        break missingId;
      }

      id = R.id.change_code_edit;
      EditText changeCodeEdit = rootView.findViewById(id);
      if (changeCodeEdit == null) {
        break missingId;
      }

      id = R.id.change_code_title;
      TextView changeCodeTitle = rootView.findViewById(id);
      if (changeCodeTitle == null) {
        break missingId;
      }

      id = R.id.change_phone_edit;
      EditText changePhoneEdit = rootView.findViewById(id);
      if (changePhoneEdit == null) {
        break missingId;
      }

      id = R.id.close_input_image;
      ImageView closeInputImage = rootView.findViewById(id);
      if (closeInputImage == null) {
        break missingId;
      }

      id = R.id.code_splite_view;
      View codeSpliteView = rootView.findViewById(id);
      if (codeSpliteView == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // ItemTitleBarBinding.bind receives the included view as its root, so the title bar's
      // lookups are made under that view.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.phone_splite_view;
      View phoneSpliteView = rootView.findViewById(id);
      if (phoneSpliteView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // here, after all ten IDs were found.
      return new ActChangePhoneBinding((ConstraintLayout) rootView, changeBtText, changeCodeEdit,
          changeCodeTitle, changePhoneEdit, closeInputImage, codeSpliteView, guideline3,
          binding_include, phoneSpliteView, textView6);
    }
    // getResourceName turns the numeric ID into package:type/entry form. For example, an absent
    // textView6 is reported as com.galletix.xianzaikan:id/textView6 rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
