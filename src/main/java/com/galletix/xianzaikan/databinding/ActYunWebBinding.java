/*
 * Gives typed access to the act_yun_web layout: a LinearLayout root containing a CustomWebView and
 * an included title bar that gets its own ItemTitleBarBinding. Callers can inflate here or bind an
 * existing tree. Either way, bind resolves both children and throws if one is absent.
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

public final class ActYunWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView commonWebview;

  @NonNull
  public final ItemTitleBarBinding include;

  private ActYunWebBinding(@NonNull LinearLayout rootView, @NonNull CustomWebView commonWebview,
      @NonNull ItemTitleBarBinding include) {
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
  public static ActYunWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActYunWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching lets the root take layout params from it. Attachment
    // follows only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.act_yun_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActYunWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.common_webview;
      CustomWebView commonWebview = rootView.findViewById(id);
      if (commonWebview == null) {
        break missingId;
      }

      id = R.id.include;
      // Only the included root is checked here, and the nested binding is then built from it.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      // ClassCastException results if the root is not a LinearLayout.
      return new ActYunWebBinding((LinearLayout) rootView, commonWebview, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
