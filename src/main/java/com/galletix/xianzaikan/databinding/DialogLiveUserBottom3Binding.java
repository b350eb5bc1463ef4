/*
 * Binds dialog_live_user_bottom_3, a LinearLayout-rooted layout, to a TextView, a FrameLayout and
 * a plain View. Inflation goes through bind, which requires all three IDs to resolve under the
 * root and otherwise throws a NullPointerException naming the first one missing.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogLiveUserBottom3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blackText;

  @NonNull
  public final FrameLayout btnHomePage;

  /**
   * Typed as plain View, so any widget class with this ID satisfies the lookup.
   */
  @NonNull
  public final View line1;

  /**
   * Private; bind calls it only after all three lookups have succeeded.
   */
  private DialogLiveUserBottom3Binding(@NonNull LinearLayout rootView,
      @NonNull TextView blackText, @NonNull FrameLayout btnHomePage, @NonNull View line1) {
    this.rootView = rootView;
    this.blackText = blackText;
    this.btnHomePage = btnHomePage;
    this.line1 = line1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveUserBottom3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attachToRoot false so that attaching stays under this method's
   * control, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static DialogLiveUserBottom3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_user_bottom_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserBottom3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run black_text, btn_home_page, line1, and the first null breaks out with id still
    // set to that lookup.
    missingId: {
      id = R.id.black_text;
      TextView blackText = rootView.findViewById(id);
      if (blackText == null) {
        break missingId;
      }

      id = R.id.btn_home_page;
      FrameLayout btnHomePage = rootView.findViewById(id);
      if (btnHomePage == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogLiveUserBottom3Binding((LinearLayout) rootView, blackText, btnHomePage,
          line1);
    }
    // Converts the numeric id into its resource name so the error message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
