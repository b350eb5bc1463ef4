/*
 * Holds typed references to the views of the item_main_recommend_item layout, whose top view is a
 * CardView with two text views, an image view and a nested CardView among its descendants. Both
 * inflate overloads create the view tree and hand it to bind, and bind also accepts a tree
 * inflated elsewhere. bind looks up each child once and throws if any is absent, so a constructed
 * binding has every public field set and non-null.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMainRecommendItemBinding implements ViewBinding {
  /**
   * Same object as rootCard, because bind casts the one root view for both; exposed only through
   * getRoot.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final CardView rankingImageLayout;

  @NonNull
  public final CardView rootCard;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ItemMainRecommendItemBinding(@NonNull CardView rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieName,
      @NonNull ImageView rankingImage, @NonNull CardView rankingImageLayout,
      @NonNull CardView rootCard) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieName = movieName;
    this.rankingImage = rankingImage;
    this.rankingImageLayout = rankingImageLayout;
    this.rootCard = rootCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater still builds LayoutParams from parent but returns the
    // item root itself; attaching is then done by hand, and attachToParent true needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.item_main_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRecommendItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.rankingImage;
      ImageView rankingImage = rootView.findViewById(id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.rankingImage_layout;
      CardView rankingImageLayout = rootView.findViewById(id);
      if (rankingImageLayout == null) {
        break missingId;
      }

      // Not a lookup: the root itself serves as rootCard, so a root that is not a CardView throws
      // ClassCastException here, and rootView and rootCard end up as one object.
      CardView rootCard = (CardView) rootView;

      return new ItemMainRecommendItemBinding((CardView) rootView, exclusiveBroadcast, movieName,
          rankingImage, rankingImageLayout, rootCard);
    }
    // Gives a readable name such as "com.galletix.xianzaikan:id/movieName" rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; because lookups run in the order above, the message names the
    // first absent view, for example exclusiveBroadcast when every child is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
