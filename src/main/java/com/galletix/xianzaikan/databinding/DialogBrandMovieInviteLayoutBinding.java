/*
 * Binds the dialog_brand_movie_invite_layout layout to seventeen typed view fields, among them
 * ruffian R-widgets, a CircleImageView and a RecyclerView. inflate inflates the layout and
 * delegates to bind. bind resolves each child by id in a fixed order and either builds the object
 * or throws NullPointerException naming the first id it could not find. The constructor only
 * stores references, so callers work on the live views of that one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The root must be a LinearLayout, and the private rootView field holds it for getRoot.
 */
public final class DialogBrandMovieInviteLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RLinearLayout vBg;

  @NonNull
  public final ImageView vBgImage;

  @NonNull
  public final RImageView vBrandImage;

  @NonNull
  public final TextView vBrandName;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final RecyclerView vFilmRecycler;

  @NonNull
  public final RTextView vFriend;

  @NonNull
  public final CircleImageView vIcon;

  @NonNull
  public final TextView vName;

  @NonNull
  public final RTextView vQQ;

  @NonNull
  public final RTextView vQQZone;

  @NonNull
  public final ImageView vQR;

  @NonNull
  public final FrameLayout vShareView;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final FrameLayout vTvBg;

  @NonNull
  public final RTextView vWeChat;

  @NonNull
  public final RTextView vWeiBo;

  /**
   * Arguments follow the order of the fields, and bind passes them only once all seventeen were
   * found.
   */
  private DialogBrandMovieInviteLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RLinearLayout vBg, @NonNull ImageView vBgImage, @NonNull RImageView vBrandImage,
      @NonNull TextView vBrandName, @NonNull ImageView vClose,
      @NonNull RecyclerView vFilmRecycler, @NonNull RTextView vFriend,
      @NonNull CircleImageView vIcon, @NonNull TextView vName, @NonNull RTextView vQQ,
      @NonNull RTextView vQQZone, @NonNull ImageView vQR, @NonNull FrameLayout vShareView,
      @NonNull TextView vTitle, @NonNull FrameLayout vTvBg, @NonNull RTextView vWeChat,
      @NonNull RTextView vWeiBo) {
    this.rootView = rootView;
    this.vBg = vBg;
    this.vBgImage = vBgImage;
    this.vBrandImage = vBrandImage;
    this.vBrandName = vBrandName;
    this.vClose = vClose;
    this.vFilmRecycler = vFilmRecycler;
    this.vFriend = vFriend;
    this.vIcon = vIcon;
    this.vName = vName;
    this.vQQ = vQQ;
    this.vQQZone = vQQZone;
    this.vQR = vQR;
    this.vShareView = vShareView;
    this.vTitle = vTitle;
    this.vTvBg = vTvBg;
    this.vWeChat = vWeChat;
    this.vWeiBo = vWeiBo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBrandMovieInviteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no layout params from a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBrandMovieInviteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root instead of parent, so bind gets the layout's
    // own root, and parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_brand_movie_invite_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBrandMovieInviteLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // id is reassigned before each lookup, so breaking out leaves it on the view just found
    // missing. With several views absent, only the first in this sequence is reported.
    missingId: {
      id = R.id.v_bg;
      RLinearLayout vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_bg_image;
      ImageView vBgImage = rootView.findViewById(id);
      if (vBgImage == null) {
        break missingId;
      }

      id = R.id.v_brand_image;
      RImageView vBrandImage = rootView.findViewById(id);
      if (vBrandImage == null) {
        break missingId;
      }

      id = R.id.v_brand_name;
      TextView vBrandName = rootView.findViewById(id);
      if (vBrandName == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_film_recycler;
      RecyclerView vFilmRecycler = rootView.findViewById(id);
      if (vFilmRecycler == null) {
        break missingId;
      }

      id = R.id.vFriend;
      RTextView vFriend = rootView.findViewById(id);
      if (vFriend == null) {
        break missingId;
      }

      id = R.id.v_icon;
      // findViewById's generic result is assigned straight to CircleImageView, so a view of
      // another class under v_icon throws ClassCastException here rather than the missing-view
      // exception.
      CircleImageView vIcon = rootView.findViewById(id);
      if (vIcon == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vQQ;
      RTextView vQQ = rootView.findViewById(id);
      if (vQQ == null) {
        break missingId;
      }

      id = R.id.vQQ_Zone;
      RTextView vQQZone = rootView.findViewById(id);
      if (vQQZone == null) {
        break missingId;
      }

      id = R.id.vQR;
      ImageView vQR = rootView.findViewById(id);
      if (vQR == null) {
        break missingId;
      }

      id = R.id.vShareView;
      FrameLayout vShareView = rootView.findViewById(id);
      if (vShareView == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      id = R.id.v_tv_bg;
      FrameLayout vTvBg = rootView.findViewById(id);
      if (vTvBg == null) {
        break missingId;
      }

      id = R.id.vWeChat;
      RTextView vWeChat = rootView.findViewById(id);
      if (vWeChat == null) {
        break missingId;
      }

      id = R.id.vWeiBo;
      RTextView vWeiBo = rootView.findViewById(id);
      if (vWeiBo == null) {
        break missingId;
      }

      // The cast to LinearLayout happens last, so a root of another type throws ClassCastException
      // only when every child exists.
      return new DialogBrandMovieInviteLayoutBinding((LinearLayout) rootView, vBg, vBgImage,
          vBrandImage, vBrandName, vClose, vFilmRecycler, vFriend, vIcon, vName, vQQ, vQQZone, vQR,
          vShareView, vTitle, vTvBg, vWeChat, vWeiBo);
    }
    // getResourceName maps the int id to its package:type/entry name, and the NullPointerException
    // carries that name so the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
