/*
 * Holds typed references to the two children of item_gift_layout, an ImageView and a TextView,
 * plus its LinearLayout root. inflate builds the tree and then calls bind. bind checks the image
 * first and then the text, and it throws NullPointerException naming the first ID it cannot find.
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

public final class ItemGiftLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemGift;

  @NonNull
  public final TextView tvItemGift;

  private ItemGiftLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemGift,
      @NonNull TextView tvItemGift) {
    this.rootView = rootView;
    this.ivItemGift = ivItemGift;
    this.tvItemGift = tvItemGift;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut that inflates without a parent and without attaching. The root then has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here, and addView handles attaching. A true flag with a null
    // parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_gift_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.iv_item_gift;
      ImageView ivItemGift = rootView.findViewById(id);
      if (ivItemGift == null) {
        break missingId;
      }

      id = R.id.tv_item_gift;
      TextView tvItemGift = rootView.findViewById(id);
      if (tvItemGift == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed. A root of another type
      // raises ClassCastException, not the missing-view error.
      return new ItemGiftLayoutBinding((LinearLayout) rootView, ivItemGift, tvItemGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
