/*
 * Wraps the dialog_share_view_new layout and requires the same sixteen children, under the same
 * ids and types, as DialogShareViewBinding: a cancel text, six share images, seven numbered text
 * views and two plain views beneath a ConstraintLayout root. The inflate overloads create the tree
 * and call bind. bind looks the children up in a fixed order, throws naming the first absent one,
 * and otherwise builds the binding through the private constructor. A binding is tied to the one
 * tree passed to bind, and all of its fields are final.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * The suppression only hides unused-declaration warnings. bind still requires every field's view,
 * so an unread view still has to exist in the layout.
 */
@SuppressWarnings("UnusedDeclaration")
public final class DialogShareViewNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are set once in the constructor and are never null, because bind reaches the
   * constructor only after every lookup returns a view.
   */
  @NonNull
  public final TextView shareCancelText;

  @NonNull
  public final ImageView shareLinkImage;

  @NonNull
  public final ImageView shareQqImage;

  @NonNull
  public final ImageView shareQqzoneImage;

  @NonNull
  public final ImageView shareTimelineImage;

  @NonNull
  public final ImageView shareWechatImage;

  @NonNull
  public final ImageView shareWeiboImage;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final View view32;

  @NonNull
  public final View view6;

  /**
   * Parameters are positional and several share a type, so this order must match the argument list
   * at the end of bind. A mismatch compiles but puts views in the wrong fields.
   */
  private DialogShareViewNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shareCancelText, @NonNull ImageView shareLinkImage,
      @NonNull ImageView shareQqImage, @NonNull ImageView shareQqzoneImage,
      @NonNull ImageView shareTimelineImage, @NonNull ImageView shareWechatImage,
      @NonNull ImageView shareWeiboImage, @NonNull TextView textView10, @NonNull TextView textView16,
      @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19,
      @NonNull TextView textView29, @NonNull TextView textView73, @NonNull View view32,
      @NonNull View view6) {
    this.rootView = rootView;
    this.shareCancelText = shareCancelText;
    this.shareLinkImage = shareLinkImage;
    this.shareQqImage = shareQqImage;
    this.shareQqzoneImage = shareQqzoneImage;
    this.shareTimelineImage = shareTimelineImage;
    this.shareWechatImage = shareWechatImage;
    this.shareWeiboImage = shareWeiboImage;
    this.textView10 = textView10;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView29 = textView29;
    this.textView73 = textView73;
    this.view32 = view32;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and without a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. attachToRoot false makes it return the
    // layout root, which bind needs, and the explicit addView below performs the attach.
    View root = inflater.inflate(R.layout.dialog_share_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareViewNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.share_cancel_text;
      // Lookups run in this fixed order through the root and its descendants, so when several ids
      // are missing, the one earliest here is reported.
      TextView shareCancelText = rootView.findViewById(id);
      if (shareCancelText == null) {
        break missingId;
      }

      id = R.id.share_link_image;
      ImageView shareLinkImage = rootView.findViewById(id);
      if (shareLinkImage == null) {
        break missingId;
      }

      id = R.id.share_qq_image;
      ImageView shareQqImage = rootView.findViewById(id);
      if (shareQqImage == null) {
        break missingId;
      }

      id = R.id.share_qqzone_image;
      ImageView shareQqzoneImage = rootView.findViewById(id);
      if (shareQqzoneImage == null) {
        break missingId;
      }

      id = R.id.share_timeline_image;
      ImageView shareTimelineImage = rootView.findViewById(id);
      if (shareTimelineImage == null) {
        break missingId;
      }

      id = R.id.share_wechat_image;
      ImageView shareWechatImage = rootView.findViewById(id);
      if (shareWechatImage == null) {
        break missingId;
      }

      id = R.id.share_weibo_image;
      ImageView shareWeiboImage = rootView.findViewById(id);
      if (shareWeiboImage == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = rootView.findViewById(id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = rootView.findViewById(id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = rootView.findViewById(id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = rootView.findViewById(id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = rootView.findViewById(id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.textView29;
      TextView textView29 = rootView.findViewById(id);
      if (textView29 == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = rootView.findViewById(id);
      if (textView73 == null) {
        break missingId;
      }

      // view32 and view6 are typed as plain View, so any widget with these ids satisfies the
      // check.
      id = R.id.view32;
      View view32 = rootView.findViewById(id);
      if (view32 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = rootView.findViewById(id);
      if (view6 == null) {
        break missingId;
      }

      // The cast comes after all sixteen lookups, so a root that is not a ConstraintLayout fails
      // with ClassCastException rather than the missing-view message.
      return new DialogShareViewNewBinding((ConstraintLayout) rootView, shareCancelText,
          shareLinkImage, shareQqImage, shareQqzoneImage, shareTimelineImage, shareWechatImage,
          shareWeiboImage, textView10, textView16, textView17, textView18, textView19, textView29,
          textView73, view32, view6);
    }
    // e.g. com.galletix.xianzaikan:id/textView73 when that text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
