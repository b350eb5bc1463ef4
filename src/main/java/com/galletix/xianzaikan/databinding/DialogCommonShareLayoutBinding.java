/*
 * Binds the dialog_common_share_layout layout, rooted at an RLinearLayout, to eight required
 * children: seven TextViews and one LinearLayout. inflate creates the tree and passes it to bind.
 * bind casts the root once, then looks up each child id in order and throws NullPointerException
 * naming the first one it cannot find. The root is stored twice, as the private rootView_ returned
 * by getRoot and as the public rootView field, and both hold the same object.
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
import com.ruffian.library.widget.RLinearLayout;

public final class DialogCommonShareLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView_;

  @NonNull
  public final RLinearLayout rootView;

  @NonNull
  public final TextView shareQqImage;

  @NonNull
  public final TextView shareQqzoneImage;

  @NonNull
  public final TextView shareTimelineImage;

  @NonNull
  public final TextView shareWechatImage;

  @NonNull
  public final TextView shareWeiboImage;

  @NonNull
  public final TextView vCopy;

  @NonNull
  public final TextView vReport;

  @NonNull
  public final LinearLayout vSecondShare;

  private DialogCommonShareLayoutBinding(@NonNull RLinearLayout rootView_,
      @NonNull RLinearLayout rootView, @NonNull TextView shareQqImage,
      @NonNull TextView shareQqzoneImage, @NonNull TextView shareTimelineImage,
      @NonNull TextView shareWechatImage, @NonNull TextView shareWeiboImage, @NonNull TextView vCopy,
      @NonNull TextView vReport, @NonNull LinearLayout vSecondShare) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.shareQqImage = shareQqImage;
    this.shareQqzoneImage = shareQqzoneImage;
    this.shareTimelineImage = shareTimelineImage;
    this.shareWechatImage = shareWechatImage;
    this.shareWeiboImage = shareWeiboImage;
    this.vCopy = vCopy;
    this.vReport = vReport;
    this.vSecondShare = vSecondShare;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogCommonShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_common_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonShareLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // even when no child is missing.
      RLinearLayout rootView_ = (RLinearLayout) rootView;

      id = R.id.share_qq_image;
      // Lookups search the root's entire subtree, so these children need not be direct children of
      // the root.
      TextView shareQqImage = rootView.findViewById(id);
      if (shareQqImage == null) {
        break missingId;
      }

      id = R.id.share_qqzone_image;
      TextView shareQqzoneImage = rootView.findViewById(id);
      if (shareQqzoneImage == null) {
        break missingId;
      }

      id = R.id.share_timeline_image;
      TextView shareTimelineImage = rootView.findViewById(id);
      if (shareTimelineImage == null) {
        break missingId;
      }

      id = R.id.share_wechat_image;
      TextView shareWechatImage = rootView.findViewById(id);
      if (shareWechatImage == null) {
        break missingId;
      }

      id = R.id.share_weibo_image;
      TextView shareWeiboImage = rootView.findViewById(id);
      if (shareWeiboImage == null) {
        break missingId;
      }

      id = R.id.v_copy;
      TextView vCopy = rootView.findViewById(id);
      if (vCopy == null) {
        break missingId;
      }

      id = R.id.v_report;
      TextView vReport = rootView.findViewById(id);
      if (vReport == null) {
        break missingId;
      }

      id = R.id.vSecondShare;
      LinearLayout vSecondShare = rootView.findViewById(id);
      if (vSecondShare == null) {
        break missingId;
      }

      // rootView_ and the cast rootView are the same object; both constructor slots receive it.
      return new DialogCommonShareLayoutBinding(rootView_, (RLinearLayout) rootView, shareQqImage,
          shareQqzoneImage, shareTimelineImage, shareWechatImage, shareWeiboImage, vCopy, vReport,
          vSecondShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Order decides the message: if share_weibo_image and v_report are both missing, the name
    // reported is share_weibo_image, the one checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
