/*
 * Gives typed, ready-made references to the twenty-four identified views of the
 * activity_nft_product_detail layout, so callers read fields instead of repeating lookups. Control
 * enters through one of the inflate methods, which build the view tree and hand it to bind, or
 * through bind directly when a tree already exists. bind resolves every view, then passes them
 * with the root to the private constructor. A single unresolved ID stops binding with an exception
 * naming it. Every field is final, so the references never change after construction.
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

/**
 * Every public field is non-null once an instance exists, because bind never constructs one while
 * any lookup has returned null; callers need no null checks on these fields.
 */
public final class ActivityNftProductDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vAuthLayout;

  @NonNull
  public final TextView vAuthParty;

  @NonNull
  public final LinearLayout vBrandLayout;

  @NonNull
  public final TextView vBrandParty;

  /**
   * RTextView is a widget from a third-party library. The declared type here must match the view
   * class in the layout, because the result of findViewById in bind is cast to this type and a
   * mismatch throws ClassCastException.
   */
  @NonNull
  public final RTextView vBuy;

  @NonNull
  public final LinearLayout vBuyLayout;

  @NonNull
  public final LinearLayout vDetailLayout;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final RTextView vLevel;

  @NonNull
  public final TextView vLimitCount;

  @NonNull
  public final TextView vNftStory;

  @NonNull
  public final TextView vPrice;

  @NonNull
  public final TextView vPrice2;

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
  public final RTextView vSellEmpty;

  @NonNull
  public final TextView vSurplusCount;

  @NonNull
  public final TextView vThemeNum;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final RTextView vType;

  @NonNull
  public final WebView vWebView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument. Many
   * parameters share a type, so the order here must stay in step with the call at the end of bind;
   * swapping two TextViews would compile and bind the wrong views.
   */
  private ActivityNftProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vAuthLayout, @NonNull TextView vAuthParty,
      @NonNull LinearLayout vBrandLayout, @NonNull TextView vBrandParty, @NonNull RTextView vBuy,
      @NonNull LinearLayout vBuyLayout, @NonNull LinearLayout vDetailLayout,
      @NonNull ImageView vImage, @NonNull RTextView vLevel, @NonNull TextView vLimitCount,
      @NonNull TextView vNftStory, @NonNull TextView vPrice, @NonNull TextView vPrice2,
      @NonNull ImageView vProExchange, @NonNull LinearLayout vProExchangeLayout,
      @NonNull TextView vPublishParty, @NonNull TextView vPublishTime,
      @NonNull NestedScrollView vScrollView, @NonNull RTextView vSellEmpty,
      @NonNull TextView vSurplusCount, @NonNull TextView vThemeNum, @NonNull TextView vTitle,
      @NonNull RTextView vType, @NonNull WebView vWebView) {
    this.rootView = rootView;
    this.vAuthLayout = vAuthLayout;
    this.vAuthParty = vAuthParty;
    this.vBrandLayout = vBrandLayout;
    this.vBrandParty = vBrandParty;
    this.vBuy = vBuy;
    this.vBuyLayout = vBuyLayout;
    this.vDetailLayout = vDetailLayout;
    this.vImage = vImage;
    this.vLevel = vLevel;
    this.vLimitCount = vLimitCount;
    this.vNftStory = vNftStory;
    this.vPrice = vPrice;
    this.vPrice2 = vPrice2;
    this.vProExchange = vProExchange;
    this.vProExchangeLayout = vProExchangeLayout;
    this.vPublishParty = vPublishParty;
    this.vPublishTime = vPublishTime;
    this.vScrollView = vScrollView;
    this.vSellEmpty = vSellEmpty;
    this.vSurplusCount = vSurplusCount;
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
  public static ActivityNftProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // deferred here, which also makes inflate return the new root rather than the parent, and the
    // new root is the view that bind needs.
    View root = inflater.inflate(R.layout.activity_nft_product_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView, before any binding
    // takes place.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if an ID cannot be found, the exception is thrown while
    // the new tree is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityNftProductDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is declared outside the labeled block so its last value survives a break. Each failing
    // check breaks out with id set to the view that was not found, and only a complete pass
    // reaches the return inside the block.
    missingId: {
      // The checks run in this fixed order, so when several views are absent, the earliest one in
      // this sequence is the one reported. findViewById also tests the root view itself and then
      // its whole subtree, so a bound view may sit at any depth.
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

      id = R.id.v_buy;
      RTextView vBuy = rootView.findViewById(id);
      if (vBuy == null) {
        break missingId;
      }

      id = R.id.v_buy_layout;
      LinearLayout vBuyLayout = rootView.findViewById(id);
      if (vBuyLayout == null) {
        break missingId;
      }

      id = R.id.v_detail_layout;
      LinearLayout vDetailLayout = rootView.findViewById(id);
      if (vDetailLayout == null) {
        break missingId;
      }

      id = R.id.v_image;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_level;
      RTextView vLevel = rootView.findViewById(id);
      if (vLevel == null) {
        break missingId;
      }

      id = R.id.v_limit_count;
      TextView vLimitCount = rootView.findViewById(id);
      if (vLimitCount == null) {
        break missingId;
      }

      id = R.id.v_nft_story;
      TextView vNftStory = rootView.findViewById(id);
      if (vNftStory == null) {
        break missingId;
      }

      id = R.id.v_price;
      TextView vPrice = rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.v_price_2;
      TextView vPrice2 = rootView.findViewById(id);
      if (vPrice2 == null) {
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

      id = R.id.v_sell_empty;
      RTextView vSellEmpty = rootView.findViewById(id);
      if (vSellEmpty == null) {
        break missingId;
      }

      id = R.id.v_surplus_count;
      TextView vSurplusCount = rootView.findViewById(id);
      if (vSurplusCount == null) {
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

      // The cast requires the layout's top-level view to be a LinearLayout; a tree with any other
      // root type throws ClassCastException here even when every ID resolves.
      return new ActivityNftProductDetailBinding((LinearLayout) rootView, vAuthLayout, vAuthParty,
          vBrandLayout, vBrandParty, vBuy, vBuyLayout, vDetailLayout, vImage, vLevel, vLimitCount,
          vNftStory, vPrice, vPrice2, vProExchange, vProExchangeLayout, vPublishParty, vPublishTime,
          vScrollView, vSellEmpty, vSurplusCount, vThemeNum, vTitle, vType, vWebView);
    }
    // getResourceName turns the numeric ID back into its full name of the form package:type/entry,
    // so the message names the exact layout ID. The failure is an unchecked NullPointerException,
    // so callers need not declare it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
