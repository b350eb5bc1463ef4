/*
 * Holds typed references to every required view of the item_main_select_two layout so callers can
 * fill an item without repeated lookups. Either inflate overload builds the view tree from that
 * layout and passes its root to bind; a caller with an already-inflated root can call bind
 * directly. bind looks up each child by id in a fixed order and creates an instance only when
 * every lookup succeeds, otherwise it throws and names the id that failed. All fields are final
 * and are set once by the private constructor.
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

public final class ItemMainSelectTwoBinding implements ViewBinding {
  /**
   * Backs getRoot; it is the same object as the public rootView field, because bind passes the
   * cast root for both constructor arguments.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The twoD and twoS fields form two parallel groups, each a container plus five text views,
   * found by ids that differ only in the d or s part.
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
   * Private, so instances come only from bind, which has already confirmed that no argument is
   * null.
   */
  private ItemMainSelectTwoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImage,
      @NonNull LinearLayout rootView2, @NonNull RelativeLayout twoDLayout,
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
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMainSelectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSelectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned View is the layout root
    // rather than the parent, which bind needs for its cast and lookups.
    View root = inflater.inflate(R.layout.item_main_select_two, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSelectTwoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the return; id still holds the id
    // that failed, so the code after the block reports exactly that one.
    missingId: {
      id = R.id.iv_image;
      // findViewById is generic, so a view found under this id but of another type would throw
      // ClassCastException on assignment rather than yield null.
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is cast rather than searched for; a root that is not a LinearLayout throws
      // ClassCastException here, and only after iv_image was found.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.two_d_layout;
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

      // Reached only after all thirteen lookups succeed.
      return new ItemMainSelectTwoBinding((LinearLayout) rootView, ivImage, rootView2, twoDLayout,
          twoDMovieCardDesc, twoDMovieDesc, twoDMovieLab, twoDMovieName, twoDMovieTypesCountry,
          twoSLayout, twoSMovieCardDesc, twoSMovieDesc, twoSMovieLab, twoSMovieName,
          twoSMovieTypesCountry);
    }
    // getResourceName returns the full package:type/entry name, so a missing two_d_layout produces
    // a message ending in id/two_d_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
