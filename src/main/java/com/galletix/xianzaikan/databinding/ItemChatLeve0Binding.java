/*
 * Gives typed access to the eighteen child views of the item_chat_leve0 layout and to its
 * RelativeLayout root. The inflate overloads inflate that layout and pass the result to bind,
 * which also accepts a view inflated elsewhere. bind looks up the children by ID in a fixed order
 * and throws on the first one that is absent. Otherwise it fills the final fields through the
 * private constructor, so each instance is tied to exactly one view tree. Several fields use the
 * app's ChatTagTextView or the audio library's VoiceImageView, so the layout must declare those
 * classes for their IDs.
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
import com.galletix.xianzaikan.custom.ChatTagTextView;

public final class ItemChatLeve0Binding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView item0Crown;

  @NonNull
  public final TextView item0GiftDesc;

  @NonNull
  public final RelativeLayout item0GiftLayout;

  @NonNull
  public final RelativeLayout item0GiftLayoutContent;

  /**
   * Declared as ChatTagTextView rather than TextView. The cast in bind requires the layout to use
   * that class, or a subclass, for this ID, as it does for the other ChatTagTextView fields.
   */
  @NonNull
  public final ChatTagTextView item0GiftNick;

  @NonNull
  public final ImageView item0GiftPic;

  @NonNull
  public final ImageView item0Head;

  @NonNull
  public final ImageView item0Img;

  @NonNull
  public final RelativeLayout item0ImgLayout;

  @NonNull
  public final ChatTagTextView item0ImgNick;

  @NonNull
  public final ImageView item0IvGuest;

  @NonNull
  public final TextView item0Nick;

  @NonNull
  public final RelativeLayout item0Rl;

  @NonNull
  public final ChatTagTextView item0Text;

  @NonNull
  public final TextView item0Tv;

  /**
   * VoiceImageView comes from the com.chaucerl.audio library, and bind casts the found view to it.
   */
  @NonNull
  public final VoiceImageView item0Voice;

  @NonNull
  public final RelativeLayout item0VoiceLayout;

  @NonNull
  public final ChatTagTextView item0VoiceNick;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no field is null
   * once an instance exists.
   */
  private ItemChatLeve0Binding(@NonNull RelativeLayout rootView, @NonNull ImageView item0Crown,
      @NonNull TextView item0GiftDesc, @NonNull RelativeLayout item0GiftLayout,
      @NonNull RelativeLayout item0GiftLayoutContent, @NonNull ChatTagTextView item0GiftNick,
      @NonNull ImageView item0GiftPic, @NonNull ImageView item0Head, @NonNull ImageView item0Img,
      @NonNull RelativeLayout item0ImgLayout, @NonNull ChatTagTextView item0ImgNick,
      @NonNull ImageView item0IvGuest, @NonNull TextView item0Nick, @NonNull RelativeLayout item0Rl,
      @NonNull ChatTagTextView item0Text, @NonNull TextView item0Tv,
      @NonNull VoiceImageView item0Voice, @NonNull RelativeLayout item0VoiceLayout,
      @NonNull ChatTagTextView item0VoiceNick) {
    this.rootView = rootView;
    this.item0Crown = item0Crown;
    this.item0GiftDesc = item0GiftDesc;
    this.item0GiftLayout = item0GiftLayout;
    this.item0GiftLayoutContent = item0GiftLayoutContent;
    this.item0GiftNick = item0GiftNick;
    this.item0GiftPic = item0GiftPic;
    this.item0Head = item0Head;
    this.item0Img = item0Img;
    this.item0ImgLayout = item0ImgLayout;
    this.item0ImgNick = item0ImgNick;
    this.item0IvGuest = item0IvGuest;
    this.item0Nick = item0Nick;
    this.item0Rl = item0Rl;
    this.item0Text = item0Text;
    this.item0Tv = item0Tv;
    this.item0Voice = item0Voice;
    this.item0VoiceLayout = item0VoiceLayout;
    this.item0VoiceNick = item0VoiceNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeve0Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeve0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root instead of parent, which bind must
    // receive; parent is still used for layout params. When attachToParent is true, addView below
    // runs on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_chat_leve0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeve0Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // A break from this labeled block jumps past the return to the throw, and id keeps the ID of
    // the lookup that failed.
    missingId: {
      // Lookups run in alphabetical order of the ID names, and only the first absent view is
      // reported. A layout missing several of these IDs therefore shows them one at a time,
      // starting with item0_crown if it is among them.
      id = R.id.item0_crown;
      ImageView item0Crown = (ImageView) rootView.findViewById(id);
      if (item0Crown == null) {
        break missingId;
      }

      id = R.id.item0_gift_desc;
      TextView item0GiftDesc = (TextView) rootView.findViewById(id);
      if (item0GiftDesc == null) {
        break missingId;
      }

      id = R.id.item0_gift_layout;
      RelativeLayout item0GiftLayout = (RelativeLayout) rootView.findViewById(id);
      if (item0GiftLayout == null) {
        break missingId;
      }

      id = R.id.item0_gift_layout_content;
      RelativeLayout item0GiftLayoutContent = (RelativeLayout) rootView.findViewById(id);
      if (item0GiftLayoutContent == null) {
        break missingId;
      }

      id = R.id.item0_gift_nick;
      // A view that has this ID but is of another class raises a ClassCastException here rather
      // than the missing-view error below.
      ChatTagTextView item0GiftNick = (ChatTagTextView) rootView.findViewById(id);
      if (item0GiftNick == null) {
        break missingId;
      }

      id = R.id.item0_gift_pic;
      ImageView item0GiftPic = (ImageView) rootView.findViewById(id);
      if (item0GiftPic == null) {
        break missingId;
      }

      id = R.id.item0_head;
      ImageView item0Head = (ImageView) rootView.findViewById(id);
      if (item0Head == null) {
        break missingId;
      }

      id = R.id.item0_img;
      ImageView item0Img = (ImageView) rootView.findViewById(id);
      if (item0Img == null) {
        break missingId;
      }

      id = R.id.item0_img_layout;
      RelativeLayout item0ImgLayout = (RelativeLayout) rootView.findViewById(id);
      if (item0ImgLayout == null) {
        break missingId;
      }

      id = R.id.item0_img_nick;
      ChatTagTextView item0ImgNick = (ChatTagTextView) rootView.findViewById(id);
      if (item0ImgNick == null) {
        break missingId;
      }

      id = R.id.item0_iv_guest;
      ImageView item0IvGuest = (ImageView) rootView.findViewById(id);
      if (item0IvGuest == null) {
        break missingId;
      }

      id = R.id.item0_nick;
      TextView item0Nick = (TextView) rootView.findViewById(id);
      if (item0Nick == null) {
        break missingId;
      }

      id = R.id.item0_rl;
      RelativeLayout item0Rl = (RelativeLayout) rootView.findViewById(id);
      if (item0Rl == null) {
        break missingId;
      }

      id = R.id.item0_text;
      ChatTagTextView item0Text = (ChatTagTextView) rootView.findViewById(id);
      if (item0Text == null) {
        break missingId;
      }

      id = R.id.item0_tv;
      TextView item0Tv = (TextView) rootView.findViewById(id);
      if (item0Tv == null) {
        break missingId;
      }

      id = R.id.item0_voice;
      VoiceImageView item0Voice = (VoiceImageView) rootView.findViewById(id);
      if (item0Voice == null) {
        break missingId;
      }

      id = R.id.item0_voice_layout;
      RelativeLayout item0VoiceLayout = (RelativeLayout) rootView.findViewById(id);
      if (item0VoiceLayout == null) {
        break missingId;
      }

      id = R.id.item0_voice_nick;
      ChatTagTextView item0VoiceNick = (ChatTagTextView) rootView.findViewById(id);
      if (item0VoiceNick == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind also fails if the layout's root is another
      // type, even when all eighteen children are found.
      return new ItemChatLeve0Binding((RelativeLayout) rootView, item0Crown, item0GiftDesc,
          item0GiftLayout, item0GiftLayoutContent, item0GiftNick, item0GiftPic, item0Head, item0Img,
          item0ImgLayout, item0ImgNick, item0IvGuest, item0Nick, item0Rl, item0Text, item0Tv,
          item0Voice, item0VoiceLayout, item0VoiceNick);
    }
    // Converts the int ID to its full resource name, for example "<package>:id/item0_gift_pic" if
    // that image view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure. The exception message carries the resource name so the
    // broken ID shows up in the stack trace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
