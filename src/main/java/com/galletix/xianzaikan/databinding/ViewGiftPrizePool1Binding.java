/*
 * Binds view_gift_prize_pool_1, a FrameLayout carrying an avatar, a coin text, two images, a name
 * and a nested FrameLayout, to typed fields. Inflation funnels into bind, which resolves six views
 * by id in declaration order. The first absent one ends the block and its resource name goes into
 * the thrown exception, so later ids are not checked.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewGiftPrizePool1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView coin;

  @NonNull
  public final ImageView guang;

  @NonNull
  public final ImageView meteor;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout winView;

  private ViewGiftPrizePool1Binding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView coin, @NonNull ImageView guang,
      @NonNull ImageView meteor, @NonNull TextView name, @NonNull FrameLayout winView) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.coin = coin;
    this.guang = guang;
    this.meteor = meteor;
    this.name = name;
    this.winView = winView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftPrizePool1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPrizePool1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the FrameLayout root for bind; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.view_gift_prize_pool_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPrizePool1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.guang;
      ImageView guang = rootView.findViewById(id);
      if (guang == null) {
        break missingId;
      }

      id = R.id.meteor;
      ImageView meteor = rootView.findViewById(id);
      if (meteor == null) {
        break missingId;
      }

      // Unlike the other five ids, name comes from the io.rong.imlib R class, so the layout's view
      // must use that library's id.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // winView is a FrameLayout found by id inside the root, a separate view from rootView.
      id = R.id.win_view;
      FrameLayout winView = rootView.findViewById(id);
      if (winView == null) {
        break missingId;
      }

      // Built only when all six lookups succeeded; the root cast can still throw
      // ClassCastException for a root that is not a FrameLayout.
      return new ViewGiftPrizePool1Binding((FrameLayout) rootView, avatar, coin, guang, meteor,
          name, winView);
    }
    // id still holds the value set just before the failed lookup: a missing guang reports the
    // guang resource name even though avatar and coin were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
