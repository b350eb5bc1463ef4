/*
 * Gives typed access to the views of the item_main_select_five layout: a LinearLayout root with
 * two parallel groups of IDs, prefixed five_d_ and five_s_, each made of a RelativeLayout and five
 * text views, plus one image view. Both inflate overloads feed the new tree into bind, which
 * checks the thirteen child IDs in a fixed order and throws on the first absent one. The root is
 * stored twice, privately in rootView_, which getRoot returns, and in the public rootView field,
 * and both always hold the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMainSelectFiveBinding implements ViewBinding {
  /**
   * Private root handed out by getRoot; two fields in one class cannot share a name, so it carries
   * a trailing underscore next to the public rootView field, which holds the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout fiveDLayout;

  @NonNull
  public final TextView fiveDMovieCardDesc;

  @NonNull
  public final TextView fiveDMovieDesc;

  @NonNull
  public final TextView fiveDMovieLab;

  @NonNull
  public final TextView fiveDMovieName;

  @NonNull
  public final TextView fiveDMovieTypesCountry;

  @NonNull
  public final RelativeLayout fiveSLayout;

  @NonNull
  public final TextView fiveSMovieCardDesc;

  @NonNull
  public final TextView fiveSMovieDesc;

  @NonNull
  public final TextView fiveSMovieLab;

  @NonNull
  public final TextView fiveSMovieName;

  @NonNull
  public final TextView fiveSMovieTypesCountry;

  @NonNull
  public final ImageView ivImage;

  /**
   * Public alias of the root: bind passes the same cast view for rootView_ and this field, so both
   * refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Private; the first parameter fills rootView_ and the last fills rootView, and bind passes the
   * same view to both.
   */
  private ItemMainSelectFiveBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout fiveDLayout, @NonNull TextView fiveDMovieCardDesc,
      @NonNull TextView fiveDMovieDesc, @NonNull TextView fiveDMovieLab,
      @NonNull TextView fiveDMovieName, @NonNull TextView fiveDMovieTypesCountry,
      @NonNull RelativeLayout fiveSLayout, @NonNull TextView fiveSMovieCardDesc,
      @NonNull TextView fiveSMovieDesc, @NonNull TextView fiveSMovieLab,
      @NonNull TextView fiveSMovieName, @NonNull TextView fiveSMovieTypesCountry,
      @NonNull ImageView ivImage, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.fiveDLayout = fiveDLayout;
    this.fiveDMovieCardDesc = fiveDMovieCardDesc;
    this.fiveDMovieDesc = fiveDMovieDesc;
    this.fiveDMovieLab = fiveDMovieLab;
    this.fiveDMovieName = fiveDMovieName;
    this.fiveDMovieTypesCountry = fiveDMovieTypesCountry;
    this.fiveSLayout = fiveSLayout;
    this.fiveSMovieCardDesc = fiveSMovieCardDesc;
    this.fiveSMovieDesc = fiveSMovieDesc;
    this.fiveSMovieLab = fiveSMovieLab;
    this.fiveSMovieName = fiveSMovieName;
    this.fiveSMovieTypesCountry = fiveSMovieTypesCountry;
    this.ivImage = ivImage;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainSelectFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes get no LayoutParams, and the returned view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSelectFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent
    // while returning the item root, so bind receives the LinearLayout itself; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_main_select_five, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter rootView here is not the field of that name; it may be any View whose tree
   * contains the thirteen IDs, but it must itself be a LinearLayout for the casts below.
   */
  @NonNull
  public static ItemMainSelectFiveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // The five_d_ group is checked in full before the five_s_ group, so when both groups are
      // missing the error always reports a five_d_ ID.
      id = R.id.five_d_layout;
      RelativeLayout fiveDLayout = rootView.findViewById(id);
      if (fiveDLayout == null) {
        break missingId;
      }

      id = R.id.five_d_movieCardDesc;
      TextView fiveDMovieCardDesc = rootView.findViewById(id);
      if (fiveDMovieCardDesc == null) {
        break missingId;
      }

      id = R.id.five_d_movieDesc;
      TextView fiveDMovieDesc = rootView.findViewById(id);
      if (fiveDMovieDesc == null) {
        break missingId;
      }

      id = R.id.five_d_movieLab;
      TextView fiveDMovieLab = rootView.findViewById(id);
      if (fiveDMovieLab == null) {
        break missingId;
      }

      id = R.id.five_d_movieName;
      TextView fiveDMovieName = rootView.findViewById(id);
      if (fiveDMovieName == null) {
        break missingId;
      }

      id = R.id.five_d_movieTypesCountry;
      TextView fiveDMovieTypesCountry = rootView.findViewById(id);
      if (fiveDMovieTypesCountry == null) {
        break missingId;
      }

      // Same pattern under the five_s_ prefix; the two groups fill separate fields even though
      // their ID suffixes match.
      id = R.id.five_s_layout;
      RelativeLayout fiveSLayout = rootView.findViewById(id);
      if (fiveSLayout == null) {
        break missingId;
      }

      id = R.id.five_s_movieCardDesc;
      TextView fiveSMovieCardDesc = rootView.findViewById(id);
      if (fiveSMovieCardDesc == null) {
        break missingId;
      }

      id = R.id.five_s_movieDesc;
      TextView fiveSMovieDesc = rootView.findViewById(id);
      if (fiveSMovieDesc == null) {
        break missingId;
      }

      id = R.id.five_s_movieLab;
      TextView fiveSMovieLab = rootView.findViewById(id);
      if (fiveSMovieLab == null) {
        break missingId;
      }

      id = R.id.five_s_movieName;
      TextView fiveSMovieName = rootView.findViewById(id);
      if (fiveSMovieName == null) {
        break missingId;
      }

      id = R.id.five_s_movieTypesCountry;
      TextView fiveSMovieTypesCountry = rootView.findViewById(id);
      if (fiveSMovieTypesCountry == null) {
        break missingId;
      }

      // The single image view is checked last, so it is reported only when all twelve group views
      // were found.
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This local becomes the last constructor argument, the public rootView field, while the
      // first argument casts the same view again for rootView_; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemMainSelectFiveBinding((LinearLayout) rootView, fiveDLayout, fiveDMovieCardDesc,
          fiveDMovieDesc, fiveDMovieLab, fiveDMovieName, fiveDMovieTypesCountry, fiveSLayout,
          fiveSMovieCardDesc, fiveSMovieDesc, fiveSMovieLab, fiveSMovieName, fiveSMovieTypesCountry,
          ivImage, rootView_);
    }
    // Names the first absent ID, such as "com.galletix.xianzaikan:id/five_d_layout".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning a partly filled binding, so no caller ever sees a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
