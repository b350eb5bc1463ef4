/*
 * Binds the avatar, text and label views of the item_av_gift_bang layout under a RelativeLayout
 * root. bind resolves five views by id in order and, if all are found, hands them to the private
 * constructor. The first missing view ends the block and is reported by name in a
 * NullPointerException. inflate only creates the tree and delegates to bind.
 */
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAvGiftBangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout labelLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView name;

  private ItemAvGiftBangBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView avatar,
      @NonNull TextView desc, @NonNull RelativeLayout labelLayout, @NonNull TextView labelText,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.labelLayout = labelLayout;
    this.labelText = labelText;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAvGiftBangBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAvGiftBangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. addView then attaches it
    // when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_av_gift_bang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAvGiftBangBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.label_layout;
      RelativeLayout labelLayout = rootView.findViewById(id);
      if (labelLayout == null) {
        break missingId;
      }

      id = R.id.labelText;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      // This id comes from io.rong.imlib's R class, not the app's. The name view is found only if
      // it carries that resource id.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      return new ItemAvGiftBangBinding((RelativeLayout) rootView, avatar, desc, labelLayout,
          labelText, name);
    }
    // id still holds the value assigned just before the break, so the message names the failed
    // lookup. For example, it names label_layout if the label container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
