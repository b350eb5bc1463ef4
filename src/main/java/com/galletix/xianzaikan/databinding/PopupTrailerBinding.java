/*
 * Binds the popup_trailer layout: a ConstraintLayout root with a close ImageView, a LinearLayout
 * named line, a RecyclerView and a RelativeLayout title bar. The inflate overloads inflate the
 * layout and call bind, which finds each child by ID in a fixed order. It throws with the resource
 * name of the first one not found. The root is stored both in the private rootView, returned by
 * getRoot, and in the public linearLayout6.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupTrailerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout line;

  /**
   * Not a separate child: bind assigns the layout root here, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final RecyclerView rvTrailer;

  @NonNull
  public final RelativeLayout titleLayout;

  private PopupTrailerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout line, @NonNull ConstraintLayout linearLayout6,
      @NonNull RecyclerView rvTrailer, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.line = line;
    this.linearLayout6 = linearLayout6;
    this.rvTrailer = rvTrailer;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTrailerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTrailerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params. Attaching is left to addView, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_trailer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTrailerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress. If iv_close is present but line is not, the break leaves
    // id as R.id.line, and that name is reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it needs no null check. A root that is not
      // a ConstraintLayout throws ClassCastException here, after iv_close and line were found.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.rv_trailer;
      RecyclerView rvTrailer = rootView.findViewById(id);
      if (rvTrailer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PopupTrailerBinding((ConstraintLayout) rootView, ivClose, line, linearLayout6,
          rvTrailer, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
