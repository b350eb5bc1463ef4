package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

/**
 * Binding for dialog_luck_pan_win, exposing the confirm button and the RecyclerView as non-null
 * fields.
 */
public final class DialogLuckPanWinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogLuckPanWinBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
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
  public static DialogLuckPanWinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root gets no LayoutParams during inflation; its layout_
    // attributes apply only once a parent sets its own.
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
  public static DialogLuckPanWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root even when it will be attached;
    // parent is used only for LayoutParams.
    View root = inflater.inflate(R.layout.dialog_luck_pan_win, parent, false);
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
  public static DialogLuckPanWinBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The typed assignment casts the found view; a non-RecyclerView with this id throws
      // ClassCastException rather than leaving the field null.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Runs only after both lookups return non-null; the cast requires a LinearLayout root.
      return new DialogLuckPanWinBinding((LinearLayout) rootView, btnConfirm, recyclerView);
    }
    // Only a break reaches this line, with id set to the missing view, btn_confirm checked before
    // recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
