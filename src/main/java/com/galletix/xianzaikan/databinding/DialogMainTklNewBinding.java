/*
 * Wraps the dialog_main_tkl_new layout, whose root is a LinearLayout, in a binding that holds five
 * looked-up child views, one of them a CircleImageView. Either inflate overload builds the tree
 * and hands its root to bind. bind searches for each id in turn and creates the binding only when
 * all five are found. Otherwise it throws with the name of the first id that was absent.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The private constructor means bind is the only way to get an instance. Its fields never change
 * after construction.
 */
public final class DialogMainTklNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final CircleImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView tklOk;

  private DialogMainTklNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull CircleImageView icon, @NonNull TextView name, @NonNull ImageView pic,
      @NonNull TextView tklOk) {
    this.rootView = rootView;
    this.close = close;
    this.icon = icon;
    this.name = name;
    this.pic = pic;
    this.tklOk = tklOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMainTklNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes go unused until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMainTklNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make fitting layout params. The inflater
    // returns the layout root itself because attach is false. A true attachToParent with a null
    // parent fails in addView.
    View root = inflater.inflate(R.layout.dialog_main_tkl_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMainTklNewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the id that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.close;
      ImageView close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.icon;
      // The result is cast to CircleImageView on assignment. A view with this id but of another
      // class throws ClassCastException here, instead of breaking out.
      CircleImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.tkl_ok;
      TextView tklOk = rootView.findViewById(id);
      if (tklOk == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind is handed a view of
      // another class.
      return new DialogMainTklNewBinding((LinearLayout) rootView, close, icon, name, pic, tklOk);
    }
    // The message carries the resource name, not the int, for example "package:id/icon" if the
    // icon view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
