/*
 * Wraps the item_video_report_foot layout, a LinearLayout holding a TextView btnReport and an
 * EditText edit. inflate creates the tree and calls bind, and bind only builds the binding once it
 * has found both views, so callers can use the fields without null checks.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemVideoReportFootBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final EditText edit;

  private ItemVideoReportFootBinding(@NonNull LinearLayout rootView, @NonNull TextView btnReport,
      @NonNull EditText edit) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.edit = edit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoReportFootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoReportFootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; it is attached separately so the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.item_video_report_foot, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReportFootBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in field order, btnReport then edit; the first null breaks out with id still set
    // to that view's id.
    missingId: {
      id = R.id.btn_report;
      TextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.edit;
      // The edit id must name an EditText or something derived from it; another TextView type
      // fails with ClassCastException on this assignment.
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ItemVideoReportFootBinding((LinearLayout) rootView, btnReport, edit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
