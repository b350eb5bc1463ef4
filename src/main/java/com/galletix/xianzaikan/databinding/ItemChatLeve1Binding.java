/*
 * Gives typed access to the eighteen child views of the item_chat_leve1 layout and to its
 * RelativeLayout root. It binds the same kinds of views as ItemChatLeve0Binding, but under item1_*
 * IDs. Both inflate overloads end in bind, and bind can also be called on a view inflated
 * elsewhere. It finds the children in a fixed order and throws on the first one that is absent.
 * When all are present, it builds the instance through the private constructor, and every field is
 * final from then on.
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

public final class ItemChatLeve1Binding implements ViewBinding {
  /**
   * Private. getRoot exposes it typed as RelativeLayout, which the cast in bind guarantees.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView item1Crown;

  @NonNull
  public final TextView item1GiftDesc;

  @NonNull
  public final RelativeLayout item1GiftLayout;

  @NonNull
  public final RelativeLayout item1GiftLayoutContent;

  /**
   * bind casts the found view to the app's ChatTagTextView, so the layout must declare that class,
   * or a subclass, for this ID.
   */
  @NonNull
  public final ChatTagTextView item1GiftNick;

  @NonNull
  public final ImageView item1GiftPic;

  @NonNull
  public final ImageView item1Head;

  @NonNull
  public final ImageView item1Img;

  @NonNull
  public final RelativeLayout item1ImgLayout;

  @NonNull
  public final ChatTagTextView item1ImgNick;

  @NonNull
  public final ImageView item1IvGuest;

  @NonNull
  public final TextView item1Nick;

  @NonNull
  public final RelativeLayout item1Rl;

  @NonNull
  public final ChatTagTextView item1Text;

  @NonNull
  public final TextView item1Tv;

  /**
   * Typed as the audio library's VoiceImageView. A view of another class under this ID fails with
   * a ClassCastException when bound.
   */
  @NonNull
  public final VoiceImageView item1Voice;

  @NonNull
  public final RelativeLayout item1VoiceLayout;

  @NonNull
  public final ChatTagTextView item1VoiceNick;

  /**
   * Reached only from bind, after all eighteen lookups succeed, so no field is null in a
   * constructed binding.
   */
  private ItemChatLeve1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView item1Crown,
      @NonNull TextView item1GiftDesc, @NonNull RelativeLayout item1GiftLayout,
      @NonNull RelativeLayout item1GiftLayoutContent, @NonNull ChatTagTextView item1GiftNick,
      @NonNull ImageView item1GiftPic, @NonNull ImageView item1Head, @NonNull ImageView item1Img,
      @NonNull RelativeLayout item1ImgLayout, @NonNull ChatTagTextView item1ImgNick,
      @NonNull ImageView item1IvGuest, @NonNull TextView item1Nick, @NonNull RelativeLayout item1Rl,
      @NonNull ChatTagTextView item1Text, @NonNull TextView item1Tv,
      @NonNull VoiceImageView item1Voice, @NonNull RelativeLayout item1VoiceLayout,
      @NonNull ChatTagTextView item1VoiceNick) {
    this.rootView = rootView;
    this.item1Crown = item1Crown;
    this.item1GiftDesc = item1GiftDesc;
    this.item1GiftLayout = item1GiftLayout;
    this.item1GiftLayoutContent = item1GiftLayoutContent;
    this.item1GiftNick = item1GiftNick;
    this.item1GiftPic = item1GiftPic;
    this.item1Head = item1Head;
    this.item1Img = item1Img;
    this.item1ImgLayout = item1ImgLayout;
    this.item1ImgNick = item1ImgNick;
    this.item1IvGuest = item1IvGuest;
    this.item1Nick = item1Nick;
    this.item1Rl = item1Rl;
    this.item1Text = item1Text;
    this.item1Tv = item1Tv;
    this.item1Voice = item1Voice;
    this.item1VoiceLayout = item1VoiceLayout;
    this.item1VoiceNick = item1VoiceNick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatLeve1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatLeve1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the inflated root, not parent, which
    // is what bind expects. The parent still shapes layout params. With attachToParent true, the
    // root is added by hand, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.item_chat_leve1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatLeve1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and lands on the throw, where id
    // identifies the view that was not found.
    missingId: {
      // IDs are checked alphabetically by name, and the first null result ends the search, so
      // later absent views are not reported in the same failure.
      id = R.id.item1_crown;
      ImageView item1Crown = (ImageView) rootView.findViewById(id);
      if (item1Crown == null) {
        break missingId;
      }

      id = R.id.item1_gift_desc;
      TextView item1GiftDesc = (TextView) rootView.findViewById(id);
      if (item1GiftDesc == null) {
        break missingId;
      }

      id = R.id.item1_gift_layout;
      RelativeLayout item1GiftLayout = (RelativeLayout) rootView.findViewById(id);
      if (item1GiftLayout == null) {
        break missingId;
      }

      id = R.id.item1_gift_layout_content;
      RelativeLayout item1GiftLayoutContent = (RelativeLayout) rootView.findViewById(id);
      if (item1GiftLayoutContent == null) {
        break missingId;
      }

      id = R.id.item1_gift_nick;
      ChatTagTextView item1GiftNick = (ChatTagTextView) rootView.findViewById(id);
      if (item1GiftNick == null) {
        break missingId;
      }

      id = R.id.item1_gift_pic;
      ImageView item1GiftPic = (ImageView) rootView.findViewById(id);
      if (item1GiftPic == null) {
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

      id = R.id.item1_img_layout;
      RelativeLayout item1ImgLayout = (RelativeLayout) rootView.findViewById(id);
      if (item1ImgLayout == null) {
        break missingId;
      }

      id = R.id.item1_img_nick;
      ChatTagTextView item1ImgNick = (ChatTagTextView) rootView.findViewById(id);
      if (item1ImgNick == null) {
        break missingId;
      }

      id = R.id.item1_iv_guest;
      ImageView item1IvGuest = (ImageView) rootView.findViewById(id);
      if (item1IvGuest == null) {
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
      // A view with this ID but of a class other than ChatTagTextView raises a ClassCastException,
      // not the missing-view exception below.
      ChatTagTextView item1Text = (ChatTagTextView) rootView.findViewById(id);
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

      id = R.id.item1_voice_layout;
      RelativeLayout item1VoiceLayout = (RelativeLayout) rootView.findViewById(id);
      if (item1VoiceLayout == null) {
        break missingId;
      }

      id = R.id.item1_voice_nick;
      ChatTagTextView item1VoiceNick = (ChatTagTextView) rootView.findViewById(id);
      if (item1VoiceNick == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout means a layout whose root is another type fails here,
      // even with every child found.
      return new ItemChatLeve1Binding((RelativeLayout) rootView, item1Crown, item1GiftDesc,
          item1GiftLayout, item1GiftLayoutContent, item1GiftNick, item1GiftPic, item1Head, item1Img,
          item1ImgLayout, item1ImgNick, item1IvGuest, item1Nick, item1Rl, item1Text, item1Tv,
          item1Voice, item1VoiceLayout, item1VoiceNick);
    }
    // Looks up the ID's full name for the message, for example "<package>:id/item1_voice_nick"
    // when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
