/*
 * Exposes the button and edit box of the popup_movie_review_danmu layout as typed fields under a
 * LinearLayout root. Either inflate overload inflates the layout and then delegates to bind, which
 * is the single place where views are resolved. Lookups run in a fixed order and stop at the first
 * missing ID. That ID's resource name is then put into a NullPointerException, so a caller
 * receives either a fully populated binding or an exception.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupMovieReviewDanmuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 弹幕按钮
   */
  @NonNull
  public final Button btnPopupDanmuMovieReview;

  /**
   * 弹幕编辑框
   */
  @NonNull
  public final EditText etPopupDanmuMoviewReview;

  private PopupMovieReviewDanmuBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnPopupDanmuMovieReview, @NonNull EditText etPopupDanmuMoviewReview) {
    this.rootView = rootView;
    this.btnPopupDanmuMovieReview = btnPopupDanmuMovieReview;
    this.etPopupDanmuMoviewReview = etPopupDanmuMoviewReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMovieReviewDanmuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMovieReviewDanmuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to it afterwards, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_movie_review_danmu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMovieReviewDanmuBinding bind(@NonNull View rootView) {
    int id;
    // The button is looked up first. If both it and the edit box are missing, only
    // btn_popup_danmu_movie_review is reported, because the break skips the second lookup.
    missingId: {
      id = R.id.btn_popup_danmu_movie_review;
      Button btnPopupDanmuMovieReview = rootView.findViewById(id);
      if (btnPopupDanmuMovieReview == null) {
        break missingId;
      }

      id = R.id.et_popup_danmu_moview_review;
      EditText etPopupDanmuMoviewReview = rootView.findViewById(id);
      if (etPopupDanmuMoviewReview == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a LinearLayout
      // fails with ClassCastException rather than the missing-ID exception.
      return new PopupMovieReviewDanmuBinding((LinearLayout) rootView, btnPopupDanmuMovieReview,
          etPopupDanmuMoviewReview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
