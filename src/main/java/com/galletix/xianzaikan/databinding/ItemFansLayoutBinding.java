/*
 * Binds the item_fans_layout view tree to one object with typed fields: a LinearLayout root, two
 * TextViews, an RTextView and a CircleImageView. Both inflate overloads build the tree and pass it
 * to bind. bind looks up each child by ID and builds the holder only when all four are found;
 * otherwise it throws. The fields are final and set once, so a holder keeps referring to the one
 * tree it was bound to.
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
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFansLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final RTextView vFollow;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final TextView vName;

  private ItemFansLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull RTextView vFollow, @NonNull CircleImageView vIcon, @NonNull TextView vName) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vFollow = vFollow;
    this.vIcon = vIcon;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved against it, but attach is
    // always false. Attaching, when asked, is done by addView below, so the result is built around
    // the inflated root and not around the parent. With attachToParent true and a null parent,
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_fans_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vFollow;
      RTextView vFollow = rootView.findViewById(id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.vIcon;
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // four children are present.
      return new ItemFansLayoutBinding((LinearLayout) rootView, vContent, vFollow, vIcon, vName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
