/*
 * Wraps the chat image item layout, whose root is a single MyImageView with no child views to look
 * up. inflate builds the view from the layout resource and bind casts it, so getRoot returns the
 * image view typed as MyImageView.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.im.custom.MyImageView;

public final class ItemImChatImgBinding implements ViewBinding {
  @NonNull
  private final MyImageView rootView;

  private ItemImChatImgBinding(@NonNull MyImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MyImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImChatImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImChatImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_chat_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImChatImgBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message "rootView" before the cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a MyImageView.
    return new ItemImChatImgBinding((MyImageView) rootView);
  }
}
