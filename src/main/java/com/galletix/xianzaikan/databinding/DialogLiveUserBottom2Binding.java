/*
 * Binds dialog_live_user_bottom_2, a layout with a LinearLayout root, to four child views: two
 * FrameLayout buttons, an ImageView and a TextView. The inflate overloads build the view tree and
 * pass it to bind, which checks every required ID before it constructs the binding. A lookup that
 * returns null ends binding with a NullPointerException naming that ID, so a partly filled binding
 * is never returned.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogLiveUserBottom2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnFollow;

  @NonNull
  public final FrameLayout btnPriMsg;

  @NonNull
  public final ImageView followImg;

  @NonNull
  public final TextView followText;

  /**
   * Reachable only through bind, which passes views it has already checked for null.
   */
  private DialogLiveUserBottom2Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnFollow, @NonNull FrameLayout btnPriMsg,
      @NonNull ImageView followImg, @NonNull TextView followText) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnPriMsg = btnPriMsg;
    this.followImg = followImg;
    this.followText = followText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveUserBottom2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater and then calling addView separately lets a parent lend layout
   * params without attaching the view; attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static DialogLiveUserBottom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_live_user_bottom_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserBottom2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order btn_follow, btn_pri_msg, follow_img, follow_text; if several are
    // missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.btn_follow;
      FrameLayout btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_pri_msg;
      FrameLayout btnPriMsg = rootView.findViewById(id);
      if (btnPriMsg == null) {
        break missingId;
      }

      id = R.id.follow_img;
      ImageView followImg = rootView.findViewById(id);
      if (followImg == null) {
        break missingId;
      }

      id = R.id.follow_text;
      TextView followText = rootView.findViewById(id);
      if (followText == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; any other type fails this cast with
      // ClassCastException.
      return new DialogLiveUserBottom2Binding((LinearLayout) rootView, btnFollow, btnPriMsg,
          followImg, followText);
    }
    // id still holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
