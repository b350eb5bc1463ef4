/*
 * Binds item_buy_episode_layout, an RFrameLayout root with an image, a money text and a title
 * text, to typed fields. The root is kept twice, as the private rootView behind getRoot and as the
 * public vRootView field, and both are the same object. inflate builds the tree, and bind resolves
 * v_image, v_money and v_title, throwing with the first missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemBuyEpisodeLayoutBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final RTextView vMoney;

  /**
   * Same reference as getRoot(), not a separate child.
   */
  @NonNull
  public final RFrameLayout vRootView;

  @NonNull
  public final RTextView vTitle;

  private ItemBuyEpisodeLayoutBinding(@NonNull RFrameLayout rootView, @NonNull ImageView vImage,
      @NonNull RTextView vMoney, @NonNull RFrameLayout vRootView, @NonNull RTextView vTitle) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vMoney = vMoney;
    this.vRootView = vRootView;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyEpisodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_buy_episode_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyEpisodeLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v_image;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_money;
      RTextView vMoney = rootView.findViewById(id);
      if (vMoney == null) {
        break missingId;
      }

      // Casts the root itself, between two lookups. A wrong root type is reported as
      // ClassCastException only when v_image and v_money were found; otherwise their missing-view
      // exception comes first.
      RFrameLayout vRootView = (RFrameLayout) rootView;

      id = R.id.v_title;
      RTextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new ItemBuyEpisodeLayoutBinding((RFrameLayout) rootView, vImage, vMoney, vRootView,
          vTitle);
    }
    // Only the break path reaches here; the message joins the fixed prefix with the resource name
    // of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
