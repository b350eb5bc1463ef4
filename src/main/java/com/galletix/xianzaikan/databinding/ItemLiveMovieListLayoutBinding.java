/*
 * Binds item_live_movie_list_layout, a LinearLayout row with a poster image, name, type and
 * description texts, and two RTextView controls, v_play and v_playing. bind resolves the children
 * in order and returns a binding only when all six are found. The root LinearLayout is held twice:
 * privately as rootView_, which getRoot returns, and publicly as the rootView field, so both refer
 * to one object.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ItemLiveMovieListLayoutBinding implements ViewBinding {
  /**
   * Named with a trailing underscore because the public field rootView takes the plain name.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieTypes;

  /**
   * Same object as rootView_. bind sets it from the cast root instead of looking it up by id, so
   * it can never be the missing view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RTextView vPlay;

  @NonNull
  public final RTextView vPlaying;

  private ItemLiveMovieListLayoutBinding(@NonNull LinearLayout rootView_, @NonNull TextView desc,
      @NonNull TextView movieName, @NonNull ImageView moviePoster, @NonNull TextView movieTypes,
      @NonNull LinearLayout rootView, @NonNull RTextView vPlay, @NonNull RTextView vPlaying) {
    this.rootView_ = rootView_;
    this.desc = desc;
    this.movieName = movieName;
    this.moviePoster = moviePoster;
    this.movieTypes = movieTypes;
    this.rootView = rootView;
    this.vPlay = vPlay;
    this.vPlaying = vPlaying;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemLiveMovieListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMovieListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below attaches the row when asked and fails
    // on a null parent.
    View root = inflater.inflate(R.layout.item_live_movie_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMovieListLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.moviePoster;
      ImageView moviePoster = rootView.findViewById(id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movieTypes;
      TextView movieTypes = rootView.findViewById(id);
      if (movieTypes == null) {
        break missingId;
      }

      // The root is cast mid-sequence, so a root that is not a LinearLayout throws
      // ClassCastException before v_play is even looked up.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.v_play;
      RTextView vPlay = rootView.findViewById(id);
      if (vPlay == null) {
        break missingId;
      }

      id = R.id.v_playing;
      RTextView vPlaying = rootView.findViewById(id);
      if (vPlaying == null) {
        break missingId;
      }

      // The second cast is of the same view, already known to be a LinearLayout from the cast
      // above.
      return new ItemLiveMovieListLayoutBinding((LinearLayout) rootView, desc, movieName,
          moviePoster, movieTypes, layout, vPlay, vPlaying);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
