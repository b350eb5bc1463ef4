/*
 * Binds the dialog_movie_review_del_and_report layout, whose root is a LinearLayout, holding two
 * TextViews, two plain Views, a cancel TextView and the root itself. Both inflate overloads end in
 * bind. bind looks up five views by id and then reuses the root as a sixth reference. The binding
 * therefore exposes the same LinearLayout twice: through getRoot and through the public rootView
 * field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Built only by bind, through the private constructor. All seven references are fixed once set.
 */
public final class DialogMovieReviewDelAndReportBinding implements ViewBinding {
  /**
   * Backs getRoot. The field is named rootLayout because rootView is taken by the public field
   * below.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView cancel;

  /**
   * Declared as a plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View delViewLine;

  @NonNull
  public final TextView movieReviewDel;

  @NonNull
  public final TextView movieReviewReport;

  @NonNull
  public final View reportViewLine;

  /**
   * Refers to the same LinearLayout object as rootLayout, because bind passes the one root for
   * both.
   */
  @NonNull
  public final LinearLayout rootView;

  private DialogMovieReviewDelAndReportBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView cancel, @NonNull View delViewLine, @NonNull TextView movieReviewDel,
      @NonNull TextView movieReviewReport, @NonNull View reportViewLine,
      @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.cancel = cancel;
    this.delViewLine = delViewLine;
    this.movieReviewDel = movieReviewDel;
    this.movieReviewReport = movieReviewReport;
    this.reportViewLine = reportViewLine;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogMovieReviewDelAndReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieReviewDelAndReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns this layout's root for bind. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_movie_review_del_and_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieReviewDelAndReportBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break reports the view that was absent, such as delViewLine
    // if that id is missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.delViewLine;
      View delViewLine = rootView.findViewById(id);
      if (delViewLine == null) {
        break missingId;
      }

      id = R.id.movieReviewDel;
      TextView movieReviewDel = rootView.findViewById(id);
      if (movieReviewDel == null) {
        break missingId;
      }

      id = R.id.movieReviewReport;
      TextView movieReviewReport = rootView.findViewById(id);
      if (movieReviewReport == null) {
        break missingId;
      }

      id = R.id.reportViewLine;
      View reportViewLine = rootView.findViewById(id);
      if (reportViewLine == null) {
        break missingId;
      }

      // The layout's root carries the id "rootView", so it is bound twice.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The first and last arguments are the same root. Any class other than LinearLayout makes
      // these casts throw ClassCastException.
      return new DialogMovieReviewDelAndReportBinding((LinearLayout) rootView, cancel, delViewLine,
          movieReviewDel, movieReviewReport, reportViewLine, rootView1);
    }
    // The failing int id is turned into its resource name before the exception is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
