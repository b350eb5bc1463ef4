/*
 * Wraps view_chat_indicator, whose root is a single RadioButton with no children to bind, so bind
 * only checks for null and casts. Inflation goes through the two inflate methods, which attach the
 * result to a parent if asked before calling bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewChatIndicatorBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private ViewChatIndicatorBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the RadioButton gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChatIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_chat_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChatIndicatorBinding bind(@NonNull View rootView) {
    // Fails early with a NullPointerException whose message is rootView. A root that is not a
    // RadioButton fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewChatIndicatorBinding((RadioButton) rootView);
  }
}
