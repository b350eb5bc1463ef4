/*
 * Wraps the header row layout of the IM list, giving typed access to five child views found by id
 * plus the root. The root is exposed a second time as btnSystemMsg. inflate passes the new tree to
 * bind, which stops at the first missing child and throws with its resource name.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemImListHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * Refers to the same object as rootView. Anything set on it, such as a click listener, is
   * therefore set on the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout btnSystemMsg;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView redPoint;

  @NonNull
  public final TextView time;

  private ItemImListHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull RelativeLayout btnSystemMsg,
      @NonNull TextView msg, @NonNull TextView name, @NonNull TextView redPoint,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnSystemMsg = btnSystemMsg;
    this.msg = msg;
    this.name = name;
    this.redPoint = redPoint;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImListHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_im_list_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImListHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      // The root view itself is the system message button.
      RelativeLayout btnSystemMsg = (RelativeLayout) rootView;

      // btnSystemMsg needs no lookup and cannot be missing, but its cast runs after avatar is
      // found. A root that has an avatar but is not a RelativeLayout therefore fails with
      // ClassCastException rather than the missing-view error.
      id = R.id.msg;
      TextView msg = rootView.findViewById(id);
      if (msg == null) {
        break missingId;
      }

      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.red_point;
      TextView redPoint = rootView.findViewById(id);
      if (redPoint == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as btnSystemMsg.
      return new ItemImListHeadBinding((RelativeLayout) rootView, avatar, btnSystemMsg, msg, name,
          redPoint, time);
    }
    // id never holds an id for btnSystemMsg, since that view is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
