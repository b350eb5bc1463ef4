/*
 * Turns a layout, whose LinearLayout root holds four text views and one untyped view, into an
 * object with a typed field for each view. The inflate overloads build the tree and hand it to
 * bind. bind checks the five children in order and throws on the first absent one.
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

public final class ItemMsgSystemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vDetail;

  /**
   * Held as a plain View, so any view class may carry this id without a cast failure.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final TextView vTime;

  @NonNull
  public final TextView vTitle;

  private ItemMsgSystemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull TextView vDetail, @NonNull View vLine, @NonNull TextView vTime,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vDetail = vDetail;
    this.vLine = vLine;
    this.vTime = vTime;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSystemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters taken from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSystemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching is deferred to the check
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_system_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSystemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order is vContent, vDetail, vLine, vTime, vTitle. If vDetail and vLine were both
    // missing, only vDetail would be reported, since the first failure ends the block.
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vDetail;
      TextView vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vTime;
      TextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.vTitle;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a LinearLayout.
      return new ItemMsgSystemLayoutBinding((LinearLayout) rootView, vContent, vDetail, vLine,
          vTime, vTitle);
    }
    // The message carries the full resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
