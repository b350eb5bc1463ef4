/*
 * Inflates the dialog_live_red_pack_result layout, or wraps a view already inflated from it, and
 * keeps its root FrameLayout with the nine child views bind finds in it. Both inflate overloads
 * pass the new root to bind. bind looks the children up one by one in a fixed order, from avatar
 * to win_group. The binding is only constructed after every lookup succeeds, so each public field
 * is non-null. The first absent child ends the search with a NullPointerException naming it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogLiveRedPackResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView notWin;

  @NonNull
  public final TextView num;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout vTopLayout;

  @NonNull
  public final TextView winCoin;

  @NonNull
  public final RelativeLayout winGroup;

  /**
   * Private, so instances come only from bind. The argument order must match the order in which
   * bind passes the nine found views.
   */
  private DialogLiveRedPackResultBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull TextView coinName, @NonNull TextView name,
      @NonNull TextView notWin, @NonNull TextView num, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout vTopLayout, @NonNull TextView winCoin,
      @NonNull RelativeLayout winGroup) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.coinName = coinName;
    this.name = name;
    this.notWin = notWin;
    this.num = num;
    this.recyclerView = recyclerView;
    this.vTopLayout = vTopLayout;
    this.winCoin = winCoin;
    this.winGroup = winGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedPackResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedPackResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is deferred to the check below so that
    // bind receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_live_red_pack_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedPackResultBinding bind(@NonNull View rootView) {
    // A failed lookup records its id and breaks out to the exception below.
    int id;
    missingId: {
      // RoundedImageView comes from a library; if the view with this id has another type, the
      // implicit cast throws ClassCastException before the null check runs.
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        id = R.id.avatar;
        break missingId;
      }

      TextView coinName = rootView.findViewById(R.id.coin_name);
      if (coinName == null) {
        id = R.id.coin_name;
        break missingId;
      }

      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
        break missingId;
      }

      TextView notWin = rootView.findViewById(R.id.not_win);
      if (notWin == null) {
        id = R.id.not_win;
        break missingId;
      }

      // For example, if avatar, coin_name, name and not_win are all found but num is not, id
      // becomes num's id. The remaining four lookups are skipped, and the exception names num.
      TextView num = rootView.findViewById(R.id.num);
      if (num == null) {
        id = R.id.num;
        break missingId;
      }

      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      LinearLayout vTopLayout = rootView.findViewById(R.id.v_top_layout);
      if (vTopLayout == null) {
        id = R.id.v_top_layout;
        break missingId;
      }

      TextView winCoin = rootView.findViewById(R.id.win_coin);
      if (winCoin == null) {
        id = R.id.win_coin;
        break missingId;
      }

      // Last of the nine checks. Passing it means every view the constructor needs has been found.
      RelativeLayout winGroup = rootView.findViewById(R.id.win_group);
      if (winGroup == null) {
        id = R.id.win_group;
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. A different root type throws
      // ClassCastException here even though every child was found.
      return new DialogLiveRedPackResultBinding((FrameLayout) rootView, avatar, coinName, name,
          notWin, num, recyclerView, vTopLayout, winCoin, winGroup);
    }
    // getResourceName gives the package:type/entry form, so the message ends with the missing
    // view's entry name, such as id/win_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
