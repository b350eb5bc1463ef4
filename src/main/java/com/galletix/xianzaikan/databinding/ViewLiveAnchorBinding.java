/*
 * Binds the view_live_anchor layout. It has a RelativeLayout root, thirteen children looked up
 * directly (buttons, link_mic_icon, link_mic_tip, red_point, vBottom) and one sub-tree,
 * v_guide_view, which is wrapped in its own ViewLiveAnchorFunctionGuideBinding. Both inflate
 * overloads end in bind. bind resolves fourteen ids in a fixed order, fails with a
 * NullPointerException on the first one missing, and hands the guide view to the nested binding
 * before building this one. A failure inside the nested bind therefore also stops this binding
 * from being created.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ViewLiveAnchorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnChange;

  @NonNull
  public final RTextView btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnCloseGame;

  @NonNull
  public final ImageView btnFunction;

  @NonNull
  public final LinearLayout btnLinkMic;

  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final ImageView btnPk;

  @NonNull
  public final ImageView btnShop;

  @NonNull
  public final ImageView linkMicIcon;

  @NonNull
  public final TextView linkMicTip;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final RelativeLayout vBottom;

  /**
   * Holds a nested binding rather than a View. The guide's root view is reached through
   * vGuideView.getRoot().
   */
  @NonNull
  public final ViewLiveAnchorFunctionGuideBinding vGuideView;

  private ViewLiveAnchorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnChange,
      @NonNull RTextView btnChat, @NonNull ImageView btnClose, @NonNull TextView btnCloseGame,
      @NonNull ImageView btnFunction, @NonNull LinearLayout btnLinkMic, @NonNull ImageView btnMsg,
      @NonNull ImageView btnPk, @NonNull ImageView btnShop, @NonNull ImageView linkMicIcon,
      @NonNull TextView linkMicTip, @NonNull TextView redPoint, @NonNull RelativeLayout vBottom,
      @NonNull ViewLiveAnchorFunctionGuideBinding vGuideView) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnCloseGame = btnCloseGame;
    this.btnFunction = btnFunction;
    this.btnLinkMic = btnLinkMic;
    this.btnMsg = btnMsg;
    this.btnPk = btnPk;
    this.btnShop = btnShop;
    this.linkMicIcon = linkMicIcon;
    this.linkMicTip = linkMicTip;
    this.redPoint = redPoint;
    this.vBottom = vBottom;
    this.vGuideView = vGuideView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to addView below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_live_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAnchorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so leaving this block early leaves id set to the first
    // missing view for the message at the end.
    missingId: {
      id = R.id.btn_change;
      ImageView btnChange = rootView.findViewById(id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.btn_chat;
      // btn_chat must resolve to an RTextView. A view of another type under that id throws
      // ClassCastException at this assignment, not a missing-view error.
      RTextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_close_game;
      TextView btnCloseGame = rootView.findViewById(id);
      if (btnCloseGame == null) {
        break missingId;
      }

      id = R.id.btn_function;
      ImageView btnFunction = rootView.findViewById(id);
      if (btnFunction == null) {
        break missingId;
      }

      id = R.id.btn_link_mic;
      // btn_link_mic is bound as a LinearLayout, not an ImageView, so the layout must declare a
      // LinearLayout under that id or this assignment throws ClassCastException.
      LinearLayout btnLinkMic = rootView.findViewById(id);
      if (btnLinkMic == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_pk;
      ImageView btnPk = rootView.findViewById(id);
      if (btnPk == null) {
        break missingId;
      }

      id = R.id.btn_shop;
      ImageView btnShop = rootView.findViewById(id);
      if (btnShop == null) {
        break missingId;
      }

      id = R.id.link_mic_icon;
      ImageView linkMicIcon = rootView.findViewById(id);
      if (linkMicIcon == null) {
        break missingId;
      }

      id = R.id.link_mic_tip;
      TextView linkMicTip = rootView.findViewById(id);
      if (linkMicTip == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.vBottom;
      RelativeLayout vBottom = rootView.findViewById(id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_guide_view;
      // Looked up as a plain View, because the nested bind below takes a View and casts it itself.
      View vGuideView = rootView.findViewById(id);
      if (vGuideView == null) {
        break missingId;
      }
      // The nested bind searches vGuideView for v_guide_bg and v_guide_hand and casts it to
      // RelativeLayout. If either child is missing, it throws from inside its own method, naming
      // its own id, and never returns here.
      ViewLiveAnchorFunctionGuideBinding binding_vGuideView = ViewLiveAnchorFunctionGuideBinding.bind(vGuideView);

      return new ViewLiveAnchorBinding((RelativeLayout) rootView, btnChange, btnChat, btnClose,
          btnCloseGame, btnFunction, btnLinkMic, btnMsg, btnPk, btnShop, linkMicIcon, linkMicTip,
          redPoint, vBottom, binding_vGuideView);
    }
    // Example: if only red_point is absent, the eleven lookups before it succeed, id holds
    // R.id.red_point and the message names it. vBottom and v_guide_view are never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
