/*
 * Binds the view_live_gift_luck layout, which has the same children as ViewLiveGiftBinding plus
 * left, right and zhong. inflate builds the view tree and hands it to bind. bind resolves twelve
 * child IDs in order, takes the FrameLayout root itself as the root field, and calls the private
 * constructor only when every lookup has succeeded. The first ID not found is reported by a
 * NullPointerException built from its resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewLiveGiftLuckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView giftCount;

  @NonNull
  public final TextView giftGroupCount;

  @NonNull
  public final ImageView giftIcon;

  /**
   * left, right, bg and star are typed as plain View, so any widget class with these IDs binds.
   */
  @NonNull
  public final View left;

  @NonNull
  public final TextView mulSign;

  @NonNull
  public final TextView name;

  @NonNull
  public final View right;

  /**
   * The same object as rootView. It is taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View star;

  @NonNull
  public final TextView zhong;

  private ViewLiveGiftLuckBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull View bg, @NonNull TextView content, @NonNull TextView giftCount,
      @NonNull TextView giftGroupCount, @NonNull ImageView giftIcon, @NonNull View left,
      @NonNull TextView mulSign, @NonNull TextView name, @NonNull View right,
      @NonNull FrameLayout root, @NonNull View star, @NonNull TextView zhong) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
    this.content = content;
    this.giftCount = giftCount;
    this.giftGroupCount = giftGroupCount;
    this.giftIcon = giftIcon;
    this.left = left;
    this.mulSign = mulSign;
    this.name = name;
    this.right = right;
    this.root = root;
    this.star = star;
    this.zhong = zhong;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftLuckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned. The manual addView requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_live_gift_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftLuckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching. The first null result breaks out, leaving
    // that ID for the error message.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gift_count;
      TextView giftCount = rootView.findViewById(id);
      if (giftCount == null) {
        break missingId;
      }

      id = R.id.gift_group_count;
      TextView giftGroupCount = rootView.findViewById(id);
      if (giftGroupCount == null) {
        break missingId;
      }

      id = R.id.gift_icon;
      ImageView giftIcon = rootView.findViewById(id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.left;
      View left = rootView.findViewById(id);
      if (left == null) {
        break missingId;
      }

      id = R.id.mul_sign;
      TextView mulSign = rootView.findViewById(id);
      if (mulSign == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.right;
      View right = rootView.findViewById(id);
      if (right == null) {
        break missingId;
      }

      // The cast runs before star and zhong are searched. A root that is not a FrameLayout
      // therefore throws a ClassCastException before either of them could be reported missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.star;
      View star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      id = R.id.zhong;
      TextView zhong = rootView.findViewById(id);
      if (zhong == null) {
        break missingId;
      }

      // The root is cast again here. The cast cannot fail, because the identical cast above has
      // already passed.
      return new ViewLiveGiftLuckBinding((FrameLayout) rootView, avatar, bg, content, giftCount,
          giftGroupCount, giftIcon, left, mulSign, name, right, root, star, zhong);
    }
    // Example: if only zhong is absent, eleven lookups and the root cast succeed first, then the
    // message ends in id/zhong.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
