/*
 * Binds the sixteen child views of the activity_nft_order_detail layout to public fields: twelve
 * TextViews plus an ImageView, a NestedScrollView, an RTextView and an RLinearLayout. Either
 * inflate overload creates the tree and passes it to bind. Bind resolves each ID in a fixed
 * sequence and hands the full set, with the root, to the private constructor. A missing ID stops
 * the sequence and throws, so no partial binding is ever returned. The root must be a LinearLayout
 * for the final cast to succeed.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ActivityNftOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vBackStore;

  @NonNull
  public final TextView vCount;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vOrderCompleteTime;

  @NonNull
  public final TextView vOrderNum;

  @NonNull
  public final TextView vOrderPhone;

  @NonNull
  public final TextView vOrderStatus;

  @NonNull
  public final TextView vOrderTime;

  @NonNull
  public final RLinearLayout vPayInfoLayout;

  @NonNull
  public final TextView vPayStatus;

  @NonNull
  public final TextView vPayType;

  @NonNull
  public final TextView vPrice;

  /**
   * It cannot be the root, since a NestedScrollView is not a LinearLayout and the root is cast to
   * one.
   */
  @NonNull
  public final NestedScrollView vScrollView;

  @NonNull
  public final TextView vTimeType;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final TextView vTotalPrice;

  /**
   * Parameter order must match the argument order in bind. Most arguments are TextViews, so
   * swapping two of them would still compile and would bind the wrong views.
   */
  private ActivityNftOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView vBackStore, @NonNull TextView vCount, @NonNull ImageView vImage,
      @NonNull TextView vOrderCompleteTime, @NonNull TextView vOrderNum,
      @NonNull TextView vOrderPhone, @NonNull TextView vOrderStatus, @NonNull TextView vOrderTime,
      @NonNull RLinearLayout vPayInfoLayout, @NonNull TextView vPayStatus,
      @NonNull TextView vPayType, @NonNull TextView vPrice, @NonNull NestedScrollView vScrollView,
      @NonNull TextView vTimeType, @NonNull TextView vTitle, @NonNull TextView vTotalPrice) {
    this.rootView = rootView;
    this.vBackStore = vBackStore;
    this.vCount = vCount;
    this.vImage = vImage;
    this.vOrderCompleteTime = vOrderCompleteTime;
    this.vOrderNum = vOrderNum;
    this.vOrderPhone = vOrderPhone;
    this.vOrderStatus = vOrderStatus;
    this.vOrderTime = vOrderTime;
    this.vPayInfoLayout = vPayInfoLayout;
    this.vPayStatus = vPayStatus;
    this.vPayType = vPayType;
    this.vPrice = vPrice;
    this.vScrollView = vScrollView;
    this.vTimeType = vTimeType;
    this.vTitle = vTitle;
    this.vTotalPrice = vTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNftOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNftOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params here; addView below does the attaching
    // when asked.
    View root = inflater.inflate(R.layout.activity_nft_order_detail, parent, false);
    if (attachToParent) {
      // Fails if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNftOrderDetailBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one is reported by its resource name.
    int id;
    // The IDs are looked up in alphabetical order of the field names. A new view needs a lookup
    // here, a field, a constructor parameter and an argument in the matching position.
    missingId: {
      id = R.id.vBackStore;
      RTextView vBackStore = (RTextView) rootView.findViewById(id);
      if (vBackStore == null) {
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

      id = R.id.vOrderCompleteTime;
      TextView vOrderCompleteTime = (TextView) rootView.findViewById(id);
      if (vOrderCompleteTime == null) {
        break missingId;
      }

      id = R.id.vOrderNum;
      TextView vOrderNum = (TextView) rootView.findViewById(id);
      if (vOrderNum == null) {
        break missingId;
      }

      id = R.id.vOrderPhone;
      TextView vOrderPhone = (TextView) rootView.findViewById(id);
      if (vOrderPhone == null) {
        break missingId;
      }

      id = R.id.vOrderStatus;
      TextView vOrderStatus = (TextView) rootView.findViewById(id);
      if (vOrderStatus == null) {
        break missingId;
      }

      id = R.id.vOrderTime;
      TextView vOrderTime = (TextView) rootView.findViewById(id);
      if (vOrderTime == null) {
        break missingId;
      }

      id = R.id.vPayInfoLayout;
      // The view under this ID must be an RLinearLayout or a subclass of it; a plain LinearLayout
      // makes this cast throw ClassCastException.
      RLinearLayout vPayInfoLayout = (RLinearLayout) rootView.findViewById(id);
      if (vPayInfoLayout == null) {
        break missingId;
      }

      id = R.id.vPayStatus;
      TextView vPayStatus = (TextView) rootView.findViewById(id);
      if (vPayStatus == null) {
        break missingId;
      }

      id = R.id.vPayType;
      TextView vPayType = (TextView) rootView.findViewById(id);
      if (vPayType == null) {
        break missingId;
      }

      id = R.id.vPrice;
      TextView vPrice = (TextView) rootView.findViewById(id);
      if (vPrice == null) {
        break missingId;
      }

      id = R.id.vScrollView;
      NestedScrollView vScrollView = (NestedScrollView) rootView.findViewById(id);
      if (vScrollView == null) {
        break missingId;
      }

      id = R.id.vTimeType;
      TextView vTimeType = (TextView) rootView.findViewById(id);
      if (vTimeType == null) {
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

      // Every local passed here was checked non-null above, matching the @NonNull fields.
      return new ActivityNftOrderDetailBinding((LinearLayout) rootView, vBackStore, vCount, vImage,
          vOrderCompleteTime, vOrderNum, vOrderPhone, vOrderStatus, vOrderTime, vPayInfoLayout,
          vPayStatus, vPayType, vPrice, vScrollView, vTimeType, vTitle, vTotalPrice);
    }
    // Example: if the first eight lookups succeed and vPayInfoLayout is absent, id is
    // R.id.vPayInfoLayout and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
