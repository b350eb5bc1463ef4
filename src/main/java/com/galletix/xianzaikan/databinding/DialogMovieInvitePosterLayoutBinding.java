/*
 * Binds the dialog_movie_invite_poster_layout layout, whose root is a LinearLayout, holding eleven
 * child views of mixed types. They include two LinearLayouts, a FrameLayout, an RTextView, a
 * CircleImageView, three ImageViews and three TextViews. Both inflate overloads pass the inflated
 * tree to bind. bind looks up each id in a fixed order and either builds the binding or throws,
 * naming the first id it could not find. The binding holds only references and runs no logic of
 * its own.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A binding exists only after all eleven lookups succeed, because the private constructor is
 * reached only from bind.
 */
public final class DialogMovieInvitePosterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout vBottomView;

  @NonNull
  public final LinearLayout vBottomView2;

  /**
   * Typed as RTextView, so the view with id vChange must be that class or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final RTextView vChange;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vName;

  @NonNull
  public final ImageView vQR;

  @NonNull
  public final TextView vSave;

  /**
   * A FrameLayout container, unlike the other fields, which are leaf views or LinearLayouts.
   */
  @NonNull
  public final FrameLayout vShareView;

  @NonNull
  public final TextView vWeChat;

  /**
   * Parameters follow the same order as the fields. Several share a type, so the argument order in
   * bind must match this list exactly. For example, swapping vName and vSave would still compile
   * but would bind each field to the other's view.
   */
  private DialogMovieInvitePosterLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vBottomView, @NonNull LinearLayout vBottomView2,
      @NonNull RTextView vChange, @NonNull ImageView vClose, @NonNull CircleImageView vIcon,
      @NonNull ImageView vImage, @NonNull TextView vName, @NonNull ImageView vQR,
      @NonNull TextView vSave, @NonNull FrameLayout vShareView, @NonNull TextView vWeChat) {
    this.rootView = rootView;
    this.vBottomView = vBottomView;
    this.vBottomView2 = vBottomView2;
    this.vChange = vChange;
    this.vClose = vClose;
    this.vIcon = vIcon;
    this.vImage = vImage;
    this.vName = vName;
    this.vQR = vQR;
    this.vSave = vSave;
    this.vShareView = vShareView;
    this.vWeChat = vWeChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMovieInvitePosterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater drops the root's layout_* attributes, since it has no
    // container to build params for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMovieInvitePosterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. attach is false so bind receives the layout
    // root. The explicit addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_movie_invite_poster_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMovieInvitePosterLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break leaves it on the id that failed. If vIcon and
    // vQR were both missing, the search would stop at vIcon and report that one.
    missingId: {
      id = R.id.vBottomView;
      LinearLayout vBottomView = rootView.findViewById(id);
      if (vBottomView == null) {
        break missingId;
      }

      id = R.id.vBottomView2;
      LinearLayout vBottomView2 = rootView.findViewById(id);
      if (vBottomView2 == null) {
        break missingId;
      }

      id = R.id.vChange;
      // Lookups are cast to the declared type on assignment. A view with a matching id but a
      // different class throws ClassCastException, rather than breaking to the missing-id path.
      RTextView vChange = rootView.findViewById(id);
      if (vChange == null) {
        break missingId;
      }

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

      id = R.id.vImage;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vQR;
      ImageView vQR = rootView.findViewById(id);
      if (vQR == null) {
        break missingId;
      }

      id = R.id.vSave;
      TextView vSave = rootView.findViewById(id);
      if (vSave == null) {
        break missingId;
      }

      id = R.id.vShareView;
      // vShareView must be a FrameLayout, or this assignment fails with ClassCastException.
      FrameLayout vShareView = rootView.findViewById(id);
      if (vShareView == null) {
        break missingId;
      }

      id = R.id.vWeChat;
      TextView vWeChat = rootView.findViewById(id);
      if (vWeChat == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast. All eleven found views are passed
      // positionally in field order.
      return new DialogMovieInvitePosterLayoutBinding((LinearLayout) rootView, vBottomView,
          vBottomView2, vChange, vClose, vIcon, vImage, vName, vQR, vSave, vShareView, vWeChat);
    }
    // Only reached after a break. The int id is converted to its "package:id/name" form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
