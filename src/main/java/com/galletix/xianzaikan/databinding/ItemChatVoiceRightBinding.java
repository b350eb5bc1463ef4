/*
 * Binds the views of the item_chat_voice_right layout. These are the avatar, a BubbleLayout, the
 * duration and time texts, the icon_fail image, the loading progress bar and a ChatVoiceLayout.
 * The inflate overloads inflate the layout detached, attach it only on request, and delegate to
 * bind. Bind resolves the seven views by ID in sequence. It either returns a binding whose final
 * fields hold them, or it throws a NullPointerException that names the first ID it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.im.custom.BubbleLayout;
import com.galletix.xianzaikan.live.im.custom.ChatVoiceLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatVoiceRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView iconFail;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView time;

  @NonNull
  public final ChatVoiceLayout voice;

  private ItemChatVoiceRightBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull BubbleLayout bubbleLayout,
      @NonNull TextView duration, @NonNull ImageView iconFail, @NonNull ProgressBar loading,
      @NonNull TextView time, @NonNull ChatVoiceLayout voice) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubbleLayout = bubbleLayout;
    this.duration = duration;
    this.iconFail = iconFail;
    this.loading = loading;
    this.time = time;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater size the root for that parent
    // while still returning the root itself. The optional addView that follows requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_chat_voice_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceRightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Seven lookups run in the order avatar, bubbleLayout, duration, icon_fail, loading, time,
    // voice. Each one overwrites id before it searches, so on a break id holds exactly the view
    // that failed. For example, a missing loading view is reported even if time and voice are also
    // absent.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bubbleLayout;
      BubbleLayout bubbleLayout = rootView.findViewById(id);
      if (bubbleLayout == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = rootView.findViewById(id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.icon_fail;
      ImageView iconFail = rootView.findViewById(id);
      if (iconFail == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.voice;
      ChatVoiceLayout voice = rootView.findViewById(id);
      if (voice == null) {
        break missingId;
      }

      return new ItemChatVoiceRightBinding((RelativeLayout) rootView, avatar, bubbleLayout,
          duration, iconFail, loading, time, voice);
    }
    // The full resource name, in package:type/entry form, is put into the message. An ID that the
    // resources cannot resolve raises Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
