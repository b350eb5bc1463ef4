/*
 * Gives typed access to the views of the dialog_main_tkl layout, whose root is a LinearLayout.
 * Either inflate overload builds the view tree and passes it to bind. bind finds five child views
 * by id and keeps them in final fields, so callers never search the tree again. bind stops at the
 * first view it cannot find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Instances come only from bind, because the constructor is private. Each field is assigned once
 * and is non-null.
 */
public final class DialogMainTklBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tklCancel;

  @NonNull
  public final TextView tklOk;

  private DialogMainTklBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView pic, @NonNull TextView title, @NonNull TextView tklCancel,
      @NonNull TextView tklOk) {
    this.rootView = rootView;
    this.desc = desc;
    this.pic = pic;
    this.title = title;
    this.tklCancel = tklCancel;
    this.tklOk = tklOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainTklBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainTklBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for the
    // root and still return the root rather than the parent. Attaching is done by hand below. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.dialog_main_tkl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainTklBinding bind(@NonNull View rootView) {
    // id holds the last id tried, so after a break it names the view that was absent. For example,
    // if pic is missing, the search stops at R.id.pic and the message names that entry.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tkl_cancel;
      TextView tklCancel = rootView.findViewById(id);
      if (tklCancel == null) {
        break missingId;
      }

      id = R.id.tkl_ok;
      TextView tklOk = rootView.findViewById(id);
      if (tklOk == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new DialogMainTklBinding((LinearLayout) rootView, desc, pic, title, tklCancel, tklOk);
    }
    // getResourceName turns the int id into a readable "package:type/entry" name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
