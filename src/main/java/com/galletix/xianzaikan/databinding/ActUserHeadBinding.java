/*
 * Binds the act_user_head layout: a ConstraintLayout root containing two ImageViews, a TextView, a
 * StatusBarHeightView and a ZoomImageView. The same root object is exposed twice, through getRoot
 * and through a public field, because the layout also gives its root the ID name rootView. inflate
 * and bind work as in the other bindings: children are looked up in a fixed order, and the first
 * absent one produces a NullPointerException naming it.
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
import com.galletix.xianzaikan.widget.ZoomImageView;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;

public final class ActUserHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same object as the public rootView field, since both come
   * from the single root passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView backView;

  @NonNull
  public final ImageView rightImage;

  /**
   * Public alias of the root. Code that uses binding.rootView works on the same ConstraintLayout
   * that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StatusBarHeightView topBar;

  /**
   * Typed as ZoomImageView, so a plain ImageView at zoom_image fails with ClassCastException at
   * the assignment instead of being accepted.
   */
  @NonNull
  public final ZoomImageView zoomImage;

  private ActUserHeadBinding(@NonNull ConstraintLayout rootView_, @NonNull ImageView backView,
      @NonNull ImageView rightImage, @NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull StatusBarHeightView topBar,
      @NonNull ZoomImageView zoomImage) {
    this.rootView_ = rootView_;
    this.backView = backView;
    this.rightImage = rightImage;
    this.rootView = rootView;
    this.titleText = titleText;
    this.topBar = topBar;
    this.zoomImage = zoomImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActUserHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActUserHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so a parent can still supply layout params, then attaches explicitly
    // when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.act_user_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActUserHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_view;
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.right_image;
      ImageView rightImage = rootView.findViewById(id);
      if (rightImage == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the public rootView field.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // The root cast above runs before this lookup. A root that is not a ConstraintLayout
      // therefore throws ClassCastException even when title_text, top_bar or zoom_image are
      // missing.
      id = R.id.title_text;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      StatusBarHeightView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.zoom_image;
      ZoomImageView zoomImage = rootView.findViewById(id);
      if (zoomImage == null) {
        break missingId;
      }

      return new ActUserHeadBinding((ConstraintLayout) rootView, backView, rightImage, rootLayout,
          titleText, topBar, zoomImage);
    }
    // If top_bar were absent, id would still hold R.id.top_bar and the message would end with
    // com.galletix.xianzaikan:id/top_bar. Lookups after it, such as zoom_image, are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
