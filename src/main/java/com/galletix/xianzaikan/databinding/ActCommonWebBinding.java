/*
 * Binds the act_common_web layout, a ConstraintLayout holding a CustomWebView and an included
 * title bar. inflate creates the tree and bind resolves both IDs. The included view is wrapped in
 * an ItemTitleBarBinding before the constructor runs. If either ID is absent, bind throws with
 * that ID's resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomWebView;

public final class ActCommonWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomWebView commonWebview;

  @NonNull
  public final ItemTitleBarBinding include;

  private ActCommonWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomWebView commonWebview, @NonNull ItemTitleBarBinding include) {
    this.rootView = rootView;
    this.commonWebview = commonWebview;
    this.include = include;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.act_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommonWebBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // The web view is looked up first, so if both IDs are absent the error names common_webview.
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
      // The title bar binding is built from the included view as its root, so its lookups stay
      // within that subtree.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      // Fails with ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActCommonWebBinding((ConstraintLayout) rootView, commonWebview, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, without the include the message ends in com.galletix.xianzaikan:id/include.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
