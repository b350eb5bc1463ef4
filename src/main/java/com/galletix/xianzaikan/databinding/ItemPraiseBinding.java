/*
 * Wraps the item_praise layout, whose root view is itself a CircleImageView, so callers get that
 * single view with its type already known. Both inflate overloads build the view tree and pass it
 * to bind, which looks up no child views and only checks the root and casts it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPraiseBinding implements ViewBinding {
  @NonNull
  private final CircleImageView rootView;

  @NonNull
  public final CircleImageView vReviewIcon;

  /**
   * Private, so instances come only from bind, which passes the same view as both arguments;
   * vReviewIcon and getRoot() are therefore one object.
   */
  private ItemPraiseBinding(@NonNull CircleImageView rootView,
      @NonNull CircleImageView vReviewIcon) {
    this.rootView = rootView;
    this.vReviewIcon = vReviewIcon;
  }

  @Override
  @NonNull
  public CircleImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the returned root is the layout itself rather than the
    // parent, and the parent is used only to produce layout parameters.
    View root = inflater.inflate(R.layout.item_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseBinding bind(@NonNull View rootView) {
    // Rejects null with an explicit exception naming rootView, instead of failing later inside the
    // cast or a field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    CircleImageView vReviewIcon = (CircleImageView) rootView;

    return new ItemPraiseBinding((CircleImageView) rootView, vReviewIcon);
  }
}
