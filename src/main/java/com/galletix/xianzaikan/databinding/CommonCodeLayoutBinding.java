/*
 * Binds the code-entry layout: an EditText plus six TextViews under a RelativeLayout root,
 * collected by id in bind and kept in final fields. Lookups stop at the first absent id with an
 * exception naming it, so a returned binding has every field set. inflate inflates the layout,
 * optionally attaches it, and delegates to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class CommonCodeLayoutBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final EditText et;

  /**
   * The six item views are separate fields looked up one at a time. bind requires all six, so a
   * layout with fewer makes it throw.
   */
  public final TextView itemIv1;

  public final TextView itemIv2;

  public final TextView itemIv3;

  public final TextView itemIv4;

  public final TextView itemIv5;

  public final TextView itemIv6;

  private CommonCodeLayoutBinding(RelativeLayout rootView, EditText et, TextView itemIv1,
      TextView itemIv2, TextView itemIv3, TextView itemIv4, TextView itemIv5, TextView itemIv6) {
    this.rootView = rootView;
    this.et = et;
    this.itemIv1 = itemIv1;
    this.itemIv2 = itemIv2;
    this.itemIv3 = itemIv3;
    this.itemIv4 = itemIv4;
    this.itemIv5 = itemIv5;
    this.itemIv6 = itemIv6;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static CommonCodeLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CommonCodeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so the parent's layout params still apply. If attachToParent is
    // true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.common_code_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonCodeLayoutBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.et;
      EditText et = rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.item_iv1;
      // The result is cast to TextView, so a view of another class under this id throws
      // ClassCastException.
      TextView itemIv1 = rootView.findViewById(id);
      if (itemIv1 == null) {
        break missingId;
      }

      id = R.id.item_iv2;
      TextView itemIv2 = rootView.findViewById(id);
      if (itemIv2 == null) {
        break missingId;
      }

      id = R.id.item_iv3;
      TextView itemIv3 = rootView.findViewById(id);
      if (itemIv3 == null) {
        break missingId;
      }

      id = R.id.item_iv4;
      TextView itemIv4 = rootView.findViewById(id);
      if (itemIv4 == null) {
        break missingId;
      }

      id = R.id.item_iv5;
      TextView itemIv5 = rootView.findViewById(id);
      if (itemIv5 == null) {
        break missingId;
      }

      id = R.id.item_iv6;
      TextView itemIv6 = rootView.findViewById(id);
      if (itemIv6 == null) {
        break missingId;
      }

      return new CommonCodeLayoutBinding((RelativeLayout) rootView, et, itemIv1, itemIv2, itemIv3,
          itemIv4, itemIv5, itemIv6);
    }
    // For example, with item_iv4 missing, the first four lookups pass, id is left at item_iv4, and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
