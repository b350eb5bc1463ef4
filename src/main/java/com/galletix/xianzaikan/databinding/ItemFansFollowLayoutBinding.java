/*
 * Binds the item_fans_follow_layout row: a LinearLayout root with a TextView vContent, an
 * RTextView vFollow, a CircleImageView vIcon and a TextView vName. inflate builds the tree and
 * calls bind. bind resolves each child by id and rejects the tree at the first missing one. The
 * private constructor stores the results in final fields that callers read.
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

public final class ItemFansFollowLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  /**
   * Typed as RTextView, so the view under R.id.vFollow must be one, or bind fails its cast.
   */
  @NonNull
  public final RTextView vFollow;

  /**
   * The cast in bind requires this CircleImageView class or a subclass under R.id.vIcon.
   */
  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final TextView vName;

  private ItemFansFollowLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull RTextView vFollow, @NonNull CircleImageView vIcon, @NonNull TextView vName) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vFollow = vFollow;
    this.vIcon = vIcon;
    this.vName = vName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFansFollowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFansFollowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters during inflation; the explicit addView
    // attaches the root afterwards when requested.
    View root = inflater.inflate(R.layout.item_fans_follow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFansFollowLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vContent;
      TextView vContent = (TextView) rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vFollow;
      RTextView vFollow = (RTextView) rootView.findViewById(id);
      if (vFollow == null) {
        break missingId;
      }

      id = R.id.vIcon;
      CircleImageView vIcon = (CircleImageView) rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = (TextView) rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a LinearLayout fails only after all four
      // children are found.
      return new ItemFansFollowLayoutBinding((LinearLayout) rootView, vContent, vFollow, vIcon,
          vName);
    }
    // Example: a tree missing vIcon stops before vName is looked up, and the exception names
    // vIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
