/*
 * Gives typed access to the views of the item_returnvisit_details_layout layout: an image, its
 * CardView container and two TextViews under a RelativeLayout root. inflate delegates to bind.
 * bind resolves the four children by id, then stores the root twice, once privately for getRoot()
 * and once as the public rootView field. A missing child yields a NullPointerException naming it.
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

public final class ItemReturnvisitDetailsLayoutBinding implements ViewBinding {
  /**
   * Backs getRoot(). The trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final CardView picLayout;

  @NonNull
  public final TextView returnVisitActor;

  @NonNull
  public final TextView returnVisitName;

  /**
   * The layout root again, exposed as a field; it is identical to getRoot(), not a nested child.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemReturnvisitDetailsLayoutBinding(@NonNull RelativeLayout rootView_,
      @NonNull ImageView pic, @NonNull CardView picLayout, @NonNull TextView returnVisitActor,
      @NonNull TextView returnVisitName, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.pic = pic;
    this.picLayout = picLayout;
    this.returnVisitActor = returnVisitActor;
    this.returnVisitName = returnVisitName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemReturnvisitDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnvisitDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the inflated root that bind needs, even when a
    // parent is given for layout params.
    View root = inflater.inflate(R.layout.item_returnvisit_details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnvisitDetailsLayoutBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    // pic is looked up separately from pic_layout, so both ids must exist in the tree, wherever
    // they are nested.
    missingId: {
      id = R.id.pic;
      ImageView pic = rootView.findViewById(R.id.pic);
      if (pic == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      CardView picLayout = rootView.findViewById(R.id.pic_layout);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.returnVisitActor;
      TextView returnVisitActor = rootView.findViewById(R.id.returnVisitActor);
      if (returnVisitActor == null) {
        break missingId;
      }

      id = R.id.returnVisitName;
      TextView returnVisitName = rootView.findViewById(R.id.returnVisitName);
      if (returnVisitName == null) {
        break missingId;
      }

      // No lookup happens here, so id is not updated; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ItemReturnvisitDetailsLayoutBinding((RelativeLayout) rootView, pic, picLayout,
          returnVisitActor, returnVisitName, rootLayout);
    }
    // id holds the first missing child in lookup order (pic, pic_layout, returnVisitActor,
    // returnVisitName).
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
