/*
 * Binds the view_live_audience layout to typed references. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and passes it to bind. bind looks up thirteen
 * child views by ID and stores them, with the LinearLayout root, in final fields. Instances come
 * only from bind through the private constructor, so each field is set exactly once and is
 * non-null. A missing ID stops binding with a NullPointerException naming that ID, so no partly
 * filled object is ever returned.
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
import com.ruffian.library.widget.RTextView;

public final class ViewLiveAudienceBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. It stays private and is exposed only through getRoot, which
   * narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library class RTextView, so the layout element with this ID must be that class or
   * a subclass; otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RTextView btnChat;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnGift;

  @NonNull
  public final FrameLayout btnGoods;

  @NonNull
  public final LinearLayout btnLinkMic;

  @NonNull
  public final ImageView btnMovieOrder;

  @NonNull
  public final ImageView btnMsg;

  @NonNull
  public final ImageView btnRedPack;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView goodsIcon;

  @NonNull
  public final ImageView linkMicImage;

  @NonNull
  public final TextView linkMicTip;

  @NonNull
  public final TextView redPoint;

  /**
   * Private, so bind is the only way in. References are stored without checks, relying on the null
   * checks bind has already done.
   */
  private ViewLiveAudienceBinding(@NonNull LinearLayout rootView, @NonNull RTextView btnChat,
      @NonNull ImageView btnClose, @NonNull ImageView btnGift, @NonNull FrameLayout btnGoods,
      @NonNull LinearLayout btnLinkMic, @NonNull ImageView btnMovieOrder,
      @NonNull ImageView btnMsg, @NonNull ImageView btnRedPack, @NonNull ImageView btnShare,
      @NonNull ImageView goodsIcon, @NonNull ImageView linkMicImage, @NonNull TextView linkMicTip,
      @NonNull TextView redPoint) {
    this.rootView = rootView;
    this.btnChat = btnChat;
    this.btnClose = btnClose;
    this.btnGift = btnGift;
    this.btnGoods = btnGoods;
    this.btnLinkMic = btnLinkMic;
    this.btnMovieOrder = btnMovieOrder;
    this.btnMsg = btnMsg;
    this.btnRedPack = btnRedPack;
    this.btnShare = btnShare;
    this.goodsIcon = goodsIcon;
    this.linkMicImage = linkMicImage;
    this.linkMicTip = linkMicTip;
    this.redPoint = redPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so its layout_
    // attributes are dropped until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned view is the layout root itself rather
    // than the parent. The parent is still passed so the root gets layout parameters that match
    // it.
    View root = inflater.inflate(R.layout.view_live_audience, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation, so attachToParent true needs a non-null parent,
      // or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAudienceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the ID it is about to search into id before calling findViewById. A null
    // result breaks out of the labelled block with id still holding that ID, so the code after the
    // block knows which view was absent. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.btn_chat;
      RTextView btnChat = rootView.findViewById(id);
      if (btnChat == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_gift;
      ImageView btnGift = rootView.findViewById(id);
      if (btnGift == null) {
        break missingId;
      }

      id = R.id.btn_goods;
      FrameLayout btnGoods = rootView.findViewById(id);
      if (btnGoods == null) {
        break missingId;
      }

      id = R.id.btn_link_mic;
      LinearLayout btnLinkMic = rootView.findViewById(id);
      if (btnLinkMic == null) {
        break missingId;
      }

      id = R.id.btn_movie_order;
      ImageView btnMovieOrder = rootView.findViewById(id);
      if (btnMovieOrder == null) {
        break missingId;
      }

      id = R.id.btn_msg;
      ImageView btnMsg = rootView.findViewById(id);
      if (btnMsg == null) {
        break missingId;
      }

      id = R.id.btn_red_pack;
      ImageView btnRedPack = rootView.findViewById(id);
      if (btnRedPack == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.goods_icon;
      ImageView goodsIcon = rootView.findViewById(id);
      if (goodsIcon == null) {
        break missingId;
      }

      id = R.id.link_mic_image;
      ImageView linkMicImage = rootView.findViewById(id);
      if (linkMicImage == null) {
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

      // The cast runs only after all thirteen lookups succeed. A root that is not a LinearLayout
      // therefore shows up as a ClassCastException here, while a missing child is reported first.
      return new ViewLiveAudienceBinding((LinearLayout) rootView, btnChat, btnClose, btnGift,
          btnGoods, btnLinkMic, btnMovieOrder, btnMsg, btnRedPack, btnShare, goodsIcon, linkMicImage,
          linkMicTip, redPoint);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // string. Example: if btn_chat and btn_close are found but btn_gift is not, the message ends
    // with id/btn_gift.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
