/*
 * Binds the item_main_coming_soon layout, whose root is a RelativeLayout, to typed fields. inflate
 * builds the tree and passes its root to bind. bind finds each required child by id and returns a
 * new instance holding them, or throws naming the first absent one.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMainComingSoonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView director;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final CardView leftLayout;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieType;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView releasedTime;

  @NonNull
  public final CardView rootCard;

  /**
   * Not looked up by id: bind fills it with the root itself, so callers reach the root through
   * either this field or getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemMainComingSoonBinding(@NonNull RelativeLayout rootView_, @NonNull TextView director,
      @NonNull TextView exclusiveBroadcast, @NonNull CardView leftLayout,
      @NonNull TextView movieName, @NonNull TextView movieType, @NonNull ImageView pic,
      @NonNull TextView releasedTime, @NonNull CardView rootCard, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.director = director;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.leftLayout = leftLayout;
    this.movieName = movieName;
    this.movieType = movieType;
    this.pic = pic;
    this.releasedTime = releasedTime;
    this.rootCard = rootCard;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainComingSoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainComingSoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when attachToParent is true the root is added to parent by
    // hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_main_coming_soon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight child ids in the order written and stops at the first that returns null, so
   * if both pic and rootCard are missing, only pic is reported.
   */
  @NonNull
  public static ItemMainComingSoonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.director;
      TextView director = rootView.findViewById(id);
      if (director == null) {
        break missingId;
      }

      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.left_layout;
      CardView leftLayout = rootView.findViewById(id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.movieType;
      TextView movieType = rootView.findViewById(id);
      if (movieType == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.released_time;
      TextView releasedTime = rootView.findViewById(id);
      if (releasedTime == null) {
        break missingId;
      }

      id = R.id.rootCard;
      CardView rootCard = rootView.findViewById(id);
      if (rootCard == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a missing child is reported before a root of the
      // wrong class would raise ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      // The first argument and rootView_ here are the same view, stored in the private field and
      // the public rootView field respectively.
      return new ItemMainComingSoonBinding((RelativeLayout) rootView, director,
          exclusiveBroadcast, leftLayout, movieName, movieType, pic, releasedTime, rootCard,
          rootView_);
    }
    // The numeric id left by the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
