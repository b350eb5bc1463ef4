/*
 * Gives typed access to the nine named views of the item_rank_detail layout, rooted in a
 * LinearLayout, so callers fill in a rank row without repeating lookups. The inflate overloads
 * build the tree and hand it to bind. bind searches for each required id in a fixed order and
 * builds the binding only if every view is found; otherwise it throws with the name of the first
 * id it could not find. Every field is final and set once, so one binding always refers to the
 * views of a single inflated tree.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemRankDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final RoundedImageView vImage;

  @NonNull
  public final TextView vMovieActor;

  @NonNull
  public final TextView vMovieDetail;

  @NonNull
  public final TextView vMovieName;

  @NonNull
  public final TextView vNum;

  @NonNull
  public final AppCompatRatingBar vRatingBar;

  @NonNull
  public final TextView vScore;

  @NonNull
  public final RTextView vWant;

  private ItemRankDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView vContent,
      @NonNull RoundedImageView vImage, @NonNull TextView vMovieActor,
      @NonNull TextView vMovieDetail, @NonNull TextView vMovieName, @NonNull TextView vNum,
      @NonNull AppCompatRatingBar vRatingBar, @NonNull TextView vScore,
      @NonNull RTextView vWant) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vImage = vImage;
    this.vMovieActor = vMovieActor;
    this.vMovieDetail = vMovieDetail;
    this.vMovieName = vMovieName;
    this.vNum = vNum;
    this.vRatingBar = vRatingBar;
    this.vScore = vScore;
    this.vWant = vWant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the
    // layout root and not the parent; when attaching is requested it is done by hand just below.
    View root = inflater.inflate(R.layout.item_rank_detail, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankDetailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Lookups stop at the first null, so when several views are missing only the first in this
    // order is reported. For example, if vContent is found but vImage is absent, the message names
    // vImage's id and vMovieActor onward are never searched.
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vImage;
      RoundedImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vMovieActor;
      TextView vMovieActor = rootView.findViewById(id);
      if (vMovieActor == null) {
        break missingId;
      }

      id = R.id.vMovieDetail;
      TextView vMovieDetail = rootView.findViewById(id);
      if (vMovieDetail == null) {
        break missingId;
      }

      id = R.id.vMovieName;
      TextView vMovieName = rootView.findViewById(id);
      if (vMovieName == null) {
        break missingId;
      }

      id = R.id.vNum;
      TextView vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      id = R.id.vRatingBar;
      AppCompatRatingBar vRatingBar = rootView.findViewById(id);
      if (vRatingBar == null) {
        break missingId;
      }

      id = R.id.vScore;
      TextView vScore = rootView.findViewById(id);
      if (vScore == null) {
        break missingId;
      }

      id = R.id.vWant;
      RTextView vWant = rootView.findViewById(id);
      if (vWant == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemRankDetailBinding((LinearLayout) rootView, vContent, vImage, vMovieActor,
          vMovieDetail, vMovieName, vNum, vRatingBar, vScore, vWant);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
