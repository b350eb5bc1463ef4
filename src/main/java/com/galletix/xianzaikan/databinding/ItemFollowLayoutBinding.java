/*
 * Builds a holder of typed references for the item_follow_layout tree: a LinearLayout root with
 * two TextViews, an RTextView and a CircleImageView. It looks these up by the same four IDs as the
 * fans item binding, but from its own layout. inflate creates the tree and always ends in bind,
 * which either returns a fully filled holder or throws. The holder never changes its references
 * once it is built.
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

public final class ItemFollowLayoutBinding implements ViewBinding {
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

  private ItemFollowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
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
  public static ItemFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added with addView
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowLayoutBinding bind(@NonNull View rootView) {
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

      // This line is reached only after all four lookups returned non-null. The cast then requires
      // the root itself to be a LinearLayout.
      return new ItemFollowLayoutBinding((LinearLayout) rootView, vContent, vFollow, vIcon, vName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // After a break, id still holds the ID whose lookup failed. For example, it is R.id.vIcon if
    // only the icon is absent. getResourceName turns that ID into its package:type/name text for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
