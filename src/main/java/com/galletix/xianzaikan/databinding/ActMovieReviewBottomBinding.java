/*
 * Binds act_movie_review_bottom, a LinearLayout root with three CheckBox children and an agreement
 * TextView, to public fields. bind looks each child up by id and throws on the first absent one.
 * Otherwise it passes all four plus the cast root to the private constructor; inflate only builds
 * the tree and calls bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActMovieReviewBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three check boxes are typed as CheckBox, so bind throws ClassCastException if a view with
   * one of these ids is some other widget.
   */
  @NonNull
  public final CheckBox cbMovieReviewAgreement;

  @NonNull
  public final CheckBox cbMovieReviewAnonymous;

  @NonNull
  public final CheckBox cbMovieReviewDiscloseContent;

  @NonNull
  public final TextView tvMovieReviewAgreement;

  /**
   * Reachable only from bind, so all four fields are non-null whenever an instance exists.
   */
  private ActMovieReviewBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbMovieReviewAgreement, @NonNull CheckBox cbMovieReviewAnonymous,
      @NonNull CheckBox cbMovieReviewDiscloseContent, @NonNull TextView tvMovieReviewAgreement) {
    this.rootView = rootView;
    this.cbMovieReviewAgreement = cbMovieReviewAgreement;
    this.cbMovieReviewAnonymous = cbMovieReviewAnonymous;
    this.cbMovieReviewDiscloseContent = cbMovieReviewDiscloseContent;
    this.tvMovieReviewAgreement = tvMovieReviewAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieReviewBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieReviewBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached yet: passing false keeps the returned view as the layout root. A true
    // attachToParent adds it below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.act_movie_review_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieReviewBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in field order. If both agreement views were absent, only
      // cb_movie_review_agreement would be reported, because it is checked first.
      id = R.id.cb_movie_review_agreement;
      CheckBox cbMovieReviewAgreement = rootView.findViewById(R.id.cb_movie_review_agreement);
      if (cbMovieReviewAgreement == null) {
        break missingId;
      }

      id = R.id.cb_movie_review_anonymous;
      CheckBox cbMovieReviewAnonymous = rootView.findViewById(R.id.cb_movie_review_anonymous);
      if (cbMovieReviewAnonymous == null) {
        break missingId;
      }

      id = R.id.cb_movie_review_disclose_content;
      CheckBox cbMovieReviewDiscloseContent = rootView.findViewById(R.id.cb_movie_review_disclose_content);
      if (cbMovieReviewDiscloseContent == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_agreement;
      TextView tvMovieReviewAgreement = rootView.findViewById(R.id.tv_movie_review_agreement);
      if (tvMovieReviewAgreement == null) {
        break missingId;
      }

      return new ActMovieReviewBottomBinding((LinearLayout) rootView, cbMovieReviewAgreement,
          cbMovieReviewAnonymous, cbMovieReviewDiscloseContent, tvMovieReviewAgreement);
    }
    // getResourceName resolves the id held at the failed lookup into package:type/entry form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
