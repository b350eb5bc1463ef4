/*
 * Binds header_nft_store: a LinearLayout root holding a Banner, a CustomEmptyView and two
 * RFrameLayout views. Inflating hands the root to bind, which looks up the four children by id in
 * field order and reuses the root itself as vRootView. The first id that is absent causes a
 * NullPointerException naming it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.ruffian.library.widget.RFrameLayout;
import com.youth.banner.Banner;

public final class HeaderNftStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner vBanner;

  @NonNull
  public final CustomEmptyView vEmpty;

  @NonNull
  public final RFrameLayout vNftBuy;

  @NonNull
  public final RFrameLayout vNftOrder;

  /**
   * The same object as rootView, since bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout vRootView;

  private HeaderNftStoreBinding(@NonNull LinearLayout rootView, @NonNull Banner vBanner,
      @NonNull CustomEmptyView vEmpty, @NonNull RFrameLayout vNftBuy,
      @NonNull RFrameLayout vNftOrder, @NonNull LinearLayout vRootView) {
    this.rootView = rootView;
    this.vBanner = vBanner;
    this.vEmpty = vEmpty;
    this.vNftBuy = vNftBuy;
    this.vNftOrder = vNftOrder;
    this.vRootView = vRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderNftStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderNftStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView rather than the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.header_nft_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderNftStoreBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // A break leaves id at the failing lookup. For example, when vBanner and vEmpty are present
    // but vNftBuy is not, the exception names R.id.vNftBuy and vNftOrder is never searched.
    missingId: {
      id = R.id.vBanner;
      Banner vBanner = rootView.findViewById(id);
      if (vBanner == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      CustomEmptyView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.vNftBuy;
      RFrameLayout vNftBuy = rootView.findViewById(id);
      if (vNftBuy == null) {
        break missingId;
      }

      id = R.id.vNftOrder;
      RFrameLayout vNftOrder = rootView.findViewById(id);
      if (vNftOrder == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it cannot trigger the missing-id path; a
      // non-LinearLayout root fails here with ClassCastException.
      LinearLayout vRootView = (LinearLayout) rootView;

      return new HeaderNftStoreBinding((LinearLayout) rootView, vBanner, vEmpty, vNftBuy, vNftOrder,
          vRootView);
    }
    // Reached only after a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
