/*
 * Inflates the dialog_gift_prize_pool layout and keeps typed references to its FrameLayout root,
 * the ImageView btn_close and the TextViews coin and level. Both inflate overloads hand the new
 * tree to bind, which finds these three children in order. It builds the binding only when all are
 * present and otherwise throws, naming the first missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogGiftPrizePoolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView level;

  private DialogGiftPrizePoolBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView coin, @NonNull TextView level) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.coin = coin;
    this.level = level;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftPrizePoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, the only combination where a null
    // parent is allowed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftPrizePoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens just below, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_prize_pool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftPrizePoolBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the error path outside the block can report it.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.level;
      TextView level = rootView.findViewById(id);
      if (level == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout's top element must be a FrameLayout or
      // subclass.
      return new DialogGiftPrizePoolBinding((FrameLayout) rootView, btnClose, coin, level);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing id, for example the prefix
    // followed by com.galletix.xianzaikan:id/coin when coin is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
