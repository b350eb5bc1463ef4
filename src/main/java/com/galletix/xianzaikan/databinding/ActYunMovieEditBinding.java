/*
 * Binds a screen whose root is a FrameLayout holding a ScrollView, several images and text fields,
 * bottom areas and five share entries laid out as LinearLayouts. Both inflate overloads load
 * act_yun_movie_edit and pass the root to bind. bind looks up twenty of the views by id in a fixed
 * order and aborts on the first one that is absent. The remaining field, posterListBg, is not
 * looked up at all but is the root itself, so it and getRoot always return the same object. All
 * fields are final and set once in the private constructor.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActYunMovieEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Distinct from bottonLayout: they have different ids, boottom_layout and botton_layout, and
   * different types, RelativeLayout versus LinearLayout.
   */
  @NonNull
  public final RelativeLayout boottomLayout;

  @NonNull
  public final LinearLayout bottonLayout;

  @NonNull
  public final ImageView contentCode;

  @NonNull
  public final RelativeLayout contentCodeLayouot;

  @NonNull
  public final ImageView contentLogo;

  @NonNull
  public final TextView contentNumberHint;

  @NonNull
  public final TextView contentTime;

  @NonNull
  public final TextView contentTitle;

  @NonNull
  public final ImageView posterBackImage;

  @NonNull
  public final ImageView posterBgImage;

  @NonNull
  public final ImageView posterBgImageHint;

  @NonNull
  public final RelativeLayout posterBottomBg1;

  /**
   * Same object as rootView, because bind assigns the cast root here instead of searching for a
   * child id.
   */
  @NonNull
  public final FrameLayout posterListBg;

  @NonNull
  public final LinearLayout posterShareImageQq;

  @NonNull
  public final LinearLayout posterShareImageQzone;

  @NonNull
  public final LinearLayout posterShareImageSina;

  @NonNull
  public final LinearLayout posterShareImageWebchat;

  @NonNull
  public final LinearLayout posterShareImageWebchatCircle;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ImageView yunShareContentBg;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View yunShareContentBgTop;

  /**
   * Parameter order must match the argument list in bind exactly. Several neighbours share a type,
   * such as the five LinearLayout share entries, so a swap would compile and silently bind the
   * wrong view.
   */
  private ActYunMovieEditBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout boottomLayout, @NonNull LinearLayout bottonLayout,
      @NonNull ImageView contentCode, @NonNull RelativeLayout contentCodeLayouot,
      @NonNull ImageView contentLogo, @NonNull TextView contentNumberHint,
      @NonNull TextView contentTime, @NonNull TextView contentTitle,
      @NonNull ImageView posterBackImage, @NonNull ImageView posterBgImage,
      @NonNull ImageView posterBgImageHint, @NonNull RelativeLayout posterBottomBg1,
      @NonNull FrameLayout posterListBg, @NonNull LinearLayout posterShareImageQq,
      @NonNull LinearLayout posterShareImageQzone, @NonNull LinearLayout posterShareImageSina,
      @NonNull LinearLayout posterShareImageWebchat,
      @NonNull LinearLayout posterShareImageWebchatCircle, @NonNull ScrollView scrollLayout,
      @NonNull ImageView yunShareContentBg, @NonNull View yunShareContentBgTop) {
    this.rootView = rootView;
    this.boottomLayout = boottomLayout;
    this.bottonLayout = bottonLayout;
    this.contentCode = contentCode;
    this.contentCodeLayouot = contentCodeLayouot;
    this.contentLogo = contentLogo;
    this.contentNumberHint = contentNumberHint;
    this.contentTime = contentTime;
    this.contentTitle = contentTitle;
    this.posterBackImage = posterBackImage;
    this.posterBgImage = posterBgImage;
    this.posterBgImageHint = posterBgImageHint;
    this.posterBottomBg1 = posterBottomBg1;
    this.posterListBg = posterListBg;
    this.posterShareImageQq = posterShareImageQq;
    this.posterShareImageQzone = posterShareImageQzone;
    this.posterShareImageSina = posterShareImageSina;
    this.posterShareImageWebchat = posterShareImageWebchat;
    this.posterShareImageWebchatCircle = posterShareImageWebchatCircle;
    this.scrollLayout = scrollLayout;
    this.yunShareContentBg = yunShareContentBg;
    this.yunShareContentBgTop = yunShareContentBgTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActYunMovieEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYunMovieEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the root is attached by hand below. So
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.act_yun_movie_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYunMovieEditBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so when a lookup returns null and the block is left,
    // id names that view. With boottom_layout present but botton_layout absent, the error reports
    // botton_layout.
    missingId: {
      id = R.id.boottom_layout;
      RelativeLayout boottomLayout = rootView.findViewById(id);
      if (boottomLayout == null) {
        break missingId;
      }

      id = R.id.botton_layout;
      LinearLayout bottonLayout = rootView.findViewById(id);
      if (bottonLayout == null) {
        break missingId;
      }

      id = R.id.content_code;
      ImageView contentCode = rootView.findViewById(id);
      if (contentCode == null) {
        break missingId;
      }

      id = R.id.content_code_layouot;
      RelativeLayout contentCodeLayouot = rootView.findViewById(id);
      if (contentCodeLayouot == null) {
        break missingId;
      }

      id = R.id.content_logo;
      ImageView contentLogo = rootView.findViewById(id);
      if (contentLogo == null) {
        break missingId;
      }

      id = R.id.content_number_hint;
      TextView contentNumberHint = rootView.findViewById(id);
      if (contentNumberHint == null) {
        break missingId;
      }

      id = R.id.content_time;
      TextView contentTime = rootView.findViewById(id);
      if (contentTime == null) {
        break missingId;
      }

      id = R.id.content_title;
      TextView contentTitle = rootView.findViewById(id);
      if (contentTitle == null) {
        break missingId;
      }

      id = R.id.poster_back_image;
      ImageView posterBackImage = rootView.findViewById(id);
      if (posterBackImage == null) {
        break missingId;
      }

      id = R.id.poster_bg_image;
      ImageView posterBgImage = rootView.findViewById(id);
      if (posterBgImage == null) {
        break missingId;
      }

      id = R.id.poster_bg_image_hint;
      ImageView posterBgImageHint = rootView.findViewById(id);
      if (posterBgImageHint == null) {
        break missingId;
      }

      id = R.id.poster_bottom_bg_1;
      RelativeLayout posterBottomBg1 = rootView.findViewById(id);
      if (posterBottomBg1 == null) {
        break missingId;
      }

      // No lookup and no null check here: the root itself becomes posterListBg, and id is left
      // unchanged since nothing can be missing. A root that is not a FrameLayout throws
      // ClassCastException here, before the remaining lookups run.
      FrameLayout posterListBg = (FrameLayout) rootView;

      id = R.id.poster_share_image_qq;
      LinearLayout posterShareImageQq = rootView.findViewById(id);
      if (posterShareImageQq == null) {
        break missingId;
      }

      id = R.id.poster_share_image_qzone;
      LinearLayout posterShareImageQzone = rootView.findViewById(id);
      if (posterShareImageQzone == null) {
        break missingId;
      }

      id = R.id.poster_share_image_sina;
      LinearLayout posterShareImageSina = rootView.findViewById(id);
      if (posterShareImageSina == null) {
        break missingId;
      }

      id = R.id.poster_share_image_webchat;
      LinearLayout posterShareImageWebchat = rootView.findViewById(id);
      if (posterShareImageWebchat == null) {
        break missingId;
      }

      id = R.id.poster_share_image_webchat_circle;
      LinearLayout posterShareImageWebchatCircle = rootView.findViewById(id);
      if (posterShareImageWebchatCircle == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      // findViewById searches the whole tree under the root, so the ScrollView's position in the
      // hierarchy does not affect this lookup, only the order of reporting.
      ScrollView scrollLayout = rootView.findViewById(id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.yun_share_content_bg;
      ImageView yunShareContentBg = rootView.findViewById(id);
      if (yunShareContentBg == null) {
        break missingId;
      }

      id = R.id.yun_share_content_bg_top;
      View yunShareContentBgTop = rootView.findViewById(id);
      if (yunShareContentBgTop == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as posterListBg, matching the aliasing
      // set up above. The arguments follow the constructor's parameter order one for one.
      return new ActYunMovieEditBinding((FrameLayout) rootView, boottomLayout, bottonLayout,
          contentCode, contentCodeLayouot, contentLogo, contentNumberHint, contentTime, contentTitle,
          posterBackImage, posterBgImage, posterBgImageHint, posterBottomBg1, posterListBg,
          posterShareImageQq, posterShareImageQzone, posterShareImageSina, posterShareImageWebchat,
          posterShareImageWebchatCircle, scrollLayout, yunShareContentBg, yunShareContentBgTop);
    }
    // Reached only through a break. getResourceName turns the failing id into a full name such as
    // package:id/content_logo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, not a resource error. A layout edit that drops
    // or renames any of the twenty ids surfaces here at bind time rather than later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
