/*
 * Wraps the act_orderlist_web layout, whose root is a LinearLayout, in a binding object. inflate
 * builds the view tree from the layout resource. bind then finds the web view and the included
 * title bar by ID and stores them in final fields. Both entry points end in the same lookup, so a
 * tree built by hand and a freshly inflated one fail the same way when a required ID is absent.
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
import com.galletix.xianzaikan.custom.CustomWebView;

public final class ActOrderlistWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView commonWebview;

  /**
   * Holds a separate binding for the included title bar rather than a raw view, so its children
   * are reached through that object.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  private ActOrderlistWebBinding(@NonNull LinearLayout rootView,
      @NonNull CustomWebView commonWebview, @NonNull ItemTitleBarBinding include) {
    this.rootView = rootView;
    this.commonWebview = commonWebview;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActOrderlistWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActOrderlistWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout parameters without adding
    // the view; a true flag then needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_orderlist_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActOrderlistWebBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      CustomWebView commonWebview = rootView.findViewById(R.id.common_webview);
      if (commonWebview == null) {
        id = R.id.common_webview;
        break missingId;
      }
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        id = R.id.include;
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);
      // The cast throws ClassCastException if the bound root is not a LinearLayout, even after
      // both lookups succeeded.
      return new ActOrderlistWebBinding((LinearLayout) rootView, commonWebview, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
