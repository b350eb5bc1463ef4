/*
 * Binds the views of the item_main_select_two_yun layout, whose root is a CardView, to typed final
 * fields. The inflate overloads create the view tree from that layout and hand its root to bind;
 * bind can also be called on a root inflated elsewhere. bind checks each required child in turn
 * and builds the instance only if none is missing, otherwise it throws with the first missing id's
 * resource name. The child ids and their order match those of the LinearLayout-rooted binding for
 * item_main_select_two.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMainSelectTwoYunBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same CardView as the public rootView field.
   */
  @NonNull
  private final CardView rootView_;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final CardView rootView;

  /**
   * Two parallel groups, twoD and twoS, each hold a RelativeLayout and five TextViews, found by
   * ids that differ only in the d or s part.
   */
  @NonNull
  public final RelativeLayout twoDLayout;

  @NonNull
  public final TextView twoDMovieCardDesc;

  @NonNull
  public final TextView twoDMovieDesc;

  @NonNull
  public final TextView twoDMovieLab;

  @NonNull
  public final TextView twoDMovieName;

  @NonNull
  public final TextView twoDMovieTypesCountry;

  @NonNull
  public final RelativeLayout twoSLayout;

  @NonNull
  public final TextView twoSMovieCardDesc;

  @NonNull
  public final TextView twoSMovieDesc;

  @NonNull
  public final TextView twoSMovieLab;

  @NonNull
  public final TextView twoSMovieName;

  @NonNull
  public final TextView twoSMovieTypesCountry;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemMainSelectTwoYunBinding(@NonNull CardView rootView, @NonNull ImageView ivImage,
      @NonNull CardView rootView2, @NonNull RelativeLayout twoDLayout,
      @NonNull TextView twoDMovieCardDesc, @NonNull TextView twoDMovieDesc,
      @NonNull TextView twoDMovieLab, @NonNull TextView twoDMovieName,
      @NonNull TextView twoDMovieTypesCountry, @NonNull RelativeLayout twoSLayout,
      @NonNull TextView twoSMovieCardDesc, @NonNull TextView twoSMovieDesc,
      @NonNull TextView twoSMovieLab, @NonNull TextView twoSMovieName,
      @NonNull TextView twoSMovieTypesCountry) {
    this.rootView_ = rootView;
    this.ivImage = ivImage;
    this.rootView = rootView2;
    this.twoDLayout = twoDLayout;
    this.twoDMovieCardDesc = twoDMovieCardDesc;
    this.twoDMovieDesc = twoDMovieDesc;
    this.twoDMovieLab = twoDMovieLab;
    this.twoDMovieName = twoDMovieName;
    this.twoDMovieTypesCountry = twoDMovieTypesCountry;
    this.twoSLayout = twoSLayout;
    this.twoSMovieCardDesc = twoSMovieCardDesc;
    this.twoSMovieDesc = twoSMovieDesc;
    this.twoSMovieLab = twoSMovieLab;
    this.twoSMovieName = twoSMovieName;
    this.twoSMovieTypesCountry = twoSMovieTypesCountry;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainSelectTwoYunBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not applied to any container's
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSelectTwoYunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the CardView root itself, which bind
    // casts; attaching by hand afterwards gives the same parent link.
    View root = inflater.inflate(R.layout.item_main_select_two_yun, parent, false);
    // A true attachToParent with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSelectTwoYunBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the code after this block with id left on the failing id.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // A root that is not a CardView fails here with ClassCastException, but only after iv_image
      // was found.
      CardView rootView2 = (CardView) rootView;

      id = R.id.two_d_layout;
      // A view with this id but of another class throws ClassCastException on assignment, since
      // findViewById infers its type from the target.
      RelativeLayout twoDLayout = rootView.findViewById(id);
      if (twoDLayout == null) {
        break missingId;
      }

      id = R.id.two_d_movieCardDesc;
      TextView twoDMovieCardDesc = rootView.findViewById(id);
      if (twoDMovieCardDesc == null) {
        break missingId;
      }

      id = R.id.two_d_movieDesc;
      TextView twoDMovieDesc = rootView.findViewById(id);
      if (twoDMovieDesc == null) {
        break missingId;
      }

      id = R.id.two_d_movieLab;
      TextView twoDMovieLab = rootView.findViewById(id);
      if (twoDMovieLab == null) {
        break missingId;
      }

      id = R.id.two_d_movieName;
      TextView twoDMovieName = rootView.findViewById(id);
      if (twoDMovieName == null) {
        break missingId;
      }

      id = R.id.two_d_movieTypesCountry;
      TextView twoDMovieTypesCountry = rootView.findViewById(id);
      if (twoDMovieTypesCountry == null) {
        break missingId;
      }

      id = R.id.two_s_layout;
      RelativeLayout twoSLayout = rootView.findViewById(id);
      if (twoSLayout == null) {
        break missingId;
      }

      id = R.id.two_s_movieCardDesc;
      TextView twoSMovieCardDesc = rootView.findViewById(id);
      if (twoSMovieCardDesc == null) {
        break missingId;
      }

      id = R.id.two_s_movieDesc;
      TextView twoSMovieDesc = rootView.findViewById(id);
      if (twoSMovieDesc == null) {
        break missingId;
      }

      id = R.id.two_s_movieLab;
      TextView twoSMovieLab = rootView.findViewById(id);
      if (twoSMovieLab == null) {
        break missingId;
      }

      id = R.id.two_s_movieName;
      TextView twoSMovieName = rootView.findViewById(id);
      if (twoSMovieName == null) {
        break missingId;
      }

      id = R.id.two_s_movieTypesCountry;
      TextView twoSMovieTypesCountry = rootView.findViewById(id);
      if (twoSMovieTypesCountry == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups found a view.
      return new ItemMainSelectTwoYunBinding((CardView) rootView, ivImage, rootView2, twoDLayout,
          twoDMovieCardDesc, twoDMovieDesc, twoDMovieLab, twoDMovieName, twoDMovieTypesCountry,
          twoSLayout, twoSMovieCardDesc, twoSMovieDesc, twoSMovieLab, twoSMovieName,
          twoSMovieTypesCountry);
    }
    // The thrown message carries the package:type/entry name of the id that failed, for example
    // one ending in id/two_s_movieName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
