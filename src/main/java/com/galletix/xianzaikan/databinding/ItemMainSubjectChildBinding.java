/*
 * Binds a child card of the subject list, rooted in a LinearLayout, to an image, a title, a
 * content text and an update label. The inflate overloads build it from item_main_subject_child
 * and delegate to bind, which checks four children by id and throws naming the first one missing.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemMainSubjectChildBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootCard.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final RoundedImageView vImage;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final RTextView vUpdate;

  private ItemMainSubjectChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootCard, @NonNull TextView vContent, @NonNull RoundedImageView vImage,
      @NonNull TextView vTitle, @NonNull RTextView vUpdate) {
    this.rootView = rootView;
    this.rootCard = rootCard;
    this.vContent = vContent;
    this.vImage = vImage;
    this.vTitle = vTitle;
    this.vUpdate = vUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSubjectChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ItemMainSubjectChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the LinearLayout root itself, which bind needs
    // for its cast.
    View root = inflater.inflate(R.layout.item_main_subject_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSubjectChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before a single id is checked.
      LinearLayout rootCard = (LinearLayout) rootView;
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vImage;
      // The RoundedImageView and RTextView targets make findViewById's generic result throw
      // ClassCastException if a view with the id has another class.
      RoundedImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.vUpdate;
      RTextView vUpdate = rootView.findViewById(id);
      if (vUpdate == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new ItemMainSubjectChildBinding((LinearLayout) rootView, rootCard, vContent, vImage, vTitle, vUpdate);
    }
    // The message names the failing id as package:type/entry, for example one ending in id/vImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
