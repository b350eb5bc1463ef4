/*
 * Turns a layout whose LinearLayout root holds a circular icon, a rounded image and three text
 * views into an object with a typed field for each view. Both inflate overloads end in bind. bind
 * finds the five children by id in order, then either returns the binding or throws for the first
 * one that is absent.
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
import com.galletix.xianzaikan.widget.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMsgCommentLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  /**
   * Typed as the circle image library's view, so the layout must declare that class for this id.
   * Otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView vIcon;

  /**
   * Typed as the app's own RoundImageView widget; a view of another class under vImage fails the
   * same way.
   */
  @NonNull
  public final RoundImageView vImage;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vTime;

  private ItemMsgCommentLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull CircleImageView vIcon, @NonNull RoundImageView vImage, @NonNull TextView vName,
      @NonNull TextView vTime) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vIcon = vIcon;
    this.vImage = vImage;
    this.vName = vName;
    this.vTime = vTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCommentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false build the tree standalone, with no layout parameters taken from the
    // root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCommentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so addView below is the only place the tree joins the parent.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_comment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCommentLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // If vContent and vIcon are found but vImage is not, the break leaves id as R.id.vImage and
    // the exception names vImage.
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vIcon;
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vImage;
      RoundImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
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

      // This cast throws ClassCastException when the layout's root is not a LinearLayout.
      return new ItemMsgCommentLayoutBinding((LinearLayout) rootView, vContent, vIcon, vImage,
          vName, vTime);
    }
    // getResourceName turns the id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
