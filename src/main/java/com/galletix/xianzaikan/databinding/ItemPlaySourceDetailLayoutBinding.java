/*
 * Wraps one inflated item_play_source_detail_layout: a circular icon and a title TextView under a
 * LinearLayout root. inflate builds the layout and hands it to bind. bind resolves both children
 * by ID before constructing, and throws with the missing ID's name otherwise, so vIcon and vTitle
 * are never null on a returned instance.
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

public final class ItemPlaySourceDetailLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final TextView vTitle;

  private ItemPlaySourceDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView vIcon, @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vIcon = vIcon;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlaySourceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlaySourceDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params during inflation. The addView below does
    // the attaching and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_play_source_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlaySourceDetailLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.v_icon;
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after both children were
      // found.
      return new ItemPlaySourceDetailLayoutBinding((LinearLayout) rootView, vIcon, vTitle);
    }
    // The icon is checked first. If both views are missing, the message names v_icon, because the
    // search stops before v_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
