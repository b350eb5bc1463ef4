/*
 * Binds one wallet channel row: a RelativeLayout with a divider View line, a TextView name and
 * ImageViews pic and select. inflate builds the tree and calls bind, which resolves the children
 * in that order and stops at the first missing one with an error that names it. The root is
 * exposed twice, through getRoot and through the public rootView field, and both hold the same
 * object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemWalletChannelTypeBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same RelativeLayout as the public rootView field.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final View line;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pic;

  /**
   * Public alias of the root for callers that address it as a field; bind fills it with the cast
   * rootView, so it equals root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView select;

  private ItemWalletChannelTypeBinding(@NonNull RelativeLayout root, @NonNull View line,
      @NonNull TextView name, @NonNull ImageView pic, @NonNull RelativeLayout rootView,
      @NonNull ImageView select) {
    this.root = root;
    this.line = line;
    this.name = name;
    this.pic = pic;
    this.rootView = rootView;
    this.select = select;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemWalletChannelTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletChannelTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind receives the layout's own RelativeLayout.
    View root = inflater.inflate(R.layout.item_wallet_channel_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletChannelTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // The name id is taken from io.rong.imlib.R; the lookup matches by integer, so the layout's
      // name view must carry that library id value.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // The cast runs before select is looked up, so a root that is not a RelativeLayout throws
      // ClassCastException even when select is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.select;
      ImageView select = rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      // Both the first and fifth arguments are the same rootView, cast twice, which is why root
      // and rootView end up equal.
      return new ItemWalletChannelTypeBinding((RelativeLayout) rootView, line, name, pic,
          rootView_, select);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
