/*
 * Gives callers typed fields for the views of the activity_nft_buy layout, so they skip their own
 * lookups. Either inflate overload builds the view tree and passes it to bind. Bind finds each of
 * eleven child views by ID, casts it to its declared type and hands them all, with the root, to
 * the private constructor. If any lookup returns null, bind stops and throws, so a returned
 * binding never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityNftBuyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vBuy;

  @NonNull
  public final RLinearLayout vChannelLayout;

  @NonNull
  public final TextView vCount;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vLimitStock;

  @NonNull
  public final ImageView vPlus;

  @NonNull
  public final TextView vPrice;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final ImageView vSub;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView vTotalPrice;

  private ActivityNftBuyBinding(@NonNull LinearLayout rootView, @NonNull RTextView vBuy,
      @NonNull RLinearLayout vChannelLayout, @NonNull TextView vCount, @NonNull ImageView vImage,
      @NonNull TextView vLimitStock, @NonNull ImageView vPlus, @NonNull TextView vPrice,
      @NonNull RecyclerView vRecycler, @NonNull ImageView vSub, @NonNull TextView vTitle,
      @NonNull TextView vTotalPrice) {
    this.rootView = rootView;
    this.vBuy = vBuy;
    this.vChannelLayout = vChannelLayout;
    this.vCount = vCount;
    this.vImage = vImage;
    this.vLimitStock = vLimitStock;
    this.vPlus = vPlus;
    this.vPrice = vPrice;
    this.vRecycler = vRecycler;
    this.vSub = vSub;
    this.vTitle = vTitle;
    this.vTotalPrice = vTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params for the
    // root from that parent without adding it; the add happens explicitly below.
    View root = inflater.inflate(R.layout.activity_nft_buy, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftBuyBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding that view's ID, so
    // the code after the block knows which one to report. Example: if vBuy and vChannelLayout are
    // found but vCount is null, id is R.id.vCount and the message names that resource.
    missingId: {
      id = R.id.vBuy;
      // The cast expects the view under this ID to be an RTextView; a view of another type throws
      // ClassCastException rather than the missing-view error.
      RTextView vBuy = (RTextView) rootView.findViewById(id);
      if (vBuy == null) {
        break missingId;
      }

      id = R.id.vChannelLayout;
      RLinearLayout vChannelLayout = (RLinearLayout) rootView.findViewById(id);
      if (vChannelLayout == null) {
        break missingId;
      }

      id = R.id.vCount;
      TextView vCount = (TextView) rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.vImage;
      ImageView vImage = (ImageView) rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vLimitStock;
      TextView vLimitStock = (TextView) rootView.findViewById(id);
      if (vLimitStock == null) {
        break missingId;
      }

      id = R.id.vPlus;
      ImageView vPlus = (ImageView) rootView.findViewById(id);
      if (vPlus == null) {
        break missingId;
      }

      id = R.id.vPrice;
      TextView vPrice = (TextView) rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vRecycler;
      RecyclerView vRecycler = (RecyclerView) rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.vSub;
      ImageView vSub = (ImageView) rootView.findViewById(id);
      if (vSub == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = (TextView) rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vTotalPrice;
      TextView vTotalPrice = (TextView) rootView.findViewById(id);
      if (vTotalPrice == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityNftBuyBinding((LinearLayout) rootView, vBuy, vChannelLayout, vCount,
          vImage, vLimitStock, vPlus, vPrice, vRecycler, vSub, vTitle, vTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
