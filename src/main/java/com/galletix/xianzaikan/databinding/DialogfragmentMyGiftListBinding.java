/*
 * Holds typed references to the views of the dialogfragment_my_gift_list layout: a back image, two
 * text views and two RecyclerViews under a LinearLayout root. Both inflate overloads end in bind,
 * and bind can also be called on a root that is already inflated. bind resolves each child by id
 * in a fixed order and builds the binding only when all five exist. Otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class DialogfragmentMyGiftListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView caifu;

  @NonNull
  public final RecyclerView recyclerViewCaiFu;

  @NonNull
  public final RecyclerView recyclerViewRenQi;

  @NonNull
  public final TextView renqi;

  private DialogfragmentMyGiftListBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView caifu, @NonNull RecyclerView recyclerViewCaiFu,
      @NonNull RecyclerView recyclerViewRenQi, @NonNull TextView renqi) {
    this.rootView = rootView;
    this.back = back;
    this.caifu = caifu;
    this.recyclerViewCaiFu = recyclerViewCaiFu;
    this.recyclerViewRenQi = recyclerViewRenQi;
    this.renqi = renqi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentMyGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentMyGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by hand afterwards so bind
    // always receives the inflated root, since inflating with attachToRoot true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.dialogfragment_my_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentMyGiftListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      // The first failed lookup leaves its id in id and jumps past the constructor. Later views
      // are not checked, so if both caifu and renqi are absent only caifu is reported.
      if (back == null) {
        break missingId;
      }

      id = R.id.caifu;
      TextView caifu = rootView.findViewById(id);
      if (caifu == null) {
        break missingId;
      }

      id = R.id.recyclerViewCaiFu;
      RecyclerView recyclerViewCaiFu = rootView.findViewById(id);
      if (recyclerViewCaiFu == null) {
        break missingId;
      }

      id = R.id.recyclerViewRenQi;
      RecyclerView recyclerViewRenQi = rootView.findViewById(id);
      if (recyclerViewRenQi == null) {
        break missingId;
      }

      id = R.id.renqi;
      TextView renqi = rootView.findViewById(id);
      if (renqi == null) {
        break missingId;
      }

      return new DialogfragmentMyGiftListBinding((LinearLayout) rootView, back, caifu,
          recyclerViewCaiFu, recyclerViewRenQi, renqi);
    }
    // getResourceName gives the package:type/entry form, so a missing renqi view yields a message
    // ending in id/renqi.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
