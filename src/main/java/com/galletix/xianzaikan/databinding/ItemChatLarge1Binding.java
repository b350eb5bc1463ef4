/*
 * Gives typed access to the views of the item_chat_large_1 layout. Both inflate overloads inflate
 * the layout and then call bind, which can also take a view inflated elsewhere. bind finds eight
 * child views by ID and stops with an exception at the first one that is absent. Otherwise it
 * passes them, with the root, to the private constructor. Every field is final, so a binding stays
 * tied to the one view tree it was built from.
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

public final class ItemChatLarge1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView item1Crown;

  @NonNull
  public final ImageView item1Head;

  @NonNull
  public final ImageView item1Img;

  @NonNull
  public final TextView item1Nick;

  @NonNull
  public final RelativeLayout item1Rl;

  @NonNull
  public final TextView item1Text;

  @NonNull
  public final TextView item1Tv;

  @NonNull
  public final VoiceImageView item1Voice;

  private ItemChatLarge1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView item1Crown,
      @NonNull ImageView item1Head, @NonNull ImageView item1Img, @NonNull TextView item1Nick,
      @NonNull RelativeLayout item1Rl, @NonNull TextView item1Text, @NonNull TextView item1Tv,
      @NonNull VoiceImageView item1Voice) {
    this.rootView = rootView;
    this.item1Crown = item1Crown;
    this.item1Head = item1Head;
    this.item1Img = item1Img;
    this.item1Nick = item1Nick;
    this.item1Rl = item1Rl;
    this.item1Text = item1Text;
    this.item1Tv = item1Tv;
    this.item1Voice = item1Voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLarge1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLarge1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs; parent still supplies layout params. Attaching is done by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_large_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLarge1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Any break leaves this block, skips the return and reaches the throw with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.item1_crown;
      ImageView item1Crown = (ImageView) rootView.findViewById(id);
      if (item1Crown == null) {
        break missingId;
      }

      id = R.id.item1_head;
      ImageView item1Head = (ImageView) rootView.findViewById(id);
      if (item1Head == null) {
        break missingId;
      }

      id = R.id.item1_img;
      ImageView item1Img = (ImageView) rootView.findViewById(id);
      if (item1Img == null) {
        break missingId;
      }

      id = R.id.item1_nick;
      TextView item1Nick = (TextView) rootView.findViewById(id);
      if (item1Nick == null) {
        break missingId;
      }

      id = R.id.item1_rl;
      RelativeLayout item1Rl = (RelativeLayout) rootView.findViewById(id);
      if (item1Rl == null) {
        break missingId;
      }

      id = R.id.item1_text;
      TextView item1Text = (TextView) rootView.findViewById(id);
      if (item1Text == null) {
        break missingId;
      }

      id = R.id.item1_tv;
      TextView item1Tv = (TextView) rootView.findViewById(id);
      if (item1Tv == null) {
        break missingId;
      }

      id = R.id.item1_voice;
      VoiceImageView item1Voice = (VoiceImageView) rootView.findViewById(id);
      if (item1Voice == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout, so a view tree with another root type fails
      // here even when every child exists.
      return new ItemChatLarge1Binding((RelativeLayout) rootView, item1Crown, item1Head, item1Img,
          item1Nick, item1Rl, item1Text, item1Tv, item1Voice);
    }
    // Turns the int ID into its resource name, for example "<package>:id/item1_voice" when only
    // the voice view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
