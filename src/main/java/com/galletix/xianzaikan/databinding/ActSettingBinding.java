/*
 * Holds typed references to the required views of the act_setting layout: a LinearLayout root with
 * 37 required views, one of them wrapped in a nested ItemTitleBarBinding. The inflate methods
 * build the tree from R.layout.act_setting and pass its root to bind. bind looks the views up one
 * by one in field order, stops at the first ID it cannot find and throws a NullPointerException
 * naming it. Otherwise it passes every view to the private constructor. All fields are final, so a
 * binding keeps the views it was built with.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActSettingBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind received, and the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by the camel-case ID accountStatus, while its container uses account_status_layout.
   * bind names every ID literally, so an ID renamed in the layout must be renamed there too or
   * bind throws.
   */
  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final RelativeLayout accountStatusLayout;

  @NonNull
  public final RelativeLayout blackLayout;

  @NonNull
  public final TextView exitLogin;

  @NonNull
  public final RelativeLayout helpLayout;

  /**
   * One of five ImageView fields (imageView1, imageView11, imageView2, imageView22, imageView33),
   * each found by an ID of the same spelling; nothing in this class ties them to a particular row.
   */
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView33;

  /**
   * Nested binding over the view with ID include, whose own bind checks the title bar's children.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  /**
   * Typed as EditText, just as ipSave is typed as Button. The views behind ip_code and ipSave must
   * be of those classes, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText ipCode;

  @NonNull
  public final Button ipSave;

  @NonNull
  public final RelativeLayout msgLayout;

  @NonNull
  public final RelativeLayout settingAboutLayout;

  /**
   * settingCacheLayout, like the other Layout fields, is a RelativeLayout. Its text fields
   * settingCacheText and settingCacheTextTitle are separate TextViews that bind looks up from the
   * root on their own.
   */
  @NonNull
  public final RelativeLayout settingCacheLayout;

  @NonNull
  public final TextView settingCacheText;

  @NonNull
  public final TextView settingCacheTextTitle;

  @NonNull
  public final RelativeLayout settingNotificationLayout;

  @NonNull
  public final RelativeLayout settingPhoneLayout;

  /**
   * The settingPhone, settingQq, settingWechat and settingWeibo groups each have a Layout, a
   * TextText and a TextTitle field. settingCache and settingVersion use Text in place of TextText.
   * Each field is looked up by the matching snake-case ID.
   */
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

  @NonNull
  public final ImageView statusRight;

  /**
   * The only LinearLayout among the looked-up views, while the other containers are
   * RelativeLayout. Changing this view's class in the layout means changing its field type too.
   */
  @NonNull
  public final LinearLayout tempIpLayout;

  /**
   * Last in field and lookup order, so its absence is reported only when all 36 earlier views are
   * present.
   */
  @NonNull
  public final TextView writeOff;

  /**
   * Parameters follow the field order, and long runs share a type (RelativeLayout, TextView). Two
   * swapped arguments in the call at the end of bind would still compile and bind the wrong views.
   */
  private ActSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView accountStatus,
      @NonNull RelativeLayout accountStatusLayout, @NonNull RelativeLayout blackLayout,
      @NonNull TextView exitLogin, @NonNull RelativeLayout helpLayout,
      @NonNull ImageView imageView1, @NonNull ImageView imageView11, @NonNull ImageView imageView2,
      @NonNull ImageView imageView22, @NonNull ImageView imageView33,
      @NonNull ItemTitleBarBinding include, @NonNull EditText ipCode, @NonNull Button ipSave,
      @NonNull RelativeLayout msgLayout, @NonNull RelativeLayout settingAboutLayout,
      @NonNull RelativeLayout settingCacheLayout, @NonNull TextView settingCacheText,
      @NonNull TextView settingCacheTextTitle, @NonNull RelativeLayout settingNotificationLayout,
      @NonNull RelativeLayout settingPhoneLayout, @NonNull TextView settingPhoneTextText,
      @NonNull TextView settingPhoneTextTitle, @NonNull RelativeLayout settingQqLayout,
      @NonNull TextView settingQqTextText, @NonNull TextView settingQqTextTitle,
      @NonNull RelativeLayout settingVersionLayout, @NonNull TextView settingVersionText,
      @NonNull TextView settingVersionTextTitle, @NonNull RelativeLayout settingWechatLayout,
      @NonNull TextView settingWechatTextText, @NonNull TextView settingWechatTextTitle,
      @NonNull RelativeLayout settingWeiboLayout, @NonNull TextView settingWeiboTextText,
      @NonNull TextView settingWeiboTextTitle, @NonNull ImageView statusRight,
      @NonNull LinearLayout tempIpLayout, @NonNull TextView writeOff) {
    // Stores each argument unchanged. No view is looked up or checked here, so bind must have
    // validated all 38 first.
    this.rootView = rootView;
    this.accountStatus = accountStatus;
    this.accountStatusLayout = accountStatusLayout;
    this.blackLayout = blackLayout;
    this.exitLogin = exitLogin;
    this.helpLayout = helpLayout;
    this.imageView1 = imageView1;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView22 = imageView22;
    this.imageView33 = imageView33;
    this.include = include;
    this.ipCode = ipCode;
    this.ipSave = ipSave;
    this.msgLayout = msgLayout;
    this.settingAboutLayout = settingAboutLayout;
    this.settingCacheLayout = settingCacheLayout;
    this.settingCacheText = settingCacheText;
    this.settingCacheTextTitle = settingCacheTextTitle;
    this.settingNotificationLayout = settingNotificationLayout;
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
    this.statusRight = statusRight;
    this.tempIpLayout = tempIpLayout;
    this.writeOff = writeOff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root held in the private field, the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. attachToParent is applied below, never
    // by the inflater.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves the block and skips the return, with id still holding the ID whose lookup
    // failed. The code after the block turns that ID into the exception message.
    missingId: {
      id = R.id.accountStatus;
      // findViewById searches the root and its descendants and returns the first match. If an ID
      // appears twice in the tree, the first view found in that search is the one bound.
      TextView accountStatus = rootView.findViewById(id);
      if (accountStatus == null) {
        break missingId;
      }

      id = R.id.account_status_layout;
      RelativeLayout accountStatusLayout = rootView.findViewById(id);
      if (accountStatusLayout == null) {
        break missingId;
      }

      id = R.id.black_layout;
      RelativeLayout blackLayout = rootView.findViewById(id);
      if (blackLayout == null) {
        break missingId;
      }

      id = R.id.exit_login;
      TextView exitLogin = rootView.findViewById(id);
      if (exitLogin == null) {
        break missingId;
      }

      id = R.id.help_layout;
      RelativeLayout helpLayout = rootView.findViewById(id);
      if (helpLayout == null) {
        break missingId;
      }

      // A view found with this ID but of another class throws ClassCastException at this
      // assignment, not the missing-view exception.
      id = R.id.imageView1;
      ImageView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = rootView.findViewById(id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = rootView.findViewById(id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.imageView33;
      ImageView imageView33 = rootView.findViewById(id);
      if (imageView33 == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs before ip_code and the later IDs are checked. A failure inside the
      // title bar is therefore raised first, even if later views are also missing.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.ip_code;
      EditText ipCode = rootView.findViewById(id);
      if (ipCode == null) {
        break missingId;
      }

      id = R.id.ipSave;
      Button ipSave = rootView.findViewById(id);
      if (ipSave == null) {
        break missingId;
      }

      id = R.id.msg_layout;
      RelativeLayout msgLayout = rootView.findViewById(id);
      if (msgLayout == null) {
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

      id = R.id.setting_notification_layout;
      RelativeLayout settingNotificationLayout = rootView.findViewById(id);
      if (settingNotificationLayout == null) {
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

      id = R.id.status_right;
      ImageView statusRight = rootView.findViewById(id);
      if (statusRight == null) {
        break missingId;
      }

      id = R.id.temp_ip_layout;
      LinearLayout tempIpLayout = rootView.findViewById(id);
      if (tempIpLayout == null) {
        break missingId;
      }

      // The last lookup, so reaching the return below means all 37 views were found.
      id = R.id.writeOff;
      TextView writeOff = rootView.findViewById(id);
      if (writeOff == null) {
        break missingId;
      }

      // The root is cast only here, after all 37 lookups succeed, so a root that is not a
      // LinearLayout throws ClassCastException rather than a missing-ID error.
      return new ActSettingBinding((LinearLayout) rootView, accountStatus, accountStatusLayout,
          blackLayout, exitLogin, helpLayout, imageView1, imageView11, imageView2, imageView22,
          imageView33, binding_include, ipCode, ipSave, msgLayout, settingAboutLayout,
          settingCacheLayout, settingCacheText, settingCacheTextTitle, settingNotificationLayout,
          settingPhoneLayout, settingPhoneTextText, settingPhoneTextTitle, settingQqLayout,
          settingQqTextText, settingQqTextTitle, settingVersionLayout, settingVersionText,
          settingVersionTextTitle, settingWechatLayout, settingWechatTextText,
          settingWechatTextTitle, settingWeiboLayout, settingWeiboTextText, settingWeiboTextTitle,
          statusRight, tempIpLayout, writeOff);
    }
    // If help_layout is absent, the first four lookups succeed and id is R.id.help_layout when the
    // break fires. The message then ends with that entry's full name, and later absent views go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
