/*
 * Binds the act_poster_edit layout to final typed fields. These cover image, text, container and
 * plain-View backgrounds, plus one field that is the root itself. Both inflate overloads inflate
 * the layout and call bind. bind searches 23 IDs in a fixed order and stops at the first one that
 * finds nothing. That ID's resource name goes into a NullPointerException. Every ID is looked up
 * in the app's own R class except name, whose ID comes from the io.rong.imlib R class. A holder is
 * built only after every lookup succeeds, so no field is ever null.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundRectImageView;
import com.github.chrisbanes.photoview.PhotoView;

public final class ActPosterEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's RoundRectImageView; the view under R.id.avatar must be that class.
   */
  @NonNull
  public final RoundRectImageView avatar;

  @NonNull
  public final LinearLayout bottonLayout;

  /**
   * Found with an ID from the io.rong.imlib R class rather than the app's R.
   */
  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView posterBackImage;

  /**
   * Typed as PhotoView from the photoview library; the view under poster_bg_image must be that
   * class.
   */
  @NonNull
  public final PhotoView posterBgImage;

  @NonNull
  public final RelativeLayout posterBottomBg1;

  /**
   * Plain View fields such as this one accept any view class under their ID, so their lookups
   * cannot fail with ClassCastException.
   */
  @NonNull
  public final View posterCodeBg;

  @NonNull
  public final ImageView posterCodeImage;

  @NonNull
  public final View posterContentBg;

  @NonNull
  public final ImageView posterEdit;

  @NonNull
  public final ImageView posterGoImage;

  @NonNull
  public final TextView posterHeaderText;

  /**
   * Not found by ID: bind sets it to the root view, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout posterListBg;

  @NonNull
  public final LinearLayout posterListSaveImage;

  @NonNull
  public final ImageView posterResetImage;

  @NonNull
  public final LinearLayout posterShareImageCircle;

  @NonNull
  public final LinearLayout posterShareImageMore;

  @NonNull
  public final LinearLayout posterShareImageWebchat;

  @NonNull
  public final ConstraintLayout posterShowLayout;

  @NonNull
  public final TextView posterText;

  @NonNull
  public final View posterTextBg;

  @NonNull
  public final TextView posterTitleText;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView66;

  /**
   * Only bind calls this, once every lookup has succeeded; all arguments are stored as given.
   */
  private ActPosterEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundRectImageView avatar, @NonNull LinearLayout bottonLayout,
      @NonNull TextView name, @NonNull ImageView posterBackImage,
      @NonNull PhotoView posterBgImage, @NonNull RelativeLayout posterBottomBg1,
      @NonNull View posterCodeBg, @NonNull ImageView posterCodeImage,
      @NonNull View posterContentBg, @NonNull ImageView posterEdit,
      @NonNull ImageView posterGoImage, @NonNull TextView posterHeaderText,
      @NonNull ConstraintLayout posterListBg, @NonNull LinearLayout posterListSaveImage,
      @NonNull ImageView posterResetImage, @NonNull LinearLayout posterShareImageCircle,
      @NonNull LinearLayout posterShareImageMore,
      @NonNull LinearLayout posterShareImageWebchat,
      @NonNull ConstraintLayout posterShowLayout, @NonNull TextView posterText,
      @NonNull View posterTextBg, @NonNull TextView posterTitleText, @NonNull TextView textView65,
      @NonNull TextView textView66) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bottonLayout = bottonLayout;
    this.name = name;
    this.posterBackImage = posterBackImage;
    this.posterBgImage = posterBgImage;
    this.posterBottomBg1 = posterBottomBg1;
    this.posterCodeBg = posterCodeBg;
    this.posterCodeImage = posterCodeImage;
    this.posterContentBg = posterContentBg;
    this.posterEdit = posterEdit;
    this.posterGoImage = posterGoImage;
    this.posterHeaderText = posterHeaderText;
    this.posterListBg = posterListBg;
    this.posterListSaveImage = posterListSaveImage;
    this.posterResetImage = posterResetImage;
    this.posterShareImageCircle = posterShareImageCircle;
    this.posterShareImageMore = posterShareImageMore;
    this.posterShareImageWebchat = posterShareImageWebchat;
    this.posterShowLayout = posterShowLayout;
    this.posterText = posterText;
    this.posterTextBg = posterTextBg;
    this.posterTitleText = posterTitleText;
    this.textView65 = textView65;
    this.textView66 = textView66;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPosterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPosterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params for the root here. The attach step below calls addView on
    // it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.act_poster_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPosterEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is reassigned before every search, so a break carries out the ID of the first view not
    // found, and the views after it are never searched.
    missingId: {
      id = R.id.avatar;
      // findViewById casts the result to the declared type, so a view of another class under this
      // ID throws ClassCastException instead of reaching the missing-ID message.
      RoundRectImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.botton_layout;
      LinearLayout bottonLayout = rootView.findViewById(id);
      if (bottonLayout == null) {
        break missingId;
      }

      // This ID constant is read from the io.rong.imlib R class; the search still runs on this
      // layout's views.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.poster_back_image;
      ImageView posterBackImage = rootView.findViewById(id);
      if (posterBackImage == null) {
        break missingId;
      }

      id = R.id.poster_bg_image;
      PhotoView posterBgImage = rootView.findViewById(id);
      if (posterBgImage == null) {
        break missingId;
      }

      id = R.id.poster_bottom_bg1;
      RelativeLayout posterBottomBg1 = rootView.findViewById(id);
      if (posterBottomBg1 == null) {
        break missingId;
      }

      id = R.id.poster_code_bg;
      View posterCodeBg = rootView.findViewById(id);
      if (posterCodeBg == null) {
        break missingId;
      }

      id = R.id.poster_code_image;
      ImageView posterCodeImage = rootView.findViewById(id);
      if (posterCodeImage == null) {
        break missingId;
      }

      id = R.id.poster_content_bg;
      View posterContentBg = rootView.findViewById(id);
      if (posterContentBg == null) {
        break missingId;
      }

      id = R.id.poster_edit;
      ImageView posterEdit = rootView.findViewById(id);
      if (posterEdit == null) {
        break missingId;
      }

      id = R.id.poster_go_image;
      ImageView posterGoImage = rootView.findViewById(id);
      if (posterGoImage == null) {
        break missingId;
      }

      id = R.id.poster_header_text;
      TextView posterHeaderText = rootView.findViewById(id);
      if (posterHeaderText == null) {
        break missingId;
      }

      // No search and no change to id: the root itself is reused. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout posterListBg = (ConstraintLayout) rootView;

      id = R.id.poster_list_save_image;
      LinearLayout posterListSaveImage = rootView.findViewById(id);
      if (posterListSaveImage == null) {
        break missingId;
      }

      id = R.id.poster_reset_image;
      ImageView posterResetImage = rootView.findViewById(id);
      if (posterResetImage == null) {
        break missingId;
      }

      id = R.id.poster_share_image_circle;
      LinearLayout posterShareImageCircle = rootView.findViewById(id);
      if (posterShareImageCircle == null) {
        break missingId;
      }

      id = R.id.poster_share_image_more;
      LinearLayout posterShareImageMore = rootView.findViewById(id);
      if (posterShareImageMore == null) {
        break missingId;
      }

      id = R.id.poster_share_image_webchat;
      LinearLayout posterShareImageWebchat = rootView.findViewById(id);
      if (posterShareImageWebchat == null) {
        break missingId;
      }

      id = R.id.poster_show_layout;
      // A nested ConstraintLayout found by its own ID, distinct from the root held in
      // posterListBg.
      ConstraintLayout posterShowLayout = rootView.findViewById(id);
      if (posterShowLayout == null) {
        break missingId;
      }

      id = R.id.poster_text;
      TextView posterText = rootView.findViewById(id);
      if (posterText == null) {
        break missingId;
      }

      id = R.id.poster_text_bg;
      View posterTextBg = rootView.findViewById(id);
      if (posterTextBg == null) {
        break missingId;
      }

      id = R.id.poster_title_text;
      TextView posterTitleText = rootView.findViewById(id);
      if (posterTitleText == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = rootView.findViewById(id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView66;
      TextView textView66 = rootView.findViewById(id);
      if (textView66 == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned views; the root is cast again for the rootView
      // field.
      return new ActPosterEditBinding((ConstraintLayout) rootView, avatar, bottonLayout, name,
          posterBackImage, posterBgImage, posterBottomBg1, posterCodeBg, posterCodeImage,
          posterContentBg, posterEdit, posterGoImage, posterHeaderText, posterListBg,
          posterListSaveImage, posterResetImage, posterShareImageCircle, posterShareImageMore,
          posterShareImageWebchat, posterShowLayout, posterText, posterTextBg, posterTitleText,
          textView65, textView66);
    }
    // Reached only through a break. getResourceName turns id into its package:type/name form; for
    // example, a missing poster_edit is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
