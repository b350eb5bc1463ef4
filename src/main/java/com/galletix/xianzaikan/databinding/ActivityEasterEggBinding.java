/*
 * Wraps a layout whose only required child is a WebView under a LinearLayout root. inflate
 * produces activity_easter_egg and passes it to bind. bind checks for v_webView and either builds
 * the binding or throws a NullPointerException naming that id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivityEasterEggBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed directly; whatever the WebView shows is set up by the caller, since this class only
   * stores the reference.
   */
  @NonNull
  public final WebView vWebView;

  private ActivityEasterEggBinding(@NonNull LinearLayout rootView, @NonNull WebView vWebView) {
    this.rootView = rootView;
    this.vWebView = vWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEasterEggBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_easter_egg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEasterEggBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.v_webView;
      WebView vWebView = rootView.findViewById(id);
      if (vWebView == null) {
        break missingId;
      }

      // Reached only when the WebView was found; the cast requires the root to be a LinearLayout.
      return new ActivityEasterEggBinding((LinearLayout) rootView, vWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
