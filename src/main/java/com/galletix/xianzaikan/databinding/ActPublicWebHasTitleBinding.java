/*
 * Binds the act_public_web_has_title layout: a LinearLayout root holding a CustomWebView and an
 * included title bar. The inflate overloads produce a detached tree, attach it only on request,
 * then call bind. bind looks up common_webview and then include, and wraps the include in an
 * ItemTitleBarBinding. The first id that is not found is named in the thrown exception; otherwise
 * all three references are fixed in the new instance.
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

public final class ActPublicWebHasTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView commonWebview;

  @NonNull
  public final ItemTitleBarBinding include;

  private ActPublicWebHasTitleBinding(@NonNull LinearLayout rootView,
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
  public static ActPublicWebHasTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout parameters come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPublicWebHasTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_public_web_has_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublicWebHasTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break skips the return and leaves id on the failed lookup for the message below.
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
      // Nested binding built from the included subtree, so title bar views are found relative to
      // it, not to rootView.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      // The ids match ActPublicWebBinding, but here the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ActPublicWebHasTitleBinding((LinearLayout) rootView, commonWebview,
          binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
