/*
 * Gives typed references to the views of the act_about layout, so callers do not repeat id
 * lookups. Both inflate overloads inflate the layout and hand its root to bind, and a caller that
 * already has the view tree can call bind directly. bind checks each required id under the root in
 * a fixed order and passes the results to the private constructor. The first id it cannot find
 * stops the process with a NullPointerException. The view with id include is wrapped in its own
 * nested binding rather than kept as a plain view.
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
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Every field is final and set once by the constructor, so an instance describes one view tree for
 * its lifetime; binding a newly inflated tree means getting a new instance from bind.
 */
public final class ActAboutBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed to ConstraintLayout
   * because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView aboutLogoIconImage;

  @NonNull
  public final TextView aboutLogoNameText;

  @NonNull
  public final TextView aboutLxText;

  @NonNull
  public final TextView aboutShareText;

  @NonNull
  public final TextView aboutVersionText;

  @NonNull
  public final TextView aboutWechatText;

  @NonNull
  public final TextView aboutWeiboText;

  @NonNull
  public final TextView aboutXyText;

  @NonNull
  public final TextView aboutZcText;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Holds the nested binding that bind builds from the view with id include, so the included
   * layout's children are reached through this object.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final TextView settingCacheTextTitle;

  @NonNull
  public final View settingSettingBgView;

  @NonNull
  public final TextView settingVersionTextTitle;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  @NonNull
  public final View view22;

  @NonNull
  public final View view30;

  @NonNull
  public final View view40;

  /**
   * Private so instances only come from bind, which has already checked that every argument is
   * non-null; the arguments follow the field order.
   */
  private ActAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView aboutLogoIconImage, @NonNull TextView aboutLogoNameText,
      @NonNull TextView aboutLxText, @NonNull TextView aboutShareText,
      @NonNull TextView aboutVersionText, @NonNull TextView aboutWechatText,
      @NonNull TextView aboutWeiboText, @NonNull TextView aboutXyText, @NonNull TextView aboutZcText,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ItemTitleBarBinding include, @NonNull TextView settingCacheTextTitle,
      @NonNull View settingSettingBgView, @NonNull TextView settingVersionTextTitle,
      @NonNull TextView textView4, @NonNull View view19, @NonNull View view20,
      @NonNull View view22, @NonNull View view30, @NonNull View view40) {
    this.rootView = rootView;
    this.aboutLogoIconImage = aboutLogoIconImage;
    this.aboutLogoNameText = aboutLogoNameText;
    this.aboutLxText = aboutLxText;
    this.aboutShareText = aboutShareText;
    this.aboutVersionText = aboutVersionText;
    this.aboutWechatText = aboutWechatText;
    this.aboutWeiboText = aboutWeiboText;
    this.aboutXyText = aboutXyText;
    this.aboutZcText = aboutZcText;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.include = include;
    this.settingCacheTextTitle = settingCacheTextTitle;
    this.settingSettingBgView = settingSettingBgView;
    this.settingVersionTextTitle = settingVersionTextTitle;
    this.textView4 = textView4;
    this.view19 = view19;
    this.view20 = view20;
    this.view22 = view22;
    this.view30 = view30;
    this.view40 = view40;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the root's own layout attributes get no parent to resolve
    // against, and nothing is attached, so the caller must place the root itself, e.g. via
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so inflate returns the layout's root
    // rather than the parent, and that root is what bind needs; the parent, when given, still
    // supplies layout params for it.
    View root = inflater.inflate(R.layout.act_about, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAboutBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that after a break it still holds the id that failed, which
    // the code after the block turns into the message.
    int id;
    // Labeled block used as a forward jump: any missing view breaks out to the throw below, while
    // the success path returns from inside. Lookups run in field order, so only the first absent
    // id is reported; if both view19 and view40 were absent, the message would name view19.
    missingId: {
      id = R.id.about_logo_icon_image;
      RoundedImageView aboutLogoIconImage = rootView.findViewById(id);
      if (aboutLogoIconImage == null) {
        break missingId;
      }

      id = R.id.about_logo_name_text;
      TextView aboutLogoNameText = rootView.findViewById(id);
      if (aboutLogoNameText == null) {
        break missingId;
      }

      id = R.id.about_lx_text;
      TextView aboutLxText = rootView.findViewById(id);
      if (aboutLxText == null) {
        break missingId;
      }

      id = R.id.about_share_text;
      TextView aboutShareText = rootView.findViewById(id);
      if (aboutShareText == null) {
        break missingId;
      }

      id = R.id.about_version_text;
      TextView aboutVersionText = rootView.findViewById(id);
      if (aboutVersionText == null) {
        break missingId;
      }

      id = R.id.about_wechat_text;
      TextView aboutWechatText = rootView.findViewById(id);
      if (aboutWechatText == null) {
        break missingId;
      }

      id = R.id.about_weibo_text;
      TextView aboutWeiboText = rootView.findViewById(id);
      if (aboutWeiboText == null) {
        break missingId;
      }

      id = R.id.about_xy_text;
      TextView aboutXyText = rootView.findViewById(id);
      if (aboutXyText == null) {
        break missingId;
      }

      id = R.id.about_zc_text;
      TextView aboutZcText = rootView.findViewById(id);
      if (aboutZcText == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested binding is built before the later ids are checked, so it is created even when a
      // later lookup breaks out and the whole call then throws.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.setting_cache_text_title;
      TextView settingCacheTextTitle = rootView.findViewById(id);
      if (settingCacheTextTitle == null) {
        break missingId;
      }

      id = R.id.setting_setting_bg_view;
      View settingSettingBgView = rootView.findViewById(id);
      if (settingSettingBgView == null) {
        break missingId;
      }

      id = R.id.setting_version_text_title;
      TextView settingVersionTextTitle = rootView.findViewById(id);
      if (settingVersionTextTitle == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = rootView.findViewById(id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = rootView.findViewById(id);
      if (view20 == null) {
        break missingId;
      }

      id = R.id.view22;
      View view22 = rootView.findViewById(id);
      if (view22 == null) {
        break missingId;
      }

      id = R.id.view30;
      View view30 = rootView.findViewById(id);
      if (view30 == null) {
        break missingId;
      }

      id = R.id.view40;
      View view40 = rootView.findViewById(id);
      if (view40 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException even though every id was found.
      return new ActAboutBinding((ConstraintLayout) rootView, aboutLogoIconImage, aboutLogoNameText,
          aboutLxText, aboutShareText, aboutVersionText, aboutWechatText, aboutWeiboText,
          aboutXyText, aboutZcText, imageView3, imageView4, imageView5, binding_include,
          settingCacheTextTitle, settingSettingBgView, settingVersionTextTitle, textView4, view19,
          view20, view22, view30, view40);
    }
    // The message uses the full resource name, as in "Missing required view with ID:
    // com.galletix.xianzaikan:id/view40".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
