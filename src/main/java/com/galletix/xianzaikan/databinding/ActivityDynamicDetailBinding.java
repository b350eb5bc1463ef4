/*
 * Wraps the dynamic detail layout so callers reach its views through typed final fields instead of
 * repeated lookups. Either inflate overload builds the view tree from activity_dynamic_detail and
 * hands the root to bind. bind finds each required child by id, wraps the included top_info view
 * in its own ItemDynamicDetailTopBinding, and passes everything to the private constructor. Once
 * built, the binding holds fixed references for the life of that view tree and changes nothing
 * after construction. If any required view cannot be found, bind throws rather than returning a
 * partly filled binding.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.google.android.material.appbar.AppBarLayout;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Instances come only from the static inflate and bind methods, since the constructor is private.
 */
public final class ActivityDynamicDetailBinding implements ViewBinding {
  /**
   * Outermost view of the layout, exposed through getRoot; its covariant return type lets callers
   * use it as a LinearLayout without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final AppCompatSeekBar seekBarProgress;

  /**
   * A nested binding rather than a raw view; its own fields reach the views inside the included
   * top_info layout.
   */
  @NonNull
  public final ItemDynamicDetailTopBinding topInfo;

  @NonNull
  public final View v4DpLine;

  @NonNull
  public final AppBarLayout vAppbar;

  @NonNull
  public final ImageView vBack;

  @NonNull
  public final LinearLayout vBottomLayout;

  @NonNull
  public final TextView vCommentCount;

  @NonNull
  public final LinearLayout vCommentLayout;

  @NonNull
  public final TextView vCommentTitle;

  @NonNull
  public final CoordinatorLayout vCoordinatorLayout;

  @NonNull
  public final ImageView vCover;

  @NonNull
  public final TextView vDuration;

  @NonNull
  public final LinearLayout vDynamicStatusLayout;

  @NonNull
  public final RecyclerView vImageRecycler;

  @NonNull
  public final ImageView vLike;

  @NonNull
  public final TextView vLikeCount;

  @NonNull
  public final LinearLayout vLikeLayout;

  @NonNull
  public final View vLine;

  @NonNull
  public final RTextView vLinkName;

  @NonNull
  public final ImageView vLittlePause;

  @NonNull
  public final ImageView vPause;

  /**
   * Render surface from the Tencent RTMP SDK imported above; this class only stores the reference
   * and does not configure playback.
   */
  @NonNull
  public final TXCloudVideoView vPlayView;

  @NonNull
  public final RecyclerView vRecyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; refresh listeners are attached
   * by the caller, not here.
   */
  @NonNull
  public final SmartRefreshLayout vRefresh;

  @NonNull
  public final RTextView vSendComment;

  @NonNull
  public final TextView vShareCount;

  @NonNull
  public final LinearLayout vShareLayout;

  @NonNull
  public final TextView vStatus;

  @NonNull
  public final CardView vVideoContainer;

  @NonNull
  public final TextView vVideoProgress;

