/*
 * Binds the act_dsk_web layout: a LinearLayout root with a CustomWebView and an included title
 * bar. It follows the same path as the other bindings: inflate builds the tree, bind resolves both
 * IDs in order, and the included view becomes an ItemTitleBarBinding. Any absent view makes bind
 * throw instead of returning.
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

public final class ActDskWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomWebView commonWebview;

  @NonNull
  public final ItemTitleBarBinding include;

  private ActDskWebBinding(@NonNull LinearLayout rootView, @NonNull CustomWebView commonWebview,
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
  public static ActDskWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActDskWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does, and it requires parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.act_dsk_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActDskWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // common_webview is checked before include, so when both are missing only common_webview is
    // reported.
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
      // Wraps the included view in its own binding, whose lookups run under that view rather than
      // under the outer root.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      // The layout root must be a LinearLayout; another root type fails this cast.
      return new ActDskWebBinding((LinearLayout) rootView, commonWebview, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name, such as com.galletix.xianzaikan:id/common_webview, makes the missing view
    // identifiable in the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
