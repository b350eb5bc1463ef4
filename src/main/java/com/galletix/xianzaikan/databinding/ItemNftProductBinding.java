/*
 * Binds the item_nft_product layout, rooted in a LinearLayout, to typed fields for six child
 * views. The short inflate calls the long one, which inflates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind finds each child by id in a fixed order and builds the
 * binding only when all six exist; otherwise it throws an exception naming the first missing id.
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
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemNftProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final RTextView vLevel;

  @NonNull
  public final TextView vNum;

  /**
   * A container view, not a leaf: views nested inside it get no fields of their own here.
   */
  @NonNull
  public final RLinearLayout vSending;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final RTextView vType;

  private ItemNftProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView vImage,
      @NonNull RTextView vLevel, @NonNull TextView vNum, @NonNull RLinearLayout vSending,
      @NonNull TextView vTitle, @NonNull RTextView vType) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vLevel = vLevel;
    this.vNum = vNum;
    this.vSending = vSending;
    this.vTitle = vTitle;
    this.vType = vType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; when attachToParent is true the
    // view is then added explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nft_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftProductBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // The id variable is updated before each lookup, so a break leaves it pointing at the view
    // that failed: with vNum absent, the message names vNum even if vTitle is also absent.
    missingId: {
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

      id = R.id.vNum;
      TextView vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      id = R.id.vSending;
      // The lookup returns whatever view carries this id, and the assignment to RLinearLayout
      // throws ClassCastException if that view is another type.
      RLinearLayout vSending = rootView.findViewById(id);
      if (vSending == null) {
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

      // Reached only when all six lookups succeeded; the root must be a LinearLayout for this
      // cast.
      return new ItemNftProductBinding((LinearLayout) rootView, vImage, vLevel, vNum, vSending,
          vTitle, vType);
    }
    // Only a break gets here; the id is turned back into its resource name so the exception shows
    // the readable identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
