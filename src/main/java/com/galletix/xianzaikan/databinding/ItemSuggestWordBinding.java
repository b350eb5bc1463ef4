/*
 * Binds the item_suggest_word layout, whose root is itself a HighlightedTextView with no children
 * to look up. inflate builds that single view and bind wraps it, so getRoot and suggestWord return
 * the same object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.HighlightedTextView;

public final class ItemSuggestWordBinding implements ViewBinding {
  @NonNull
  private final HighlightedTextView rootView;

  @NonNull
  public final HighlightedTextView suggestWord;

  private ItemSuggestWordBinding(@NonNull HighlightedTextView rootView,
      @NonNull HighlightedTextView suggestWord) {
    this.rootView = rootView;
    this.suggestWord = suggestWord;
  }

  @Override
  @NonNull
  public HighlightedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching the view. A true flag adds it explicitly
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_suggest_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestWordBinding bind(@NonNull View rootView) {
    // There is no child lookup that could fail, so a null root is the only case reported as a
    // NullPointerException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a HighlightedTextView, for
    // example a root inflated from a different layout.
    HighlightedTextView suggestWord = (HighlightedTextView) rootView;

    return new ItemSuggestWordBinding((HighlightedTextView) rootView, suggestWord);
  }
}
