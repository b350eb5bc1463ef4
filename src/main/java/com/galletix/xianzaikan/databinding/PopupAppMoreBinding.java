/*
 * Inflates or wraps the popup_app_more layout and exposes its root LinearLayout plus the tvCancel,
 * tvPutForward and tvReport TextViews. The static inflate overloads create the view tree and hand
 * it to bind. bind resolves the three children in a fixed order and either returns a complete
 * holder or throws NullPointerException naming the first id it could not find. The holder keeps no
 * other state.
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

public final class PopupAppMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPutForward;

  @NonNull
  public final TextView tvReport;

  private PopupAppMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvPutForward, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvPutForward = tvPutForward;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the explicit addView below does that when
    // asked, and a non-null parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_app_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order tv_cancel, tv_put_forward, tv_report; if both tv_put_forward and
      // tv_report are missing, only tv_put_forward is reported, because the first break ends the
      // search.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_put_forward;
      TextView tvPutForward = rootView.findViewById(id);
      if (tvPutForward == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root itself becomes the private rootView returned by getRoot, and the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new PopupAppMoreBinding((LinearLayout) rootView, tvCancel, tvPutForward, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
