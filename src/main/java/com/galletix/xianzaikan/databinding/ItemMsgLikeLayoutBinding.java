/*
 * Turns a layout into an object with a typed field for each view. The layout uses the same five
 * child ids and view types as ItemMsgCommentLayoutBinding (an icon, an image and three text views
 * under a LinearLayout root), but this class inflates its own resource. inflate builds the tree
 * and passes it to bind. bind resolves each child by id in turn and constructs the binding only
 * when all five are present.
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

public final class ItemMsgLikeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  /**
   * bind assigns whatever view carries this id to this type. A view of another class there causes
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final RoundImageView vImage;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vTime;

  private ItemMsgLikeLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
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
  public static ItemMsgLikeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from the XML's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLikeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps attaching under this method's control. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_msg_like_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLikeLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out with id left at the missing view. For example, a layout lacking
    // only vTime passes four checks and then reports vTime.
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

      // Throws ClassCastException if the root is not a LinearLayout. This cast runs last, after
      // all children are found.
      return new ItemMsgLikeLayoutBinding((LinearLayout) rootView, vContent, vIcon, vImage, vName,
          vTime);
    }
    // Resolving the id to its resource name makes the message name the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
