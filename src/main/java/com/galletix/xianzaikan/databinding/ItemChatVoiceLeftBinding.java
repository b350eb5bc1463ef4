/*
 * Binds the views of the item_chat_voice_left layout. These are the avatar, a BubbleLayout, the
 * duration and time texts, a plain red_point view and a ChatVoiceLayout. The inflate overloads
 * create the layout's RelativeLayout root and pass it to bind. Bind resolves all six views by ID
 * and builds the immutable binding. A missing view ends the process with a NullPointerException
 * that names the absent ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.im.custom.BubbleLayout;
import com.galletix.xianzaikan.live.im.custom.ChatVoiceLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemChatVoiceLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final TextView duration;

  @NonNull
  public final View redPoint;

  @NonNull
  public final TextView time;

  @NonNull
  public final ChatVoiceLayout voice;

  private ItemChatVoiceLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull BubbleLayout bubbleLayout,
      @NonNull TextView duration, @NonNull View redPoint, @NonNull TextView time,
      @NonNull ChatVoiceLayout voice) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bubbleLayout = bubbleLayout;
    this.duration = duration;
    this.redPoint = redPoint;
    this.time = time;
    this.voice = voice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to generate layout parameters, so the returned view is the
    // layout root and not the parent. A true attachToParent then adds that root explicitly, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_voice_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatVoiceLeftBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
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

      id = R.id.red_point;
      // redPoint is typed as a plain View, so any view class that carries the red_point ID
      // satisfies this lookup.
      View redPoint = rootView.findViewById(id);
      if (redPoint == null) {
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

      // The root is cast to RelativeLayout. A root of any other type fails here with a
      // ClassCastException, even when every child view was found.
      return new ItemChatVoiceLeftBinding((RelativeLayout) rootView, avatar, bubbleLayout, duration,
          redPoint, time, voice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
