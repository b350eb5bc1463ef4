/*
 * Binds a layout whose root is a LinearLayout holding a vImage ImageView and a vTitle TextView.
 * inflate creates the layout and passes it to bind, which finds both views and returns the holder,
 * or throws naming the first one that is absent.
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

public final class ItemMainRecommendFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vTitle;

  private ItemMainRecommendFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vImage, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRecommendFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRecommendFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the inflater returns this layout's root rather than the parent;
    // attaching is done separately through addView.
    View root = inflater.inflate(R.layout.item_main_recommend_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRecommendFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id follows each lookup, so if vImage is found but vTitle is not, the thrown message names
    // the v_title id.
    missingId: {
      id = R.id.v_image;
      ImageView vImage = rootView.findViewById(R.id.v_image);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(R.id.v_title);
      if (vTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ItemMainRecommendFunctionBinding((LinearLayout) rootView, vImage, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
