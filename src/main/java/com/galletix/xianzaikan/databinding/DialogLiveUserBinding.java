/*
 * Collects the views of the dialog_live_user layout: a FrameLayout root with fourteen required
 * children. Most of them are TextViews, plus a RoundedImageView, an ImageView and a FrameLayout
 * container. inflate creates the tree and hands it to bind. bind searches for each child by id in
 * declaration order, stops at the first absent one and throws a NullPointerException naming it;
 * otherwise it passes them all to the private constructor. The instance keeps final references to
 * that one tree.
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

public final class DialogLiveUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * A FrameLayout found inside the root by id, and a different view from the root FrameLayout
   * itself.
   */
  @NonNull
  public final FrameLayout bottomContainer;

  @NonNull
  public final TextView btnReport;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final TextView consume;

  @NonNull
  public final TextView consumeTip;

  @NonNull
  public final TextView fans;

  @NonNull
  public final TextView follow;

  @NonNull
  public final TextView idVal;

  @NonNull
  public final TextView name;

  /**
   * Declared as ImageView, so any ImageView subclass under R.id.sex binds; only unrelated view
   * types fail the assignment.
   */
  @NonNull
  public final ImageView sex;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView votes;

  @NonNull
  public final TextView votesTip;

  /**
   * Takes the root and children in the same order bind finds them and stores them without checks,
   * relying on bind to have rejected nulls.
   */
  private DialogLiveUserBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull FrameLayout bottomContainer, @NonNull TextView btnReport,
      @NonNull TextView btnSetting, @NonNull TextView consume, @NonNull TextView consumeTip,
      @NonNull TextView fans, @NonNull TextView follow, @NonNull TextView idVal,
      @NonNull TextView name, @NonNull ImageView sex, @NonNull TextView sign,
      @NonNull TextView votes, @NonNull TextView votesTip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottomContainer = bottomContainer;
    this.btnReport = btnReport;
    this.btnSetting = btnSetting;
    this.consume = consume;
    this.consumeTip = consumeTip;
    this.fans = fans;
    this.follow = follow;
    this.idVal = idVal;
    this.name = name;
    this.sex = sex;
    this.sign = sign;
    this.votes = votes;
    this.votesTip = votesTip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to a null parent and no attach, so the root's XML layout_ attributes are not
    // applied and nothing is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false whatever attachToParent says, so the inflater returns the
    // layout root that bind must receive.
    View root = inflater.inflate(R.layout.dialog_live_user, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveUserBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check leaves the block through break. For example, if avatar and
    // bottom_container exist but btn_report does not, id is R.id.btn_report and the thrown message
    // names that resource.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.btn_report;
      TextView btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.consume;
      TextView consume = rootView.findViewById(id);
      if (consume == null) {
        break missingId;
      }

      id = R.id.consume_tip;
      TextView consumeTip = rootView.findViewById(id);
      if (consumeTip == null) {
        break missingId;
      }

      id = R.id.fans;
      TextView fans = rootView.findViewById(id);
      if (fans == null) {
        break missingId;
      }

      id = R.id.follow;
      TextView follow = rootView.findViewById(id);
      if (follow == null) {
        break missingId;
      }

      id = R.id.id_val;
      TextView idVal = rootView.findViewById(id);
      if (idVal == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sex;
      ImageView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = rootView.findViewById(id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.votes;
      TextView votes = rootView.findViewById(id);
      if (votes == null) {
        break missingId;
      }

      id = R.id.votes_tip;
      TextView votesTip = rootView.findViewById(id);
      if (votesTip == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException after all fourteen lookups pass.
      return new DialogLiveUserBinding((FrameLayout) rootView, avatar, bottomContainer, btnReport,
          btnSetting, consume, consumeTip, fans, follow, idVal, name, sex, sign, votes, votesTip);
    }
    // Converts the failing id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
