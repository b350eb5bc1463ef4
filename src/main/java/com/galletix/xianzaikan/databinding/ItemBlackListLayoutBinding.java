/*
 * Wraps the item_black_list_layout tree, a LinearLayout holding a circular icon, a name text and a
 * delete text, in one object with typed fields. inflate builds the tree and passes its root to
 * bind. bind searches for the three children by id in the order delete, icon, name and throws on
 * the first that is absent, so a built instance holds all three.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBlackListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vDelete;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final TextView vName;

  private ItemBlackListLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vDelete,
      @NonNull CircleImageView vIcon, @NonNull TextView vName) {
    this.rootView = rootView;
    this.vDelete = vDelete;
    this.vIcon = vIcon;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot() to a container, and
    // the root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlackListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater generate layout params suited to the
    // parent's type, and the later addView uses them. A null parent with attachToParent true fails
    // at addView.
    View root = inflater.inflate(R.layout.item_black_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlackListLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.v_delete;
      TextView vDelete = rootView.findViewById(id);
      if (vDelete == null) {
        break missingId;
      }

      id = R.id.v_icon;
      // findViewById searches the root and all its descendants, so the icon need not be a direct
      // child.
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemBlackListLayoutBinding((LinearLayout) rootView, vDelete, vIcon, vName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
