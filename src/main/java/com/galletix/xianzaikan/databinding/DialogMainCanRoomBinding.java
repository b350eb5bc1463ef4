package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;

/**
 * Binding for dialog_main_can_room, rooted at an RLinearLayout; all five child fields are non-null
 * once an instance exists.
 */
public final class DialogMainCanRoomBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tklCancel;

  @NonNull
  public final TextView tklOk;

  /**
   * Private; construction happens only in bind after every lookup has returned a view.
   */
  private DialogMainCanRoomBinding(@NonNull RLinearLayout rootView, @NonNull TextView desc,
      @NonNull ImageView pic, @NonNull TextView title, @NonNull TextView tklCancel,
      @NonNull TextView tklOk) {
    this.rootView = rootView;
    this.desc = desc;
    this.pic = pic;
    this.title = title;
    this.tklCancel = tklCancel;
    this.tklOk = tklOk;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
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
  public static DialogMainCanRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no LayoutParams are generated for the root, so its layout_ attributes
    // take effect only when some parent assigns them.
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
  public static DialogMainCanRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root; parent still determines the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.dialog_main_can_room, parent, false);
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
  public static DialogMainCanRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.pic;
      // Assigning to ImageView casts the result, so a view of another type under the pic id throws
      // ClassCastException.
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tkl_cancel;
      TextView tklCancel = rootView.findViewById(id);
      if (tklCancel == null) {
        break missingId;
      }

      id = R.id.tkl_ok;
      TextView tklOk = rootView.findViewById(id);
      if (tklOk == null) {
        break missingId;
      }

      // getRoot returns this RLinearLayout; the cast fails with ClassCastException if the layout
      // root is any other class.
      return new DialogMainCanRoomBinding((RLinearLayout) rootView, desc, pic, title, tklCancel,
          tklOk);
    }
    // Only reached by a break. Lookups run desc, pic, title, tkl_cancel, tkl_ok, so id names the
    // first of those that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
