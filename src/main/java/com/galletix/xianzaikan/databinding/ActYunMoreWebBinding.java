/*
 * Binds a LinearLayout web screen holding a CustomWebView and a title bar included from another
 * layout. The title bar is wrapped in its own ItemTitleBarBinding. inflate loads act_yun_more_web
 * and delegates to bind, which fails with an exception naming the first view id it cannot find.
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

public final class ActYunMoreWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView commonWebview;

  @NonNull
  public final ItemTitleBarBinding include;

  private ActYunMoreWebBinding(@NonNull LinearLayout rootView,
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
  public static ActYunMoreWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYunMoreWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout params. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.act_yun_more_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYunMoreWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_webview;
      CustomWebView commonWebview = rootView.findViewById(id);
      if (commonWebview == null) {
        break missingId;
      }

      id = R.id.include;
      // The include is found as a plain View and then handed to ItemTitleBarBinding.bind, so the
      // nested binding is built from this subtree and stored as the include field.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      return new ActYunMoreWebBinding((LinearLayout) rootView, commonWebview, binding_include);
    }
    // id still holds whichever lookup failed, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
