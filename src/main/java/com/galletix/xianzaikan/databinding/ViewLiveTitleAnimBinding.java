/*
 * Binds the animated title layout, whose root is a MyLinearLayout5 exposed both through getRoot
 * and as the group field, along with its one child, tip. Both inflate overloads hand the inflated
 * root to bind, which casts it and then requires tip, throwing NullPointerException with the id's
 * name if tip is missing.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.MyLinearLayout5;
import com.galletix.xianzaikan.live.live.custom.MyTextView2;

public final class ViewLiveTitleAnimBinding implements ViewBinding {
  @NonNull
  private final MyLinearLayout5 rootView;

  @NonNull
  public final MyLinearLayout5 group;

  @NonNull
  public final MyTextView2 tip;

  private ViewLiveTitleAnimBinding(@NonNull MyLinearLayout5 rootView,
      @NonNull MyLinearLayout5 group, @NonNull MyTextView2 tip) {
    this.rootView = rootView;
    this.group = group;
    this.tip = tip;
  }

  @Override
  @NonNull
  public MyLinearLayout5 getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveTitleAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveTitleAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_title_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before tip is looked up, so a root of any other type fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public static ViewLiveTitleAnimBinding bind(@NonNull View rootView) {
    // The root view itself is the group.
    MyLinearLayout5 group = (MyLinearLayout5) rootView;

    int id;
    missingId: {
      id = R.id.tip;
      MyTextView2 tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      return new ViewLiveTitleAnimBinding((MyLinearLayout5) rootView, group, tip);
    }
    // tip is the only lookup, so whenever this line is reached id holds R.id.tip, e.g.
    // "com.galletix.xianzaikan:id/tip".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
