/*
 * Wraps the hot-topic item layout so callers reach its six child views as typed fields. The
 * inflate methods build the view tree from the layout resource and hand its root to bind. bind
 * looks up each child by id and calls the private constructor only after all of them are found, so
 * every field of a returned instance is non-null.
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
import com.galletix.xianzaikan.widget.RoundImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemHotTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final ImageView vFlag;

  @NonNull
  public final TextView vHotCount;

  @NonNull
  public final RoundImageView vImage;

  @NonNull
  public final RTextView vNum;

  @NonNull
  public final TextView vTitle;

  private ItemHotTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull ImageView vFlag, @NonNull TextView vHotCount, @NonNull RoundImageView vImage,
      @NonNull RTextView vNum, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vFlag = vFlag;
    this.vHotCount = vHotCount;
    this.vImage = vImage;
    this.vNum = vNum;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only supplies layout params and inflate returns the item
    // root. Attaching is left to addView, which runs only when asked and needs a non-null parent
    // or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_hot_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Checks run in field order and stop at the first miss. If both vFlag and vTitle were absent,
    // the message would name only vFlag.
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vFlag;
      ImageView vFlag = rootView.findViewById(id);
      if (vFlag == null) {
        break missingId;
      }

      id = R.id.vHotCount;
      TextView vHotCount = rootView.findViewById(id);
      if (vHotCount == null) {
        break missingId;
      }

      id = R.id.vImage;
      RoundImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vNum;
      RTextView vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all six
      // children exist.
      return new ItemHotTopicBinding((LinearLayout) rootView, vContent, vFlag, vHotCount, vImage,
          vNum, vTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
