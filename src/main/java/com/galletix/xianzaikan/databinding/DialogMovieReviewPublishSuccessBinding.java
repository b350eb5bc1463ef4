/*
 * Wraps the dialog_movie_review_publish_success layout, whose root is a LinearLayout, exposing
 * four TextViews and an ImageButton. Inflation in either overload leads to bind. bind looks up the
 * five ids in a fixed order and returns a complete binding, or throws naming the first missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * The private constructor leaves bind as the only way to create one. Its five views and root are
 * set once and are non-null.
 */
public final class DialogMovieReviewPublishSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Typed as ImageButton, so bind requires the view with this id to be an ImageButton or a
   * subclass of it.
   */
  @NonNull
  public final ImageButton ivPublishSuccessClose;

  @NonNull
  public final TextView publishSuccessShare;

  @NonNull
  public final TextView publishSuccessShow;

  @NonNull
  public final TextView title;

  private DialogMovieReviewPublishSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView desc, @NonNull ImageButton ivPublishSuccessClose,
      @NonNull TextView publishSuccessShare, @NonNull TextView publishSuccessShow,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.ivPublishSuccessClose = ivPublishSuccessClose;
    this.publishSuccessShare = publishSuccessShare;
    this.publishSuccessShow = publishSuccessShow;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieReviewPublishSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieReviewPublishSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false, so bind gets the layout root
    // rather than the parent. Attaching by hand fails if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.dialog_movie_review_publish_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieReviewPublishSuccessBinding bind(@NonNull View rootView) {
    int id;
    // If several ids are absent, the one checked first is reported. With both desc and title
    // missing, the message names desc.
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.iv_publish_success_close;
      // A view with this id of a class other than ImageButton throws ClassCastException here
      // instead of taking the missing-id path.
      ImageButton ivPublishSuccessClose = rootView.findViewById(id);
      if (ivPublishSuccessClose == null) {
        break missingId;
      }

      id = R.id.publish_success_share;
      TextView publishSuccessShare = rootView.findViewById(id);
      if (publishSuccessShare == null) {
        break missingId;
      }

      id = R.id.publish_success_show;
      TextView publishSuccessShow = rootView.findViewById(id);
      if (publishSuccessShow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout. The four TextView arguments share a type, so their order
      // must match the constructor's parameters.
      return new DialogMovieReviewPublishSuccessBinding((LinearLayout) rootView, desc,
          ivPublishSuccessClose, publishSuccessShare, publishSuccessShow, title);
    }
    // The id from the failed lookup is converted to its resource name so the exception shows a
    // readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
