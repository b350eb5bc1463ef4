/*
 * Wraps the interest card layout, an RLinearLayout root holding four child views, and exposes
 * those children as typed fields. The inflate overloads produce a tree and pass it to bind. bind
 * checks the four ids in turn and builds the holder only when none is absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root and vInterestFollow use RLinearLayout and RTextView from the ruffian widget library. If
 * the layout declares plain LinearLayout or TextView instead, the assignments and cast throw
 * ClassCastException.
 */
public final class ItemInterestLayoutBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final RTextView vInterestFollow;

  @NonNull
  public final TextView vName;

  private ItemInterestLayoutBinding(@NonNull RLinearLayout rootView, @NonNull ImageView vClose,
      @NonNull CircleImageView vIcon, @NonNull RTextView vInterestFollow, @NonNull TextView vName) {
    this.rootView = rootView;
    this.vClose = vClose;
    this.vIcon = vIcon;
    this.vInterestFollow = vInterestFollow;
    this.vName = vName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then optionally calling addView attaches the same way
    // as inflating attached. The difference is that bind still receives the card root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_interest_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterestLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The error reports the earliest absent view in the order vClose, vIcon, vInterestFollow,
    // vName.
    missingId: {
      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vIcon;
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.vInterestFollow;
      RTextView vInterestFollow = rootView.findViewById(id);
      if (vInterestFollow == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      // The root must be an RLinearLayout or the cast throws.
      return new ItemInterestLayoutBinding((RLinearLayout) rootView, vClose, vIcon, vInterestFollow,
          vName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
