/*
 * Resolves the thirty identified views of the activity_nft_product_owner_detail layout into typed
 * final fields, so callers reach each view directly. An inflate method builds the tree and passes
 * it to bind, or bind is called on an existing tree. bind checks each view in a fixed order and
 * either returns a complete instance or throws, naming the first absent ID. Many IDs, such as
 * v_auth_layout and v_web_view, are also used by ActivityNftProductDetailBinding; an R.id constant
 * has one value across the app, so each binding tells them apart only by searching its own root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No field is null on a constructed instance, because bind calls the constructor only after every
 * lookup has succeeded.
 */
public final class ActivityNftProductOwnerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vAddress;

  @NonNull
  public final LinearLayout vAuthLayout;

  @NonNull
  public final TextView vAuthParty;

  @NonNull
  public final LinearLayout vBrandLayout;

  @NonNull
  public final TextView vBrandParty;

  @NonNull
  public final LinearLayout vDetailLayout;

  @NonNull
  public final RTextView vDownLoad;

  @NonNull
  public final RTextView vExclusive;

  @NonNull
  public final RTextView vGetNftNum;

  /**
   * CircleImageView comes from a third-party library. The result of findViewById is cast to this
   * declared type, so the layout must use that class or a subclass for v_icon, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final ImageView vImageLevel;

  @NonNull
  public final RTextView vLevel;

  @NonNull
  public final TextView vName;

  @NonNull
  public final RTextView vNftEquity;

  @NonNull
  public final TextView vNftNum;

  @NonNull
  public final LinearLayout vNftProNumLayout;

  @NonNull
  public final TextView vNftStory;

  @NonNull
  public final RTextView vNoClickNft;

  @NonNull
  public final LinearLayout vOperationLayout;

  @NonNull
  public final ImageView vProExchange;

  @NonNull
  public final LinearLayout vProExchangeLayout;

  @NonNull
  public final TextView vPublishParty;

  @NonNull
  public final TextView vPublishTime;

  @NonNull
  public final NestedScrollView vScrollView;

  @NonNull
  public final RTextView vSend;

  @NonNull
  public final TextView vThemeNum;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final RTextView vType;

  @NonNull
  public final WebView vWebView;

  /**
   * Private, so bind is the only source of instances. There are thirty-one parameters, most of
   * them TextView, RTextView or LinearLayout, so the argument order in bind's final call must
   * mirror this list exactly. Swapping two views of the same type would compile and bind them to
   * the wrong fields.
   */
  private ActivityNftProductOwnerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vAddress, @NonNull LinearLayout vAuthLayout, @NonNull TextView vAuthParty,
      @NonNull LinearLayout vBrandLayout, @NonNull TextView vBrandParty,
      @NonNull LinearLayout vDetailLayout, @NonNull RTextView vDownLoad,
      @NonNull RTextView vExclusive, @NonNull RTextView vGetNftNum, @NonNull CircleImageView vIcon,
      @NonNull ImageView vImage, @NonNull ImageView vImageLevel, @NonNull RTextView vLevel,
      @NonNull TextView vName, @NonNull RTextView vNftEquity, @NonNull TextView vNftNum,
      @NonNull LinearLayout vNftProNumLayout, @NonNull TextView vNftStory,
      @NonNull RTextView vNoClickNft, @NonNull LinearLayout vOperationLayout,
      @NonNull ImageView vProExchange, @NonNull LinearLayout vProExchangeLayout,
      @NonNull TextView vPublishParty, @NonNull TextView vPublishTime,
      @NonNull NestedScrollView vScrollView, @NonNull RTextView vSend, @NonNull TextView vThemeNum,
      @NonNull TextView vTitle, @NonNull RTextView vType, @NonNull WebView vWebView) {
    this.rootView = rootView;
    this.vAddress = vAddress;
    this.vAuthLayout = vAuthLayout;
    this.vAuthParty = vAuthParty;
    this.vBrandLayout = vBrandLayout;
    this.vBrandParty = vBrandParty;
    this.vDetailLayout = vDetailLayout;
    this.vDownLoad = vDownLoad;
    this.vExclusive = vExclusive;
    this.vGetNftNum = vGetNftNum;
    this.vIcon = vIcon;
    this.vImage = vImage;
    this.vImageLevel = vImageLevel;
    this.vLevel = vLevel;
    this.vName = vName;
    this.vNftEquity = vNftEquity;
    this.vNftNum = vNftNum;
    this.vNftProNumLayout = vNftProNumLayout;
    this.vNftStory = vNftStory;
    this.vNoClickNft = vNoClickNft;
    this.vOperationLayout = vOperationLayout;
    this.vProExchange = vProExchange;
    this.vProExchangeLayout = vProExchangeLayout;
    this.vPublishParty = vPublishParty;
    this.vPublishTime = vPublishTime;
    this.vScrollView = vScrollView;
    this.vSend = vSend;
    this.vThemeNum = vThemeNum;
    this.vTitle = vTitle;
    this.vType = vType;
    this.vWebView = vWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftProductOwnerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and the caller must place
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftProductOwnerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root itself,
    // which bind requires. parent still supplies layout params for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.activity_nft_product_owner_detail, parent, false);
    // Attaching with a null parent throws NullPointerException at addView, so a caller asking to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a missing ID makes bind throw after the tree has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNftProductOwnerDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this block and leaves the failing ID in id, which lives
    // outside the block so it can be read afterwards. The block cannot complete normally on
    // success because its last statement returns.
    missingId: {
      // The sequence of checks decides which ID is reported when several are absent: only the
      // first one in this order appears in the message. findViewById checks the root itself before
      // searching its descendants at any depth.
      id = R.id.v_address;
      TextView vAddress = rootView.findViewById(id);
      if (vAddress == null) {
        break missingId;
      }

      id = R.id.v_auth_layout;
      LinearLayout vAuthLayout = rootView.findViewById(id);
      if (vAuthLayout == null) {
        break missingId;
      }

      id = R.id.v_auth_party;
      TextView vAuthParty = rootView.findViewById(id);
      if (vAuthParty == null) {
        break missingId;
      }

      id = R.id.v_brand_layout;
      LinearLayout vBrandLayout = rootView.findViewById(id);
      if (vBrandLayout == null) {
        break missingId;
      }

      id = R.id.v_brand_party;
      TextView vBrandParty = rootView.findViewById(id);
      if (vBrandParty == null) {
        break missingId;
      }

      id = R.id.v_detail_layout;
      LinearLayout vDetailLayout = rootView.findViewById(id);
      if (vDetailLayout == null) {
        break missingId;
      }

      id = R.id.v_down_load;
      RTextView vDownLoad = rootView.findViewById(id);
      if (vDownLoad == null) {
        break missingId;
      }

      id = R.id.v_exclusive;
      RTextView vExclusive = rootView.findViewById(id);
      if (vExclusive == null) {
        break missingId;
      }

      id = R.id.v_get_nft_num;
      RTextView vGetNftNum = rootView.findViewById(id);
      if (vGetNftNum == null) {
        break missingId;
      }

      id = R.id.v_icon;
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_image;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_image_level;
      ImageView vImageLevel = rootView.findViewById(id);
      if (vImageLevel == null) {
        break missingId;
      }

      id = R.id.v_level;
      RTextView vLevel = rootView.findViewById(id);
      if (vLevel == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_nft_equity;
      RTextView vNftEquity = rootView.findViewById(id);
      if (vNftEquity == null) {
        break missingId;
      }

      id = R.id.v_nft_num;
      TextView vNftNum = rootView.findViewById(id);
      if (vNftNum == null) {
        break missingId;
      }

      id = R.id.v_nft_pro_num_layout;
      LinearLayout vNftProNumLayout = rootView.findViewById(id);
      if (vNftProNumLayout == null) {
        break missingId;
      }

      id = R.id.v_nft_story;
      TextView vNftStory = rootView.findViewById(id);
      if (vNftStory == null) {
        break missingId;
      }

      id = R.id.v_no_click_nft;
      RTextView vNoClickNft = rootView.findViewById(id);
      if (vNoClickNft == null) {
        break missingId;
      }

      id = R.id.v_operation_layout;
      LinearLayout vOperationLayout = rootView.findViewById(id);
      if (vOperationLayout == null) {
        break missingId;
      }

      id = R.id.v_pro_exchange;
      ImageView vProExchange = rootView.findViewById(id);
      if (vProExchange == null) {
        break missingId;
      }

      id = R.id.v_pro_exchange_layout;
      LinearLayout vProExchangeLayout = rootView.findViewById(id);
      if (vProExchangeLayout == null) {
        break missingId;
      }

      id = R.id.v_publish_party;
      TextView vPublishParty = rootView.findViewById(id);
      if (vPublishParty == null) {
        break missingId;
      }

      id = R.id.v_publish_time;
      TextView vPublishTime = rootView.findViewById(id);
      if (vPublishTime == null) {
        break missingId;
      }

      id = R.id.v_scroll_view;
      NestedScrollView vScrollView = rootView.findViewById(id);
      if (vScrollView == null) {
        break missingId;
      }

      id = R.id.v_send;
      RTextView vSend = rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      id = R.id.v_theme_num;
      TextView vThemeNum = rootView.findViewById(id);
      if (vThemeNum == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.v_type;
      RTextView vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      id = R.id.v_web_view;
      WebView vWebView = rootView.findViewById(id);
      if (vWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other top-level type throws ClassCastException here,
      // after all thirty lookups have already succeeded.
      return new ActivityNftProductOwnerDetailBinding((LinearLayout) rootView, vAddress,
          vAuthLayout, vAuthParty, vBrandLayout, vBrandParty, vDetailLayout, vDownLoad, vExclusive,
          vGetNftNum, vIcon, vImage, vImageLevel, vLevel, vName, vNftEquity, vNftNum,
          vNftProNumLayout, vNftStory, vNoClickNft, vOperationLayout, vProExchange,
          vProExchangeLayout, vPublishParty, vPublishTime, vScrollView, vSend, vThemeNum, vTitle,
          vType, vWebView);
    }
    // getResourceName gives the full package:type/entry form of the failing ID, so the message
    // identifies the view exactly. The error is an unchecked NullPointerException and needs no
    // throws clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
