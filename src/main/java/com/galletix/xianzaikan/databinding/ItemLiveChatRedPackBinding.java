/*
 * Holds the item_live_chat_red_pack layout, which consists only of a TextView root. Both inflate
 * and bind yield a binding whose sole content is that view, returned typed by getRoot.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemLiveChatRedPackBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemLiveChatRedPackBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatRedPackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not resolved into layout params and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatRedPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_chat_red_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatRedPackBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast is tried.
    // A non-TextView root then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemLiveChatRedPackBinding((TextView) rootView);
  }
}
