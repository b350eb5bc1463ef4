/*
 * Typed holder for item_chat_large_0: a RelativeLayout root whose descendants include three
 * ImageViews, three TextViews, a nested RelativeLayout and a VoiceImageView. The inflate overloads
 * create the tree and pass its root to bind, which resolves eight ids in a fixed order. bind
 * returns the holder only when every one is found; otherwise it throws a NullPointerException
 * naming the first missing id.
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
import androidx.viewbinding.ViewBinding;

import com.chaucerl.audio.weight.VoiceImageView;
import com.galletix.xianzaikan.R;

public final class ItemChatLarge0Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView item0Crown;

  @NonNull
  public final ImageView item0Head;

  @NonNull
  public final ImageView item0Img;

  @NonNull
  public final TextView item0Nick;

  @NonNull
  public final RelativeLayout item0Rl;

  @NonNull
  public final TextView item0Text;

  @NonNull
  public final TextView item0Tv;

  @NonNull
  public final VoiceImageView item0Voice;

  private ItemChatLarge0Binding(@NonNull RelativeLayout rootView, @NonNull ImageView item0Crown,
      @NonNull ImageView item0Head, @NonNull ImageView item0Img, @NonNull TextView item0Nick,
      @NonNull RelativeLayout item0Rl, @NonNull TextView item0Text, @NonNull TextView item0Tv,
      @NonNull VoiceImageView item0Voice) {
    this.rootView = rootView;
    this.item0Crown = item0Crown;
    this.item0Head = item0Head;
    this.item0Img = item0Img;
    this.item0Nick = item0Nick;
    this.item0Rl = item0Rl;
    this.item0Text = item0Text;
    this.item0Tv = item0Tv;
    this.item0Voice = item0Voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLarge0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLarge0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only resolves layout params. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_chat_large_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLarge0Binding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // All eight lookups share one id variable, and each assignment comes before its findViewById,
    // so a break leaves id on the failing view. For example, if only item0_text is absent, the
    // first five lookups succeed and the message names item0_text.
    missingId: {
      id = R.id.item0_crown;
      ImageView item0Crown = rootView.findViewById(id);
      if (item0Crown == null) {
        break missingId;
      }

      id = R.id.item0_head;
      ImageView item0Head = rootView.findViewById(id);
      if (item0Head == null) {
        break missingId;
      }

      id = R.id.item0_img;
      ImageView item0Img = rootView.findViewById(id);
      if (item0Img == null) {
        break missingId;
      }

      id = R.id.item0_nick;
      TextView item0Nick = rootView.findViewById(id);
      if (item0Nick == null) {
        break missingId;
      }

      id = R.id.item0_rl;
      // findViewById searches the root and all its descendants, so this nested RelativeLayout is
      // found the same way as the leaf views.
      RelativeLayout item0Rl = rootView.findViewById(id);
      if (item0Rl == null) {
        break missingId;
      }

      id = R.id.item0_text;
      TextView item0Text = rootView.findViewById(id);
      if (item0Text == null) {
        break missingId;
      }

      id = R.id.item0_tv;
      TextView item0Tv = rootView.findViewById(id);
      if (item0Tv == null) {
        break missingId;
      }

      id = R.id.item0_voice;
      // The result is typed as VoiceImageView. A view with this id of another type throws
      // ClassCastException here instead of the missing-view exception.
      VoiceImageView item0Voice = rootView.findViewById(id);
      if (item0Voice == null) {
        break missingId;
      }

      return new ItemChatLarge0Binding((RelativeLayout) rootView, item0Crown, item0Head, item0Img,
          item0Nick, item0Rl, item0Text, item0Tv, item0Voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
