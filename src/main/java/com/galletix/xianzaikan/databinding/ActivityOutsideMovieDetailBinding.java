/*
 * Binds the activity_outside_movie_detail layout, whose root is a FrameLayout, to twenty-three
 * typed child fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * looks up each child in declaration order and stops at the first id it cannot find. It builds the
 * holder only after every lookup succeeds, so all fields of an instance are non-null and final.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RImageView;

public final class ActivityOutsideMovieDetailBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots elsewhere, this root is a FrameLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout expandTextLayout;

  @NonNull
  public final TextView expandTextView;

  /**
   * Typed as plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llMovieInfo;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvMovieTime;

  @NonNull
  public final TextView tvMovieType;

  @NonNull
  public final LinearLayout vActorLayout;

  @NonNull
  public final RecyclerView vActorRecycler;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final RImageView vImage;

  @NonNull
  public final TextView vMovieIntro;

  @NonNull
  public final LinearLayout vPosterLayout;

  @NonNull
  public final RecyclerView vPosterRecycler;

  @NonNull
  public final LinearLayout vRewardLayout;

  @NonNull
  public final RecyclerView vRewardRecycler;

  @NonNull
  public final TextView vScore;

  @NonNull
  public final LinearLayout vScoreLayout;

  @NonNull
  public final NestedScrollView vScrollView;

  @NonNull
  public final TextView vSourceCount;

  @NonNull
  public final LinearLayout vSourceLayout;

  @NonNull
  public final RecyclerView vSourceRecycler;

  /**
   * Private, with parameters in field order. bind is the only caller and passes only views it has
   * checked.
   */
  private ActivityOutsideMovieDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout expandTextLayout, @NonNull TextView expandTextView,
      @NonNull View line, @NonNull LinearLayout llMovieInfo, @NonNull RelativeLayout topLayout,
      @NonNull TextView tvMovieName, @NonNull TextView tvMovieTime, @NonNull TextView tvMovieType,
      @NonNull LinearLayout vActorLayout, @NonNull RecyclerView vActorRecycler,
      @NonNull ImageView vBg, @NonNull RImageView vImage, @NonNull TextView vMovieIntro,
      @NonNull LinearLayout vPosterLayout, @NonNull RecyclerView vPosterRecycler,
      @NonNull LinearLayout vRewardLayout, @NonNull RecyclerView vRewardRecycler,
      @NonNull TextView vScore, @NonNull LinearLayout vScoreLayout,
      @NonNull NestedScrollView vScrollView, @NonNull TextView vSourceCount,
      @NonNull LinearLayout vSourceLayout, @NonNull RecyclerView vSourceRecycler) {
    this.rootView = rootView;
    this.expandTextLayout = expandTextLayout;
    this.expandTextView = expandTextView;
    this.line = line;
    this.llMovieInfo = llMovieInfo;
    this.topLayout = topLayout;
    this.tvMovieName = tvMovieName;
    this.tvMovieTime = tvMovieTime;
    this.tvMovieType = tvMovieType;
    this.vActorLayout = vActorLayout;
    this.vActorRecycler = vActorRecycler;
    this.vBg = vBg;
    this.vImage = vImage;
    this.vMovieIntro = vMovieIntro;
    this.vPosterLayout = vPosterLayout;
    this.vPosterRecycler = vPosterRecycler;
    this.vRewardLayout = vRewardLayout;
    this.vRewardRecycler = vRewardRecycler;
    this.vScore = vScore;
    this.vScoreLayout = vScoreLayout;
    this.vScrollView = vScrollView;
    this.vSourceCount = vSourceCount;
    this.vSourceLayout = vSourceLayout;
    this.vSourceRecycler = vSourceRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutsideMovieDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout width and height attributes are not applied as layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutsideMovieDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the FrameLayout root rather than the parent.
    // addView attaches it only when attachToParent is true, and throws a NullPointerException if
    // parent is then null.
    View root = inflater.inflate(R.layout.activity_outside_movie_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutsideMovieDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first view not found.
    int id;
    missingId: {
      // Ids written in snake_case map to camelCase fields; expand_text_layout becomes
      // expandTextLayout. Renaming an id in the layout therefore means changing both this lookup
      // and the field.
      id = R.id.expand_text_layout;
      RelativeLayout expandTextLayout = rootView.findViewById(id);
      if (expandTextLayout == null) {
        break missingId;
      }

      id = R.id.expand_text_view;
      TextView expandTextView = rootView.findViewById(id);
      if (expandTextView == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the type is View, this lookup cannot throw ClassCastException; it can only come
      // back null.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_movie_info;
      LinearLayout llMovieInfo = rootView.findViewById(id);
      if (llMovieInfo == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_movie_name;
      TextView tvMovieName = rootView.findViewById(id);
      if (tvMovieName == null) {
        break missingId;
      }

      id = R.id.tv_movie_time;
      TextView tvMovieTime = rootView.findViewById(id);
      if (tvMovieTime == null) {
        break missingId;
      }

      id = R.id.tv_movie_type;
      TextView tvMovieType = rootView.findViewById(id);
      if (tvMovieType == null) {
        break missingId;
      }

      id = R.id.vActorLayout;
      LinearLayout vActorLayout = rootView.findViewById(id);
      if (vActorLayout == null) {
        break missingId;
      }

      id = R.id.vActorRecycler;
      RecyclerView vActorRecycler = rootView.findViewById(id);
      if (vActorRecycler == null) {
        break missingId;
      }

      id = R.id.vBg;
      ImageView vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.vImage;
      // The found view must be an RImageView; a plain ImageView with this id throws
      // ClassCastException on assignment.
      RImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vMovieIntro;
      TextView vMovieIntro = rootView.findViewById(id);
      if (vMovieIntro == null) {
        break missingId;
      }

      id = R.id.vPosterLayout;
      LinearLayout vPosterLayout = rootView.findViewById(id);
      if (vPosterLayout == null) {
        break missingId;
      }

      // Each of the section layouts and their recyclers (actor, poster, reward, source) is looked
      // up separately. All of them are required, even ones the screen may hide.
      id = R.id.vPosterRecycler;
      RecyclerView vPosterRecycler = rootView.findViewById(id);
      if (vPosterRecycler == null) {
        break missingId;
      }

      id = R.id.vRewardLayout;
      LinearLayout vRewardLayout = rootView.findViewById(id);
      if (vRewardLayout == null) {
        break missingId;
      }

      id = R.id.vRewardRecycler;
      RecyclerView vRewardRecycler = rootView.findViewById(id);
      if (vRewardRecycler == null) {
        break missingId;
      }

      id = R.id.vScore;
      TextView vScore = rootView.findViewById(id);
      if (vScore == null) {
        break missingId;
      }

      id = R.id.vScoreLayout;
      LinearLayout vScoreLayout = rootView.findViewById(id);
      if (vScoreLayout == null) {
        break missingId;
      }

      id = R.id.vScrollView;
      NestedScrollView vScrollView = rootView.findViewById(id);
      if (vScrollView == null) {
        break missingId;
      }

      id = R.id.vSourceCount;
      TextView vSourceCount = rootView.findViewById(id);
      if (vSourceCount == null) {
        break missingId;
      }

      id = R.id.vSourceLayout;
      LinearLayout vSourceLayout = rootView.findViewById(id);
      if (vSourceLayout == null) {
        break missingId;
      }

      id = R.id.vSourceRecycler;
      RecyclerView vSourceRecycler = rootView.findViewById(id);
      if (vSourceRecycler == null) {
        break missingId;
      }

      // Reached only when all twenty-three views are found. The cast requires the bound view to be
      // a FrameLayout, so passing a LinearLayout root throws ClassCastException.
      return new ActivityOutsideMovieDetailBinding((FrameLayout) rootView, expandTextLayout,
          expandTextView, line, llMovieInfo, topLayout, tvMovieName, tvMovieTime, tvMovieType,
          vActorLayout, vActorRecycler, vBg, vImage, vMovieIntro, vPosterLayout, vPosterRecycler,
          vRewardLayout, vRewardRecycler, vScore, vScoreLayout, vScrollView, vSourceCount,
          vSourceLayout, vSourceRecycler);
    }
    // Only the first gap is named. Example: if line and vScore are both missing, the third lookup
    // breaks out, so the message ends with id/line and vScore is not mentioned until line exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
