package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Binding for dialog_main_result_view: two TextViews, ok and result, under a RelativeLayout root,
 * both non-null once built.
 */
public final class DialogMainResultViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView result;

  /**
   * Private; only bind constructs, after both lookups succeed.
   */
  private DialogMainResultViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView ok,
      @NonNull TextView result) {
    this.rootView = rootView;
    this.ok = ok;
    this.result = result;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogMainResultViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams for the root, so its layout_ attributes are ignored until it
    // is placed in a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new view hierarchy from the specified xml resource. Throw
   * {@link NullPointerException} if {@code attachToParent} is true and
   * {@code parent} is {@code null}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout
   * @param parent Optional view to be the parent of the generated
   * hierarchy (if <code>attachToParent</code> is true), or else simply an
   * object that provides a set of LayoutParams values for root of the
   * returned hierarchy (if <code>attachToParent</code> is false.)
   * @param attachToParent Whether the inflated hierarchy should be
   * attached to the parent parameter? If false, parent is only used to
   * create the correct subclass of LayoutParams for the root view in the
   * XML.
   * @return a new instance of view binding for the specified xml
   * resource
   */
  @NonNull
  public static DialogMainResultViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root and not parent.
    View root = inflater.inflate(R.layout.dialog_main_result_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an inflated view hierarchy to xml.
   *
   * @param rootView The root view of the inflated hierarchy. This view is
   * used to look up child views.
   * @return a new instance of view binding for the inflated view
   * hierarchy
   */
  @NonNull
  public static DialogMainResultViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ok;
      TextView ok = rootView.findViewById(id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogMainResultViewBinding((RelativeLayout) rootView, ok, result);
    }
    // Only a break lands here; id names ok if both are missing, since ok is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
