/*
 * Holds typed references to the views of the act_poster_list layout so callers do not repeat id
 * lookups. Either inflate overload builds the view tree without attaching it, adds it to a parent
 * only on request, then passes it to bind. bind can also wrap a tree that was inflated elsewhere.
 * bind checks seven ids in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first absent id. Every reference is final, so an instance
 * describes one tree for its whole life.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActPosterListBinding implements ViewBinding {
  /**
   * The top of the inflated tree; posterListBg points at this same object, since bind passes the
   * root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgColor;

  @NonNull
  public final ImageView posterBackImage;

  @NonNull
  public final FrameLayout posterBgImageFrame;

  @NonNull
  public final LinearLayout posterEditImage;

  @NonNull
  public final TextView posterIndicateText;

  @NonNull
  public final ConstraintLayout posterListBg;

  @NonNull
  public final LinearLayout posterSaveImage;

  @NonNull
  public final TextView textView;

  private ActPosterListBinding(@NonNull ConstraintLayout rootView, @NonNull View bgColor,
      @NonNull ImageView posterBackImage, @NonNull FrameLayout posterBgImageFrame,
      @NonNull LinearLayout posterEditImage, @NonNull TextView posterIndicateText,
      @NonNull ConstraintLayout posterListBg, @NonNull LinearLayout posterSaveImage,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.bgColor = bgColor;
    this.posterBackImage = posterBackImage;
    this.posterBgImageFrame = posterBgImageFrame;
    this.posterEditImage = posterEditImage;
    this.posterIndicateText = posterIndicateText;
    this.posterListBg = posterListBg;
    this.posterSaveImage = posterSaveImage;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPosterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no parent-derived layout parameters and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPosterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always attaching false lets the inflater take layout parameters from
    // the parent without adding the root, so attaching happens only once, below.
    View root = inflater.inflate(R.layout.act_poster_list, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws; the one-argument
    // overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPosterListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Any break leaves this block with id still holding the lookup that failed, so control skips
    // the return and reaches the throw below.
    missingId: {
      id = R.id.bg_color;
      View bgColor = rootView.findViewById(id);
      if (bgColor == null) {
        break missingId;
      }

      id = R.id.poster_back_image;
      // findViewById is generic, so a view with this id that is not an ImageView fails here with
      // ClassCastException rather than the missing-view message.
      ImageView posterBackImage = rootView.findViewById(id);
      if (posterBackImage == null) {
        break missingId;
      }

      id = R.id.poster_bg_image_frame;
      FrameLayout posterBgImageFrame = rootView.findViewById(id);
      if (posterBgImageFrame == null) {
        break missingId;
      }

      id = R.id.poster_edit_image;
      LinearLayout posterEditImage = rootView.findViewById(id);
      if (posterEditImage == null) {
        break missingId;
      }

      id = R.id.poster_indicate_text;
      TextView posterIndicateText = rootView.findViewById(id);
      if (posterIndicateText == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is cast, so a root that is not a ConstraintLayout
      // throws ClassCastException.
      ConstraintLayout posterListBg = (ConstraintLayout) rootView;

      id = R.id.poster_save_image;
      LinearLayout posterSaveImage = rootView.findViewById(id);
      if (posterSaveImage == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ActPosterListBinding((ConstraintLayout) rootView, bgColor, posterBackImage,
          posterBgImageFrame, posterEditImage, posterIndicateText, posterListBg, posterSaveImage,
          textView);
    }
    // getResourceName gives the full package:type/entry form. For example, a tree lacking
    // poster_edit_image reports that name, and the three lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
