/*
 * Binds one user entry of the item_voice_talk_user_layout layout: a LinearLayout root holding a
 * CircleImageView vIcon, a TextView vName and an ImageView vStatus. inflate builds the tree and
 * hands it to bind, which looks up the three children in that order and builds the binding only
 * when all are present.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVoiceTalkUserLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the layout's v_icon view must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final TextView vName;

  @NonNull
  public final ImageView vStatus;

  private ItemVoiceTalkUserLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView vIcon, @NonNull TextView vName, @NonNull ImageView vStatus) {
    this.rootView = rootView;
    this.vIcon = vIcon;
    this.vName = vName;
    this.vStatus = vStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceTalkUserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceTalkUserLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is not attached during inflation, so the returned view is the LinearLayout root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_voice_talk_user_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceTalkUserLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if, say, vName is absent, the break leaves id at v_name
    // and the message names it.
    missingId: {
      id = R.id.v_icon;
      // findViewById is generic, so a v_icon view of another ImageView type fails with
      // ClassCastException on this assignment, before any null check.
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_status;
      ImageView vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      // Only reached once all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemVoiceTalkUserLayoutBinding((LinearLayout) rootView, vIcon, vName, vStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
