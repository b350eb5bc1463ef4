/*
 * Holds the four TextViews of the dialog_common_view layout under a LinearLayout root. Inflating
 * the layout leads straight into bind. bind finds common_cancel, common_message, common_ok and
 * common_title in that order, and either builds the holder or throws NullPointerException with the
 * first absent id's resource name.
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

public final class DialogCommonViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commonCancel;

  @NonNull
  public final TextView commonMessage;

  @NonNull
  public final TextView commonOk;

  @NonNull
  public final TextView commonTitle;

  private DialogCommonViewBinding(@NonNull LinearLayout rootView, @NonNull TextView commonCancel,
      @NonNull TextView commonMessage, @NonNull TextView commonOk, @NonNull TextView commonTitle) {
    this.rootView = rootView;
    this.commonCancel = commonCancel;
    this.commonMessage = commonMessage;
    this.commonOk = commonOk;
    this.commonTitle = commonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, which is the layout root after inflate.
    return rootView;
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_view, parent, false);
    // inflate is called with attachToParent false above, so the view is attached here by hand, and
    // only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.common_cancel;
      // If a view with this id exists but is not a TextView, the assignment throws
      // ClassCastException instead of reaching the missing-view path.
      TextView commonCancel = rootView.findViewById(id);
      if (commonCancel == null) {
        break missingId;
      }

      id = R.id.common_message;
      TextView commonMessage = rootView.findViewById(id);
      if (commonMessage == null) {
        break missingId;
      }

      id = R.id.common_ok;
      TextView commonOk = rootView.findViewById(id);
      if (commonOk == null) {
        break missingId;
      }

      id = R.id.common_title;
      TextView commonTitle = rootView.findViewById(id);
      if (commonTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null; the root must be a LinearLayout for the
      // cast.
      return new DialogCommonViewBinding((LinearLayout) rootView, commonCancel, commonMessage,
          commonOk, commonTitle);
    }
    // The missing-view message uses the full resource name, for example
    // com.galletix.xianzaikan:id/common_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