  private ActivityDynamicDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull AppCompatSeekBar seekBarProgress, @NonNull ItemDynamicDetailTopBinding topInfo,
      @NonNull View v4DpLine, @NonNull AppBarLayout vAppbar, @NonNull ImageView vBack,
      @NonNull LinearLayout vBottomLayout, @NonNull TextView vCommentCount,
      @NonNull LinearLayout vCommentLayout, @NonNull TextView vCommentTitle,
      @NonNull CoordinatorLayout vCoordinatorLayout, @NonNull ImageView vCover,
      @NonNull TextView vDuration, @NonNull LinearLayout vDynamicStatusLayout,
      @NonNull RecyclerView vImageRecycler, @NonNull ImageView vLike, @NonNull TextView vLikeCount,
      @NonNull LinearLayout vLikeLayout, @NonNull View vLine, @NonNull RTextView vLinkName,
      @NonNull ImageView vLittlePause, @NonNull ImageView vPause,
      @NonNull TXCloudVideoView vPlayView, @NonNull RecyclerView vRecyclerView,
      @NonNull SmartRefreshLayout vRefresh, @NonNull RTextView vSendComment,
      @NonNull TextView vShareCount, @NonNull LinearLayout vShareLayout, @NonNull TextView vStatus,
      @NonNull CardView vVideoContainer, @NonNull TextView vVideoProgress) {
    this.rootView = rootView;
    this.ivFullscreen = ivFullscreen;
    this.layoutBottom = layoutBottom;
    this.seekBarProgress = seekBarProgress;
    this.topInfo = topInfo;
    this.v4DpLine = v4DpLine;
    this.vAppbar = vAppbar;
    this.vBack = vBack;
    this.vBottomLayout = vBottomLayout;
    this.vCommentCount = vCommentCount;
    this.vCommentLayout = vCommentLayout;
    this.vCommentTitle = vCommentTitle;
    this.vCoordinatorLayout = vCoordinatorLayout;
    this.vCover = vCover;
    this.vDuration = vDuration;
    this.vDynamicStatusLayout = vDynamicStatusLayout;
    this.vImageRecycler = vImageRecycler;
    this.vLike = vLike;
    this.vLikeCount = vLikeCount;
    this.vLikeLayout = vLikeLayout;
    this.vLine = vLine;
    this.vLinkName = vLinkName;
    this.vLittlePause = vLittlePause;
    this.vPause = vPause;
    this.vPlayView = vPlayView;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
    this.vSendComment = vSendComment;
    this.vShareCount = vShareCount;
    this.vShareLayout = vShareLayout;
    this.vStatus = vStatus;
    this.vVideoContainer = vVideoContainer;
    this.vVideoProgress = vVideoProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent never reaches
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false so the inflater can take layout params from the parent
    // without adding the view. Attaching is done separately below, so bind always receives the
    // layout's own root; with attachToRoot true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_dynamic_detail, parent, false);
    // Precondition: parent may be null only when attachToParent is false; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break the error can name exactly which
    // view failed.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw at the end,
    // skipping construction, so reaching the return means every lookup succeeded. Lookups run in a
    // fixed order and stop at the first miss: if v_like is absent, id still holds R.id.v_like when
    // the block exits and the later ids are never checked.
    missingId: {
      id = R.id.iv_fullscreen;
      // findViewById searches the whole subtree under rootView, so the view may sit at any depth.
      ImageView ivFullscreen = rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.seekBar_progress;
      AppCompatSeekBar seekBarProgress = rootView.findViewById(id);
      if (seekBarProgress == null) {
        break missingId;
      }

      id = R.id.top_info;
      // Looked up as a plain View because only the nested binding below needs its inner structure.
      View topInfo = rootView.findViewById(id);
      if (topInfo == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks and can throw for a view missing inside
      // the include before any later view here is checked.
      ItemDynamicDetailTopBinding binding_topInfo = ItemDynamicDetailTopBinding.bind(topInfo);

      id = R.id.v_4dp_line;
      View v4DpLine = rootView.findViewById(id);
      if (v4DpLine == null) {
        break missingId;
      }

      id = R.id.v_appbar;
      AppBarLayout vAppbar = rootView.findViewById(id);
      if (vAppbar == null) {
        break missingId;
      }

      id = R.id.v_back;
      ImageView vBack = rootView.findViewById(id);
      if (vBack == null) {
        break missingId;
      }

      id = R.id.v_bottom_layout;
      LinearLayout vBottomLayout = rootView.findViewById(id);
      if (vBottomLayout == null) {
        break missingId;
      }

      id = R.id.v_comment_count;
      TextView vCommentCount = rootView.findViewById(id);
      if (vCommentCount == null) {
        break missingId;
      }

      id = R.id.v_comment_layout;
      LinearLayout vCommentLayout = rootView.findViewById(id);
      if (vCommentLayout == null) {
        break missingId;
      }

      id = R.id.v_comment_title;
      TextView vCommentTitle = rootView.findViewById(id);
      if (vCommentTitle == null) {
        break missingId;
      }

      id = R.id.v_coordinatorLayout;
      CoordinatorLayout vCoordinatorLayout = rootView.findViewById(id);
      if (vCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.v_cover;
      ImageView vCover = rootView.findViewById(id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.v_duration;
      TextView vDuration = rootView.findViewById(id);
      if (vDuration == null) {
        break missingId;
      }

      id = R.id.v_dynamic_status_layout;
      LinearLayout vDynamicStatusLayout = rootView.findViewById(id);
      if (vDynamicStatusLayout == null) {
        break missingId;
      }

      id = R.id.v_image_recycler;
      RecyclerView vImageRecycler = rootView.findViewById(id);
      if (vImageRecycler == null) {
        break missingId;
      }

      id = R.id.v_like;
      ImageView vLike = rootView.findViewById(id);
      if (vLike == null) {
        break missingId;
      }

      id = R.id.v_like_count;
      TextView vLikeCount = rootView.findViewById(id);
      if (vLikeCount == null) {
        break missingId;
      }

      id = R.id.v_like_layout;
      LinearLayout vLikeLayout = rootView.findViewById(id);
      if (vLikeLayout == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_link_name;
      RTextView vLinkName = rootView.findViewById(id);
      if (vLinkName == null) {
        break missingId;
      }

      id = R.id.v_little_pause;
      ImageView vLittlePause = rootView.findViewById(id);
      if (vLittlePause == null) {
        break missingId;
      }

      id = R.id.v_pause;
      ImageView vPause = rootView.findViewById(id);
      if (vPause == null) {
        break missingId;
      }

      id = R.id.v_play_view;
      TXCloudVideoView vPlayView = rootView.findViewById(id);
      if (vPlayView == null) {
        break missingId;
      }

      id = R.id.v_recyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.v_send_comment;
      RTextView vSendComment = rootView.findViewById(id);
      if (vSendComment == null) {
        break missingId;
      }

      id = R.id.v_share_count;
      TextView vShareCount = rootView.findViewById(id);
      if (vShareCount == null) {
        break missingId;
      }

      id = R.id.v_share_layout;
      LinearLayout vShareLayout = rootView.findViewById(id);
      if (vShareLayout == null) {
        break missingId;
      }

      id = R.id.v_status;
      TextView vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_video_container;
      CardView vVideoContainer = rootView.findViewById(id);
      if (vVideoContainer == null) {
        break missingId;
      }

      id = R.id.v_video_progress;
      TextView vVideoProgress = rootView.findViewById(id);
      if (vVideoProgress == null) {
        break missingId;
      }

      // The cast requires the root of activity_dynamic_detail to be a LinearLayout; any other root
      // type fails here with ClassCastException rather than with the missing-view error.
      return new ActivityDynamicDetailBinding((LinearLayout) rootView, ivFullscreen, layoutBottom,
          seekBarProgress, binding_topInfo, v4DpLine, vAppbar, vBack, vBottomLayout, vCommentCount,
          vCommentLayout, vCommentTitle, vCoordinatorLayout, vCover, vDuration, vDynamicStatusLayout,
          vImageRecycler, vLike, vLikeCount, vLikeLayout, vLine, vLinkName, vLittlePause, vPause,
          vPlayView, vRecyclerView, vRefresh, vSendComment, vShareCount, vShareLayout, vStatus,
          vVideoContainer, vVideoProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so an absent seek bar
    // gives a message ending in id/seekBar_progress.
    String missingId = rootView.getResources().getResourceName(id);
    // Every caller of inflate or bind receives this exception when a view is missing; there is no
    // fallback binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
