/*
 * Turns the view_video_play_wrap layout into one object that holds typed references to fifteen of
 * its child views. Both inflate methods build the view tree and pass its root to bind. bind finds
 * each child by ID and either builds the binding or throws. Callers then reach the children
 * through the public final fields instead of looking them up again. Nothing here sets content or
 * listeners; the fields only point at views the inflater created.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.AutoPollRecyclerView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ViewVideoPlayWrapBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as a RelativeLayout rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and because bind checks every lookup,
   * none is ever null in a built binding.
   */
  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final ImageView btnComment;

  @NonNull
  public final ImageView btnFollow;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final ImageView cover;

  @NonNull
  public final TextView likeNum;

  @NonNull
  public final TextView shareNum;

  @NonNull
  public final RTextView title;

  @NonNull
  public final AutoPollRecyclerView vAutoRecycler;

  @NonNull
  public final TextView vMovieName;

  @NonNull
  public final ImageView vMovieTypeImage;

  @NonNull
  public final RLinearLayout vMovieTypeLayout;

  @NonNull
  public final FrameLayout videoContainer;

  /**
   * Private, so bind is the only way to build an instance; it stores the references it is given
   * without checking them again.
   */
  private ViewVideoPlayWrapBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull ImageView btnComment,
      @NonNull ImageView btnFollow, @NonNull ImageView btnLike, @NonNull ImageView btnShare,
      @NonNull TextView commentNum, @NonNull ImageView cover, @NonNull TextView likeNum,
      @NonNull TextView shareNum, @NonNull RTextView title,
      @NonNull AutoPollRecyclerView vAutoRecycler, @NonNull TextView vMovieName,
      @NonNull ImageView vMovieTypeImage, @NonNull RLinearLayout vMovieTypeLayout,
      @NonNull FrameLayout videoContainer) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnComment = btnComment;
    this.btnFollow = btnFollow;
    this.btnLike = btnLike;
    this.btnShare = btnShare;
    this.commentNum = commentNum;
    this.cover = cover;
    this.likeNum = likeNum;
    this.shareNum = shareNum;
    this.title = title;
    this.vAutoRecycler = vAutoRecycler;
    this.vMovieName = vMovieName;
    this.vMovieTypeImage = vMovieTypeImage;
    this.vMovieTypeLayout = vMovieTypeLayout;
    this.videoContainer = videoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from its XML
   * layout attributes, and the caller must add the returned root to a parent itself.
   */
  @NonNull
  public static ViewVideoPlayWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies the LayoutParams for the root; passing attachToParent true
   * with a null parent fails with a NullPointerException at addView.
   */
  @NonNull
  public static ViewVideoPlayWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so root is the layout's own top view rather than the
    // parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_video_play_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also throws ClassCastException if rootView is not a RelativeLayout or a found view is not the
   * type its field expects.
   */
  @NonNull
  public static ViewVideoPlayWrapBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: a failed lookup breaks out past the return, leaving id set to the ID that
    // was not found for the code below to report.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_comment;
      ImageView btnComment = rootView.findViewById(id);
      if (btnComment == null) {
        break missingId;
      }

      id = R.id.btn_follow;
      ImageView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btn_like;
      ImageView btnLike = rootView.findViewById(id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = rootView.findViewById(id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.cover;
      ImageView cover = rootView.findViewById(id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = rootView.findViewById(id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.share_num;
      TextView shareNum = rootView.findViewById(id);
      if (shareNum == null) {
        break missingId;
      }

      id = R.id.title;
      RTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vAutoRecycler;
      AutoPollRecyclerView vAutoRecycler = rootView.findViewById(id);
      if (vAutoRecycler == null) {
        break missingId;
      }

      id = R.id.vMovieName;
      TextView vMovieName = rootView.findViewById(id);
      if (vMovieName == null) {
        break missingId;
      }

      id = R.id.vMovieTypeImage;
      ImageView vMovieTypeImage = rootView.findViewById(id);
      if (vMovieTypeImage == null) {
        break missingId;
      }

      id = R.id.vMovieTypeLayout;
      RLinearLayout vMovieTypeLayout = rootView.findViewById(id);
      if (vMovieTypeLayout == null) {
        break missingId;
      }

      id = R.id.video_container;
      FrameLayout videoContainer = rootView.findViewById(id);
      if (videoContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast assumes the layout's top element
      // is a RelativeLayout.
      return new ViewVideoPlayWrapBinding((RelativeLayout) rootView, avatar, btnComment, btnFollow,
          btnLike, btnShare, commentNum, cover, likeNum, shareNum, title, vAutoRecycler, vMovieName,
          vMovieTypeImage, vMovieTypeLayout, videoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if no view carries R.id.cover, the six lookups before it succeed, id still
    // holds R.id.cover, and the message ends with that ID's resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
