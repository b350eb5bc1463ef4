/*
 * Binds the activity_nft_unpaid layout, whose root is a LinearLayout, to seventeen typed child
 * fields plus the root. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id in the order written and stops at the first one missing. A holder is
 * built only when every lookup succeeds, so every public field of an instance is non-null and
 * stays fixed for its lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Only bind creates instances; the class keeps no state beyond the views it was given.
 */
public final class ActivityNftUnpaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vBackStore;

  @NonNull
  public final RTextView vBuy;

  @NonNull
  public final RTextView vCancelOrder;

  @NonNull
  public final RLinearLayout vChannelLayout;

  @NonNull
  public final TextView vCount;

  @NonNull
  public final ImageView vNftImage;

  @NonNull
  public final TextView vOrderNum;

  @NonNull
  public final TextView vOrderPhone;

  @NonNull
  public final TextView vOrderStatus;

  @NonNull
  public final TextView vOrderTime;

  @NonNull
  public final TextView vPrice;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final NestedScrollView vScrollView;

  @NonNull
  public final TextView vTime;

  @NonNull
  public final TextView vTimeTip;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView vTotalPrice;

  /**
   * Private, with one parameter per field in declaration order. Callers must go through bind,
   * which supplies the views already checked for null.
   */
  private ActivityNftUnpaidBinding(@NonNull LinearLayout rootView, @NonNull RTextView vBackStore,
      @NonNull RTextView vBuy, @NonNull RTextView vCancelOrder,
      @NonNull RLinearLayout vChannelLayout, @NonNull TextView vCount,
      @NonNull ImageView vNftImage, @NonNull TextView vOrderNum, @NonNull TextView vOrderPhone,
      @NonNull TextView vOrderStatus, @NonNull TextView vOrderTime, @NonNull TextView vPrice,
      @NonNull RecyclerView vRecycler, @NonNull NestedScrollView vScrollView,
      @NonNull TextView vTime, @NonNull TextView vTimeTip, @NonNull TextView vTitle,
      @NonNull TextView vTotalPrice) {
    this.rootView = rootView;
    this.vBackStore = vBackStore;
    this.vBuy = vBuy;
    this.vCancelOrder = vCancelOrder;
    this.vChannelLayout = vChannelLayout;
    this.vCount = vCount;
    this.vNftImage = vNftImage;
    this.vOrderNum = vOrderNum;
    this.vOrderPhone = vOrderPhone;
    this.vOrderStatus = vOrderStatus;
    this.vOrderTime = vOrderTime;
    this.vPrice = vPrice;
    this.vRecycler = vRecycler;
    this.vScrollView = vScrollView;
    this.vTime = vTime;
    this.vTimeTip = vTimeTip;
    this.vTitle = vTitle;
    this.vTotalPrice = vTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout width and height attributes are not turned into layout
    // params. Use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, is what bind receives. The
    // parent is added by hand below, and only when asked; a true flag with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_nft_unpaid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftUnpaidBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.vBackStore;
      // The typed assignment checks the found view's class. If the view with this id is not an
      // RTextView, a ClassCastException is thrown rather than the missing-view error.
      RTextView vBackStore = rootView.findViewById(id);
      if (vBackStore == null) {
        break missingId;
      }

      id = R.id.vBuy;
      RTextView vBuy = rootView.findViewById(id);
      if (vBuy == null) {
        break missingId;
      }

      id = R.id.vCancelOrder;
      RTextView vCancelOrder = rootView.findViewById(id);
      if (vCancelOrder == null) {
        break missingId;
      }

      // vChannelLayout must be an RLinearLayout, not a plain LinearLayout, for this assignment to
      // succeed.
      id = R.id.vChannelLayout;
      RLinearLayout vChannelLayout = rootView.findViewById(id);
      if (vChannelLayout == null) {
        break missingId;
      }

      id = R.id.vCount;
      TextView vCount = rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vNftImage;
      ImageView vNftImage = rootView.findViewById(id);
      if (vNftImage == null) {
        break missingId;
      }

      id = R.id.vOrderNum;
      TextView vOrderNum = rootView.findViewById(id);
      if (vOrderNum == null) {
        break missingId;
      }

      id = R.id.vOrderPhone;
      TextView vOrderPhone = rootView.findViewById(id);
      if (vOrderPhone == null) {
        break missingId;
      }

      id = R.id.vOrderStatus;
      TextView vOrderStatus = rootView.findViewById(id);
      if (vOrderStatus == null) {
        break missingId;
      }

      id = R.id.vOrderTime;
      TextView vOrderTime = rootView.findViewById(id);
      if (vOrderTime == null) {
        break missingId;
      }

      id = R.id.vPrice;
      TextView vPrice = rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vRecycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      // findViewById also searches nested children, so vScrollView and the views inside it are all
      // found from the same root.
      id = R.id.vScrollView;
      NestedScrollView vScrollView = rootView.findViewById(id);
      if (vScrollView == null) {
        break missingId;
      }

      id = R.id.vTime;
      TextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.vTimeTip;
      TextView vTimeTip = rootView.findViewById(id);
      if (vTimeTip == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vTotalPrice;
      TextView vTotalPrice = rootView.findViewById(id);
      if (vTotalPrice == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups pass. The cast requires the bound view to be a
      // LinearLayout; any other root type throws ClassCastException here.
      return new ActivityNftUnpaidBinding((LinearLayout) rootView, vBackStore, vBuy, vCancelOrder,
          vChannelLayout, vCount, vNftImage, vOrderNum, vOrderPhone, vOrderStatus, vOrderTime,
          vPrice, vRecycler, vScrollView, vTime, vTimeTip, vTitle, vTotalPrice);
    }
    // Only the first absent view is reported. Example: if both vTime and vTitle are missing, the
    // lookups break at vTime, so id holds the vTime id and the message names id/vTime; vTitle
    // surfaces only after vTime is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
