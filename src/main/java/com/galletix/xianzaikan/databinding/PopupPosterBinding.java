/*
 * Binds the popup_poster layout, whose ConstraintLayout root holds a close ImageView, a
 * RecyclerView and a RelativeLayout title bar. The inflate overloads inflate the layout and pass
 * it to bind, which resolves each child by ID and throws on the first missing one. Two names can
 * mislead. The public rootView field is a child found by R.id.rootView, not the root.
 * linearLayout6 is the root itself, the same object getRoot returns from rootView_.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupPosterBinding implements ViewBinding {
  /**
   * The inflated layout root returned by getRoot. The underscore keeps it apart from the public
   * rootView field, which holds a different view.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout linearLayout6;

  /**
   * A child looked up under R.id.rootView inside the layout. It is never the object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPoster;

  @NonNull
  public final RelativeLayout titleLayout;

  private PopupPosterBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout linearLayout6, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPoster, @NonNull RelativeLayout titleLayout) {
    this.rootView_ = rootView_;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.rootView = rootView;
    this.rvPoster = rvPoster;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopupPosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only, and the view is attached afterwards. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPosterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root layout itself is exposed as linearLayout6.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      // The result goes into rootView2 because the name rootView is already taken by the method
      // parameter, which is the layout root being bound.
      id = R.id.rootView;
      ConstraintLayout rootView2 = rootView.findViewById(id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.rv_poster;
      RecyclerView rvPoster = rootView.findViewById(id);
      if (rvPoster == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is passed as both the first and third arguments, so rootView_ and linearLayout6
      // refer to one object.
      return new PopupPosterBinding((ConstraintLayout) rootView, ivClose, linearLayout6, rootView2,
          rvPoster, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
