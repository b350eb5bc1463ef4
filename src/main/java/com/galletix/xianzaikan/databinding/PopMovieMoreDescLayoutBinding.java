/*
 * Binds the pop_movie_more_desc_layout layout, whose root is an RFrameLayout, to one ImageView,
 * two TextViews, two RoundImageViews and one RTextView. inflate builds the tree and passes it to
 * bind, which casts the root first and then looks up the six children in order. It returns a
 * binding only when all six are present and otherwise throws a NullPointerException with the
 * missing ID. The root is stored twice: in the private rootView_ returned by getRoot, and in the
 * public field rootView. bind passes the same object for both.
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
import com.galletix.xianzaikan.widget.RoundImageView;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RTextView;

public final class PopMovieMoreDescLayoutBinding implements ViewBinding {
  @NonNull
  private final RFrameLayout rootView_;

  @NonNull
  public final RFrameLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vMovieName;

  @NonNull
  public final RoundImageView vPoster;

  @NonNull
  public final RoundImageView vPosterBg;

  @NonNull
  public final RTextView vSave;

  /**
   * The first parameter fills the private field used by getRoot and the second fills the public
   * rootView field. bind supplies one object for both.
   */
  private PopMovieMoreDescLayoutBinding(@NonNull RFrameLayout rootView_,
      @NonNull RFrameLayout rootView, @NonNull ImageView vClose, @NonNull TextView vContent,
      @NonNull TextView vMovieName, @NonNull RoundImageView vPoster,
      @NonNull RoundImageView vPosterBg, @NonNull RTextView vSave) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.vClose = vClose;
    this.vContent = vContent;
    this.vMovieName = vMovieName;
    this.vPoster = vPoster;
    this.vPosterBg = vPosterBg;
    this.vSave = vSave;
  }

  @Override
  @NonNull
  public RFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PopMovieMoreDescLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMovieMoreDescLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_movie_more_desc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Unlike the lookups, the root cast runs before any search. A root that is not an RFrameLayout
   * therefore fails with ClassCastException even when children are also missing.
   */
  @NonNull
  public static PopMovieMoreDescLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    RFrameLayout rootView_ = (RFrameLayout) rootView;
    int id;
    // Each ID is written to id before its search, so a break leaves id pointing at the first
    // absent view in the order v_close, v_content, v_movie_name, v_poster, v_poster_bg, v_save.
    missingId: {
      id = R.id.v_close;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_content;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_movie_name;
      TextView vMovieName = rootView.findViewById(id);
      if (vMovieName == null) {
        break missingId;
      }

      id = R.id.v_poster;
      RoundImageView vPoster = rootView.findViewById(id);
      if (vPoster == null) {
        break missingId;
      }

      id = R.id.v_poster_bg;
      RoundImageView vPosterBg = rootView.findViewById(id);
      if (vPosterBg == null) {
        break missingId;
      }

      id = R.id.v_save;
      RTextView vSave = rootView.findViewById(id);
      if (vSave == null) {
        break missingId;
      }

      // The root is cast again here for the first argument, while rootView_ from the earlier cast
      // fills the second. Both refer to the same view.
      return new PopMovieMoreDescLayoutBinding((RFrameLayout) rootView, rootView_, vClose, vContent,
          vMovieName, vPoster, vPosterBg, vSave);
    }
    // For example, if v_poster_bg is missing, the first four lookups have succeeded, id holds
    // R.id.v_poster_bg, and the message ends in id/v_poster_bg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
