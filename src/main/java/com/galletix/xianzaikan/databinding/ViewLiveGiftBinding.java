/*
 * Binds the view_live_gift layout. inflate builds the view tree and passes it to bind, which
 * resolves nine children by ID and stores them, with the FrameLayout root, in final fields through
 * the private constructor. The root is held twice, as the private rootView returned by getRoot and
 * as the public root field. Both hold the same object. A missing child ID stops binding with a
 * NullPointerException naming it.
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

public final class ViewLiveGiftBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Typed as plain View, so any widget class with this ID binds. Callers get only View methods
   * without a cast.
   */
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

  @NonNull
  public final TextView mulSign;

  @NonNull
  public final TextView name;

  /**
   * The same object as rootView. It comes from a cast of the root in bind, not from a lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final View star;

  private ViewLiveGiftBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView avatar,
      @NonNull View bg, @NonNull TextView content, @NonNull TextView giftCount,
      @NonNull TextView giftGroupCount, @NonNull ImageView giftIcon, @NonNull TextView mulSign,
      @NonNull TextView name, @NonNull FrameLayout root, @NonNull View star) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bg = bg;
    this.content = content;
    this.giftCount = giftCount;
    this.giftGroupCount = giftGroupCount;
    this.giftIcon = giftIcon;
    this.mulSign = mulSign;
    this.name = name;
    this.root = root;
    this.star = star;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_live_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGiftBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step records its ID in id before searching. A null result breaks out with that ID kept
    // for the error below.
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

      // There is no lookup for root: the root view itself is cast. This cast runs before star is
      // searched, so a root that is not a FrameLayout throws a ClassCastException even when star
      // is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.star;
      View star = rootView.findViewById(id);
      if (star == null) {
        break missingId;
      }

      // This cast repeats the one above and cannot fail once that one has passed.
      return new ViewLiveGiftBinding((FrameLayout) rootView, avatar, bg, content, giftCount,
          giftGroupCount, giftIcon, mulSign, name, root, star);
    }
    // Example: if avatar through mul_sign are found but name is not, the message ends in id/name
    // and star is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
