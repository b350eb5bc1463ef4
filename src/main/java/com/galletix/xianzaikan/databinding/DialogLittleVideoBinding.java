/*
 * Binds the dialog_little_video layout, a LinearLayout root with six TextViews and one ImageView,
 * to typed fields. inflate builds the tree and passes the root to bind. bind casts the root first
 * and then looks up each child by ID, returning a binding only when all are found. The root is
 * exposed twice, privately through getRoot and as the public rootView field, both pointing at the
 * same view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/** ViewBinding for dialog_little_video.xml */
@SuppressWarnings("unused")
public final class DialogLittleVideoBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  /**
   * In this binding the share_*_image IDs are typed TextView, while DialogInvtationViewBinding
   * binds the same IDs as ImageView. Each class casts to its own layout's view types, so the two
   * must not be mixed.
   */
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
  public final ImageView vClose;

  @NonNull
  public final TextView vCollect;

  private DialogLittleVideoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView2, @NonNull TextView shareQqImage,
      @NonNull TextView shareQqzoneImage, @NonNull TextView shareTimelineImage,
      @NonNull TextView shareWechatImage, @NonNull TextView shareWeiboImage,
      @NonNull ImageView vClose, @NonNull TextView vCollect) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.shareQqImage = shareQqImage;
    this.shareQqzoneImage = shareQqzoneImage;
    this.shareTimelineImage = shareTimelineImage;
    this.shareWechatImage = shareWechatImage;
    this.shareWeiboImage = shareWeiboImage;
    this.vClose = vClose;
    this.vCollect = vCollect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogLittleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLittleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding by hand keeps the returned root as the inflated
    // layout. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_little_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLittleVideoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException at once, even if child IDs are also missing. id is still unassigned
      // here, so this failure cannot take the missing-ID path.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.share_qq_image;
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

      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_collect;
      TextView vCollect = rootView.findViewById(id);
      if (vCollect == null) {
        break missingId;
      }

      // Both root arguments are the same view cast twice, giving rootView_ and rootView the one
      // object.
      return new DialogLittleVideoBinding((LinearLayout) rootView, rootView2, shareQqImage,
          shareQqzoneImage, shareTimelineImage, shareWechatImage, shareWeiboImage, vClose,
          vCollect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
