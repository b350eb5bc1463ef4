/*
 * Binds the item_nft_store layout, a LinearLayout holding an image, a nested RecyclerView and two
 * text views, to typed fields. The inflate overloads inflate the layout and pass the root to bind,
 * which checks the four children in field order. bind returns a binding only when all four are
 * found, and otherwise throws naming the first missing id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundImageView;

public final class ItemNftStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView vImage;

  /**
   * Only the view reference is kept; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView vNftProductRecycler;

  @NonNull
  public final TextView vSubTitle;

  @NonNull
  public final TextView vTitle;

  private ItemNftStoreBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView vImage,
      @NonNull RecyclerView vNftProductRecycler, @NonNull TextView vSubTitle,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vNftProductRecycler = vNftProductRecycler;
    this.vSubTitle = vSubTitle;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNftStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNftStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.item_nft_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNftStoreBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below, reporting its id.
    int id;
    // Because id is set before each lookup, the reported name is the first failure in order
    // vImage, vNftProductRecycler, vSubTitle, vTitle.
    missingId: {
      id = R.id.vImage;
      // The result is assigned to the app's RoundImageView type, so a plain ImageView under this
      // id throws ClassCastException.
      RoundImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vNftProductRecycler;
      RecyclerView vNftProductRecycler = rootView.findViewById(id);
      if (vNftProductRecycler == null) {
        break missingId;
      }

      id = R.id.vSubTitle;
      TextView vSubTitle = rootView.findViewById(id);
      if (vSubTitle == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, checked only after every child was found.
      return new ItemNftStoreBinding((LinearLayout) rootView, vImage, vNftProductRecycler, vSubTitle,
          vTitle);
    }
    // Only a break reaches here; getResourceName gives the readable identifier for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
