/*
 * Wraps the support_recycler_view_item layout, whose root is a SwipeMenuLayout, and exposes its
 * content FrameLayout and two SwipeMenuView children as final fields. Callers get an instance
 * either from inflate, which inflates the layout and then delegates to bind, or by passing an
 * already inflated root straight to bind. bind finds every child before building the object, so a
 * returned binding holds non-null views, and the first absent ID aborts with an exception that
 * names it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.recycler.SwipeMenuLayout;
import com.galletix.xianzaikan.widget.recycler.SwipeMenuView;

public final class SupportRecyclerViewItemBinding implements ViewBinding {
  /**
   * Held as SwipeMenuLayout, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final FrameLayout swipeContent;

  @NonNull
  public final SwipeMenuView swipeLeft;

  @NonNull
  public final SwipeMenuView swipeRight;

  private SupportRecyclerViewItemBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull FrameLayout swipeContent, @NonNull SwipeMenuView swipeLeft,
      @NonNull SwipeMenuView swipeRight) {
    this.rootView = rootView;
    this.swipeContent = swipeContent;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SupportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SupportRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies
    // layout params; attaching is done explicitly below, and parent must be non-null whenever
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.support_recycler_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SupportRecyclerViewItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the ID of the view that was
      // not found.
      id = R.id.swipe_content;
      FrameLayout swipeContent = rootView.findViewById(R.id.swipe_content);
      if (swipeContent == null) {
        break missingId;
      }

      id = R.id.swipe_left;
      SwipeMenuView swipeLeft = rootView.findViewById(R.id.swipe_left);
      if (swipeLeft == null) {
        break missingId;
      }

      id = R.id.swipe_right;
      SwipeMenuView swipeRight = rootView.findViewById(R.id.swipe_right);
      if (swipeRight == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed; a root of another type raises
      // ClassCastException instead of the NullPointerException below.
      return new SupportRecyclerViewItemBinding((SwipeMenuLayout) rootView, swipeContent, swipeLeft,
          swipeRight);
    }
    // Example: if swipe_right is absent, id still holds R.id.swipe_right and the message ends with
    // that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
