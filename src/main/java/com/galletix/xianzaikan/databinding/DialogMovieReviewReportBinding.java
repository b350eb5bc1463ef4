/*
 * Binds the dialog_movie_review_report layout to typed fields: a LinearLayout root, a RecyclerView
 * and a cancel TextView. Both inflate overloads end in bind, so a new view tree and an existing
 * one pass the same missing-view check. bind builds the holder only when every required child is
 * found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogMovieReviewReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same object as root, because bind passes the cast root view for both, so either
   * field reaches the outer LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDialogReport;

  @NonNull
  public final TextView tvDialogReportCancel;

  private DialogMovieReviewReportBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvDialogReport,
      @NonNull TextView tvDialogReportCancel) {
    this.root = root;
    this.rootView = rootView;
    this.rvDialogReport = rvDialogReport;
    this.tvDialogReportCancel = tvDialogReportCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMovieReviewReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieReviewReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false for attachToParent and the view is added by hand afterwards, while
    // parent still supplies layout params; when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_movie_review_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieReviewReportBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is reported.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rv_dialog_report;
      RecyclerView rvDialogReport = rootView.findViewById(id);
      if (rvDialogReport == null) {
        break missingId;
      }

      id = R.id.tv_dialog_report_cancel;
      TextView tvDialogReportCancel = rootView.findViewById(id);
      if (tvDialogReportCancel == null) {
        break missingId;
      }

      return new DialogMovieReviewReportBinding((LinearLayout) rootView, rootView1, rvDialogReport,
          tvDialogReportCancel);
    }
    // id still holds the ID whose lookup failed; if only the cancel text is absent, the name reads
    // like com.galletix.xianzaikan:id/tv_dialog_report_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
