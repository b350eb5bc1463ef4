/*
 * Gives typed access to the item_history layout: a RelativeLayout root with an ImageView, a
 * FrameLayout, a CardView, a ProgressBar and two TextViews. inflate turns the layout resource into
 * a view tree and hands it to bind. bind fetches the six children by ID in a fixed order and
 * constructs the holder once every one is present. The holder only stores these references and has
 * no other state.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivMovie;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final CardView picLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvTime;

  private ItemHistoryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivMovie,
      @NonNull FrameLayout layoutImg, @NonNull CardView picLayout,
      @NonNull ProgressBar progressBar, @NonNull TextView tvMovieName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivMovie = ivMovie;
    this.layoutImg = layoutImg;
    this.picLayout = picLayout;
    this.progressBar = progressBar;
    this.tvMovieName = tvMovieName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so that the root's layout parameters fit it.
    // Whether the root is added to that parent is decided afterwards by attachToParent.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each failed lookup leaves id set to that child's ID and jumps past the return to the throw
    // below. With six checks, a root lacking both progress_bar and tv_time reports progress_bar,
    // because it is checked first.
    missingId: {
      id = R.id.iv_movie;
      ImageView ivMovie = rootView.findViewById(id);
      if (ivMovie == null) {
        break missingId;
      }

      id = R.id.layout_img;
      FrameLayout layoutImg = rootView.findViewById(id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.pic_layout;
      CardView picLayout = rootView.findViewById(id);
      if (picLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Because findViewById also matches the view it is called on, a root that carries one of
      // these IDs would be returned for it. The cast requires the root to be a RelativeLayout.
      return new ItemHistoryBinding((RelativeLayout) rootView, ivMovie, layoutImg, picLayout,
          progressBar, tvMovieName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName converts the numeric ID saved in id into its resource name. That name is
    // added to the NullPointerException message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
