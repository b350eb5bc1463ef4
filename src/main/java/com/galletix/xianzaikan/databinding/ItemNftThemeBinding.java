/*
 * Binds the item_nft_theme layout, a LinearLayout root, to typed fields for eight child views,
 * among them text views, an image and two RTextViews. inflate(inflater) forwards to the
 * three-argument inflate, which inflates the layout, adds it to the parent on request, and calls
 * bind. bind looks the children up in a fixed order and throws as soon as one is missing, so a
 * returned binding always holds all eight.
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
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemNftThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final RTextView vLevel;

  @NonNull
  public final TextView vPartCount;

  @NonNull
  public final TextView vPrice;

  /**
   * A container looked up by id like the others; views nested inside it have no fields here.
   */
  @NonNull
  public final RFrameLayout vSellEmpty;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final RTextView vType;

  /**
   * Private; instances come only from bind, after every lookup has returned non-null.
   */
  private ItemNftThemeBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull ImageView vImage, @NonNull RTextView vLevel, @NonNull TextView vPartCount,
      @NonNull TextView vPrice, @NonNull RFrameLayout vSellEmpty, @NonNull TextView vTitle,
      @NonNull RTextView vType) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vImage = vImage;
    this.vLevel = vLevel;
    this.vPartCount = vPartCount;
    this.vPrice = vPrice;
    this.vSellEmpty = vSellEmpty;
    this.vTitle = vTitle;
    this.vType = vType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; adding is done separately
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nft_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftThemeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Order matters for the error only: with vLevel and vSellEmpty both absent, id holds
    // R.id.vLevel at the break, so that is the name reported.
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vLevel;
      RTextView vLevel = rootView.findViewById(id);
      if (vLevel == null) {
        break missingId;
      }

      id = R.id.vPartCount;
      TextView vPartCount = rootView.findViewById(id);
      if (vPartCount == null) {
        break missingId;
      }

      id = R.id.vPrice;
      TextView vPrice = rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vSellEmpty;
      // The typed assignment throws ClassCastException if the view under this id is not an
      // RFrameLayout, before any later ids are checked.
      RFrameLayout vSellEmpty = rootView.findViewById(id);
      if (vSellEmpty == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vType;
      RTextView vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      // All eight lookups passed; the root must be a LinearLayout for this cast.
      return new ItemNftThemeBinding((LinearLayout) rootView, vContent, vImage, vLevel, vPartCount,
          vPrice, vSellEmpty, vTitle, vType);
    }
    // The id left by the break is turned into its resource name, so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
