/*
 * Turns a layout into an object with a typed field for each view: a LinearLayout root with a
 * circular image view, three plain text views and one RTextView. inflate hands the built tree to
 * bind. bind looks up the five children in order and builds the binding only when all are present;
 * otherwise it throws with the missing view's resource name.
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

public final class ItemNewFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  /**
   * Typed as RTextView. bind throws ClassCastException if the view under vFollow is of another
   * class.
   */
  @NonNull
  public final RTextView vFollow;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vTime;

  private ItemNewFollowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull RTextView vFollow, @NonNull CircleImageView vIcon, @NonNull TextView vName,
      @NonNull TextView vTime) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vFollow = vFollow;
    this.vIcon = vIcon;
    this.vName = vName;
    this.vTime = vTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching leaves addView below as the only attach. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_new_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFollowLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run vContent, vFollow, vIcon, vName, vTime. The first null breaks out with id still
    // naming it, so a layout lacking both vIcon and vTime reports vIcon.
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

      id = R.id.vTime;
      TextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemNewFollowLayoutBinding((LinearLayout) rootView, vContent, vFollow, vIcon,
          vName, vTime);
    }
    // getResourceName makes the message name the view rather than print a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
