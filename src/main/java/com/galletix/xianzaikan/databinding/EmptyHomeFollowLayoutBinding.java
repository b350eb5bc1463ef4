/*
 * Binds the empty_home_follow_layout layout: a LinearLayout root containing one RTextView with id
 * vGoRecommend. inflate creates the root and optionally attaches it, then bind looks up
 * vGoRecommend. bind either returns the binding or throws a NullPointerException whose message
 * carries that view's resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class EmptyHomeFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vGoRecommend;

  private EmptyHomeFollowLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView vGoRecommend) {
    this.rootView = rootView;
    this.vGoRecommend = vGoRecommend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyHomeFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyHomeFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_home_follow_layout, parent, false);
    // Attaching after inflation, rather than through the inflater, keeps root pointing at the
    // layout's own root, which is what bind expects.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyHomeFollowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.vGoRecommend;
      RTextView vGoRecommend = rootView.findViewById(id);
      // This is the only required child, so a null here always reports vGoRecommend.
      if (vGoRecommend == null) {
        break missingId;
      }

      // The root is cast, not looked up. A layout whose root is not a LinearLayout fails here with
      // ClassCastException.
      return new EmptyHomeFollowLayoutBinding((LinearLayout) rootView, vGoRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
