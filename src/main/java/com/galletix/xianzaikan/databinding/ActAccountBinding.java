/*
 * Gives typed references to the views of the act_account layout, whose root is a LinearLayout.
 * Either inflate overload inflates the layout without attaching it, optionally adds the root to
 * the given parent, and passes it to bind. bind resolves each required id in turn under the root
 * and, if every one is present, builds the binding through the private constructor. Otherwise it
 * throws a NullPointerException naming the first id that was absent. The view with id include is
 * not stored itself; its nested ItemTitleBarBinding is.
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

/**
 * All references are final and filled once in bind, so code holding an instance may read any field
 * without null checks for as long as it keeps that view tree.
 */
public final class ActAccountBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose return type is LinearLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the binding produced by ItemTitleBarBinding.bind on the view with id include, not the
   * view itself.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  /**
   * The msg row is bound as a RelativeLayout alongside two separate fields for its avatar image
   * and name text, so callers can address the row and each of those views independently.
   */
  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final ImageView msgLayoutAvatar;

  @NonNull
  public final TextView msgLayoutName;

  @NonNull
  public final RelativeLayout settingAboutLayout;

  @NonNull
  public final RelativeLayout settingCacheLayout;

  @NonNull
  public final TextView settingCacheText;

  @NonNull
  public final TextView settingCacheTextTitle;

  /**
   * The phone, qq, wechat and weibo rows each get three fields, a RelativeLayout plus TextText and
   * TextTitle views; the cache and version rows instead pair their layout with fields named Text
   * and TextTitle.
   */
  @NonNull
  public final RelativeLayout settingPhoneLayout;

  @NonNull
  public final TextView settingPhoneTextText;

  @NonNull
  public final TextView settingPhoneTextTitle;

  @NonNull
  public final RelativeLayout settingQqLayout;

  @NonNull
  public final TextView settingQqTextText;

  @NonNull
  public final TextView settingQqTextTitle;

  @NonNull
  public final RelativeLayout settingVersionLayout;

  @NonNull
  public final TextView settingVersionText;

  @NonNull
  public final TextView settingVersionTextTitle;

  @NonNull
  public final RelativeLayout settingWechatLayout;

  @NonNull
  public final TextView settingWechatTextText;

  @NonNull
  public final TextView settingWechatTextTitle;

  @NonNull
  public final RelativeLayout settingWeiboLayout;

  @NonNull
  public final TextView settingWeiboTextText;

  @NonNull
  public final TextView settingWeiboTextTitle;

  /**
   * Only bind calls this, after checking each view, so the non-null annotations on all parameters
   * hold for every instance.
   */
  private ActAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView2,
      @NonNull ItemTitleBarBinding include, @NonNull RelativeLayout msgLayout,
      @NonNull ImageView msgLayoutAvatar, @NonNull TextView msgLayoutName,
      @NonNull RelativeLayout settingAboutLayout, @NonNull RelativeLayout settingCacheLayout,
      @NonNull TextView settingCacheText, @NonNull TextView settingCacheTextTitle,
      @NonNull RelativeLayout settingPhoneLayout, @NonNull TextView settingPhoneTextText,
      @NonNull TextView settingPhoneTextTitle, @NonNull RelativeLayout settingQqLayout,
      @NonNull TextView settingQqTextText, @NonNull TextView settingQqTextTitle,
      @NonNull RelativeLayout settingVersionLayout, @NonNull TextView settingVersionText,
      @NonNull TextView settingVersionTextTitle, @NonNull RelativeLayout settingWechatLayout,
      @NonNull TextView settingWechatTextText, @NonNull TextView settingWechatTextTitle,
      @NonNull RelativeLayout settingWeiboLayout, @NonNull TextView settingWeiboTextText,
      @NonNull TextView settingWeiboTextTitle) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.include = include;
    this.msgLayout = msgLayout;
    this.msgLayoutAvatar = msgLayoutAvatar;
    this.msgLayoutName = msgLayoutName;
    this.settingAboutLayout = settingAboutLayout;
    this.settingCacheLayout = settingCacheLayout;
    this.settingCacheText = settingCacheText;
    this.settingCacheTextTitle = settingCacheTextTitle;
    this.settingPhoneLayout = settingPhoneLayout;
    this.settingPhoneTextText = settingPhoneTextText;
    this.settingPhoneTextTitle = settingPhoneTextTitle;
    this.settingQqLayout = settingQqLayout;
    this.settingQqTextText = settingQqTextText;
    this.settingQqTextTitle = settingQqTextTitle;
    this.settingVersionLayout = settingVersionLayout;
    this.settingVersionText = settingVersionText;
    this.settingVersionTextTitle = settingVersionTextTitle;
    this.settingWechatLayout = settingWechatLayout;
    this.settingWechatTextText = settingWechatTextText;
    this.settingWechatTextTitle = settingWechatTextTitle;
    this.settingWeiboLayout = settingWeiboLayout;
    this.settingWeiboTextText = settingWeiboTextText;
    this.settingWeiboTextTitle = settingWeiboTextTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the returned root is left for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout's own root; when a
    // parent is given it still provides layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.act_account, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAccountBinding bind(@NonNull View rootView) {
    // Updated right before each lookup; on a break it names the view that was not found, and the
    // message is built from it after the block.
    int id;
    // Any missing view leaves this block early and reaches the throw; only a complete set of views
    // returns from inside it. Checks follow field order, so with msgLayout and settingWeiboLayout
    // both absent, msgLayout is the one reported.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a View and converted below into its own binding instead of being stored
      // directly.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Built before the remaining ids are checked, so it exists even if a later lookup then
      // breaks out and bind throws.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.msg_layout;
      // findViewById is generic, so the result is cast to RelativeLayout on assignment; an id
      // bound to a view of another class throws ClassCastException here instead of breaking out.
      RelativeLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.msg_layout_avatar;
      ImageView msgLayoutAvatar = rootView.findViewById(id);
      if (msgLayoutAvatar == null) {
        break missingId;
      }

      id = R.id.msg_layout_name;
      TextView msgLayoutName = rootView.findViewById(id);
      if (msgLayoutName == null) {
        break missingId;
      }

      id = R.id.setting_about_layout;
      RelativeLayout settingAboutLayout = rootView.findViewById(id);
      if (settingAboutLayout == null) {
        break missingId;
      }

      id = R.id.setting_cache_layout;
      RelativeLayout settingCacheLayout = rootView.findViewById(id);
      if (settingCacheLayout == null) {
        break missingId;
      }

      id = R.id.setting_cache_text;
      TextView settingCacheText = rootView.findViewById(id);
      if (settingCacheText == null) {
        break missingId;
      }

      id = R.id.setting_cache_text_title;
      TextView settingCacheTextTitle = rootView.findViewById(id);
      if (settingCacheTextTitle == null) {
        break missingId;
      }

      id = R.id.setting_phone_layout;
      RelativeLayout settingPhoneLayout = rootView.findViewById(id);
      if (settingPhoneLayout == null) {
        break missingId;
      }

      id = R.id.setting_phone_text_text;
      TextView settingPhoneTextText = rootView.findViewById(id);
      if (settingPhoneTextText == null) {
        break missingId;
      }

      id = R.id.setting_phone_text_title;
      TextView settingPhoneTextTitle = rootView.findViewById(id);
      if (settingPhoneTextTitle == null) {
        break missingId;
      }

      id = R.id.setting_qq_layout;
      RelativeLayout settingQqLayout = rootView.findViewById(id);
      if (settingQqLayout == null) {
        break missingId;
      }

      id = R.id.setting_qq_text_text;
      TextView settingQqTextText = rootView.findViewById(id);
      if (settingQqTextText == null) {
        break missingId;
      }

      id = R.id.setting_qq_text_title;
      TextView settingQqTextTitle = rootView.findViewById(id);
      if (settingQqTextTitle == null) {
        break missingId;
      }

      id = R.id.setting_version_layout;
      RelativeLayout settingVersionLayout = rootView.findViewById(id);
      if (settingVersionLayout == null) {
        break missingId;
      }

      id = R.id.setting_version_text;
      TextView settingVersionText = rootView.findViewById(id);
      if (settingVersionText == null) {
        break missingId;
      }

      id = R.id.setting_version_text_title;
      TextView settingVersionTextTitle = rootView.findViewById(id);
      if (settingVersionTextTitle == null) {
        break missingId;
      }

      id = R.id.setting_wechat_layout;
      RelativeLayout settingWechatLayout = rootView.findViewById(id);
      if (settingWechatLayout == null) {
        break missingId;
      }

      id = R.id.setting_wechat_text_text;
      TextView settingWechatTextText = rootView.findViewById(id);
      if (settingWechatTextText == null) {
        break missingId;
      }

      id = R.id.setting_wechat_text_title;
      TextView settingWechatTextTitle = rootView.findViewById(id);
      if (settingWechatTextTitle == null) {
        break missingId;
      }

      id = R.id.setting_weibo_layout;
      RelativeLayout settingWeiboLayout = rootView.findViewById(id);
      if (settingWeiboLayout == null) {
        break missingId;
      }

      id = R.id.setting_weibo_text_text;
      TextView settingWeiboTextText = rootView.findViewById(id);
      if (settingWeiboTextText == null) {
        break missingId;
      }

      id = R.id.setting_weibo_text_title;
      TextView settingWeiboTextTitle = rootView.findViewById(id);
      if (settingWeiboTextTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root is another class fails here with
      // ClassCastException after all lookups succeed.
      return new ActAccountBinding((LinearLayout) rootView, imageView2, binding_include, msgLayout,
          msgLayoutAvatar, msgLayoutName, settingAboutLayout, settingCacheLayout, settingCacheText,
          settingCacheTextTitle, settingPhoneLayout, settingPhoneTextText, settingPhoneTextTitle,
          settingQqLayout, settingQqTextText, settingQqTextTitle, settingVersionLayout,
          settingVersionText, settingVersionTextTitle, settingWechatLayout, settingWechatTextText,
          settingWechatTextTitle, settingWeiboLayout, settingWeiboTextText,
          settingWeiboTextTitle);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.galletix.xianzaikan:id/msg_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the labeled block was left through a break, so id is always the first view
    // that could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
