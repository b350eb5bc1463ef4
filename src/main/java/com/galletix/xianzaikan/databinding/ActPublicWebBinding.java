/*
 * Binds the act_public_web layout, whose root is a StatusBarHeightView, exposing a CustomWebView
 * and an included title bar. inflate builds the tree detached, attaches it on request and calls
 * bind. bind finds the web view, then the included view, and wraps the included view in its own
 * ItemTitleBarBinding, so the title bar's children are reached through that nested object. If an
 * id is missing, bind throws an exception that names it.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomWebView;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;

public final class ActPublicWebBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final CustomWebView commonWebview;

  @NonNull
  public final ItemTitleBarBinding include;

  private ActPublicWebBinding(@NonNull StatusBarHeightView rootView,
      @NonNull CustomWebView commonWebview, @NonNull ItemTitleBarBinding include) {
    this.rootView = rootView;
    this.commonWebview = commonWebview;
    this.include = include;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPublicWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPublicWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.act_public_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublicWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.common_webview;
      CustomWebView commonWebview = rootView.findViewById(id);
      if (commonWebview == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The title bar's views are reached only through this nested binding, which is built from
      // the included view rather than from rootView.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      // This cast limits the binding to trees whose root is a StatusBarHeightView; any other root
      // throws ClassCastException.
      return new ActPublicWebBinding((StatusBarHeightView) rootView, commonWebview,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
