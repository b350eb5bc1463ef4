/*
 * Holds direct references to the views of the dialog_live_red_pack_rob layout, so callers can
 * reach them without repeated lookups. Both inflate overloads create the layout and hand its root
 * to bind. bind resolves eighteen required child views by id in a fixed order and builds an
 * instance only when every one is present. The root must be a FrameLayout, which getRoot returns.
 * All fields are final, so a binding reflects one inflated view tree for its whole life.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogLiveRedPackRobBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView btnDetail;

  @NonNull
  public final TextView btnDetail2;

  @NonNull
  public final FrameLayout btnRob;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final FrameLayout resultGroup;

  /**
   * robGroup is a RelativeLayout found under rob_group, while robGroup1 is a separate FrameLayout
   * found under rob_group_1.
   */
  @NonNull
  public final RelativeLayout robGroup;

  @NonNull
  public final FrameLayout robGroup1;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final RelativeLayout waitGroup;

  @NonNull
  public final TextView winCoin;

  @NonNull
  public final RelativeLayout winGroup;

  @NonNull
  public final TextView winTip;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; the constructor itself does no checks.
   */
  private DialogLiveRedPackRobBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull TextView btnDetail, @NonNull TextView btnDetail2, @NonNull FrameLayout btnRob,
      @NonNull TextView countDown, @NonNull TextView msg, @NonNull TextView name,
      @NonNull FrameLayout resultGroup, @NonNull RelativeLayout robGroup,
      @NonNull FrameLayout robGroup1, @NonNull TextView text, @NonNull TextView title,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull RelativeLayout waitGroup,
      @NonNull TextView winCoin, @NonNull RelativeLayout winGroup, @NonNull TextView winTip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnDetail = btnDetail;
    this.btnDetail2 = btnDetail2;
    this.btnRob = btnRob;
    this.countDown = countDown;
    this.msg = msg;
    this.name = name;
    this.resultGroup = resultGroup;
    this.robGroup = robGroup;
    this.robGroup1 = robGroup1;
    this.text = text;
    this.title = title;
    this.title1 = title1;
    this.title2 = title2;
    this.waitGroup = waitGroup;
    this.winCoin = winCoin;
    this.winGroup = winGroup;
    this.winTip = winTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveRedPackRobBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the root's XML
    // layout_ attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveRedPackRobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. parent is passed only so the inflater can build the
    // root's layout params, and the call returns the layout root itself rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.dialog_live_red_pack_rob, parent, false);
    // attachToParent true requires a non-null parent, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing the root is already in parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogLiveRedPackRobBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each lookup breaks out on the first null, and later views are never searched. For example,
    // if avatar and btn_detail resolve but btn_detail_2 does not, id equals R.id.btn_detail_2 at
    // the break and the exception names that resource.
    missingId: {
      id = R.id.avatar;
      // findViewById searches rootView and its descendants. The result is assigned to the declared
      // type, so a view of an unrelated class under this id causes a ClassCastException rather
      // than the missing-view error.
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      TextView btnDetail = rootView.findViewById(id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_detail_2;
      TextView btnDetail2 = rootView.findViewById(id);
      if (btnDetail2 == null) {
        break missingId;
      }

      id = R.id.btn_rob;
      FrameLayout btnRob = rootView.findViewById(id);
      if (btnRob == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = rootView.findViewById(id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.result_group;
      FrameLayout resultGroup = rootView.findViewById(id);
      if (resultGroup == null) {
        break missingId;
      }

      id = R.id.rob_group;
      RelativeLayout robGroup = rootView.findViewById(id);
      if (robGroup == null) {
        break missingId;
      }

      id = R.id.rob_group_1;
      FrameLayout robGroup1 = rootView.findViewById(id);
      if (robGroup1 == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_1;
      TextView title1 = rootView.findViewById(id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.wait_group;
      RelativeLayout waitGroup = rootView.findViewById(id);
      if (waitGroup == null) {
        break missingId;
      }

      id = R.id.win_coin;
      TextView winCoin = rootView.findViewById(id);
      if (winCoin == null) {
        break missingId;
      }

      id = R.id.win_group;
      RelativeLayout winGroup = rootView.findViewById(id);
      if (winGroup == null) {
        break missingId;
      }

      id = R.id.win_tip;
      TextView winTip = rootView.findViewById(id);
      if (winTip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new DialogLiveRedPackRobBinding((FrameLayout) rootView, avatar, btnDetail, btnDetail2,
          btnRob, countDown, msg, name, resultGroup, robGroup, robGroup1, text, title, title1,
          title2, waitGroup, winCoin, winGroup, winTip);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
