/*
 * Wraps the item_news_text layout, whose root is itself a single TextView, so rootView and tv
 * always hold the same object. Both inflate overloads end in bind, and callers can also call bind
 * directly on a view they already inflated.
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

public final class ItemNewsTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tv;

  /**
   * Stores the same view twice: tv is the public handle, and rootView backs getRoot.
   */
  private ItemNewsTextBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only supplies layout params, and
    // attachToParent alone decides whether the view is added; attachToParent true with a null
    // parent calls addView on null and throws NullPointerException.
    View root = inflater.inflate(R.layout.item_news_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTextBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at run time, so this explicit check is what rejects a null view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens here; a root that is not a TextView throws ClassCastException on
    // this cast.
    TextView tv = (TextView) rootView;

    return new ItemNewsTextBinding((TextView) rootView, tv);
  }
}
