/*
 * Wraps an inflated movie-detail header layout in an object whose final public fields hold every
 * named child view, so code can reach them without repeated ID lookups. The inflate overloads
 * build the view tree from R.layout.head_movie_info and always finish in bind, which is also the
 * entry point when the tree already exists. bind looks up each required ID under the root in a
 * fixed order and only calls the private constructor once all are found. If any lookup returns
 * null, it throws at once and names the ID resource that was missing. The fields are assigned once
 * and never change, so one binding stays tied to one view tree.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * Has no state beyond the view references captured when it was built, and it neither inflates nor
 * looks up anything again after construction. Any view shown or hidden at run time is still bound,
 * because bind needs the view to exist in the tree, not to be visible.
 */
public final class HeadMovieInfoBinding implements ViewBinding {
  /**
   * The same object that bind receives, cast to LinearLayout; getRoot returns it and linearLayout7
   * holds the very same reference.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView availableMovieTicketsCount;

  @NonNull
  public final FrameLayout availableMovieTicketsLayout;

  @NonNull
  public final RTextView availableMovieTicketsUse;

  /**
   * Binding only locates this RecyclerView; no adapter or layout manager is set here, so it shows
   * nothing until code outside the binding supplies them. The same holds for every RecyclerView
   * field.
   */
  @NonNull
  public final RecyclerView awardListRecyclerView;

  @NonNull
  public final LinearLayout awardListTitleLayout;

  @NonNull
  public final Button btnAppointment;

  @NonNull
  public final RelativeLayout expandTextLayout;

  @NonNull
  public final TextView expandTextView;

  @NonNull
  public final TextView fanFen;

  @NonNull
  public final TextView hintNoPay;

  /**
   * Typed as plain View because bind stores whatever findViewById returns for its ID without
   * needing any subclass method; the other line and divider fields of type View work the same way.
   */
  @NonNull
  public final View linRed;

  @NonNull
  public final View lineActorTips;

  @NonNull
  public final View lineAwardList;

  @NonNull
  public final View lineDesTips;

  @NonNull
  public final View lineGalleryTips;

  @NonNull
  public final View lineMoreScore;

  @NonNull
  public final View linePosterTips;

  /**
   * Not looked up by ID: bind sets it from the root cast, so it and getRoot refer to one view, and
   * changes made through either name affect the same root.
   */
  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView linkDemo;

  @NonNull
  public final LinearLayout llDiscussEmptyView;

  @NonNull
  public final LinearLayout llDiscussMoreView;

  @NonNull
  public final LinearLayout llFeaturedDiscussContainer;

  @NonNull
  public final RelativeLayout llFunctionFour;

  @NonNull
  public final LinearLayout llGallery;

  @NonNull
  public final LinearLayout llGalleryMore;

  @NonNull
  public final LinearLayout llMovieInfo;

  @NonNull
  public final LinearLayout llPoster;

  @NonNull
  public final LinearLayout llPosterNum;

  @NonNull
  public final RecyclerView rvActor;

  @NonNull
  public final RecyclerView rvFeaturedDiscuss;

  @NonNull
  public final RecyclerView rvFeaturedDiscussTags;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final RecyclerView rvPoster;

  @NonNull
  public final RecyclerView rvPrevue;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView shareMoney;

  @NonNull
  public final RecyclerView tagNameRecycler;

  @NonNull
  public final View ticketLine;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView tvActorTips;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvFeaturedDiscussEdit;

  @NonNull
  public final TextView tvFeaturedDiscussMore;

  @NonNull
  public final TextView tvFeaturedDiscussTips;

  @NonNull
  public final TextView tvFeaturedDiscussTotalNum;

  @NonNull
  public final TextView tvGoYue;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMovieName;

  @NonNull
  public final TextView tvMovieTime;

  @NonNull
  public final TextView tvMovieType;

  @NonNull
  public final TextView tvPlayTimes;

  @NonNull
  public final TextView tvPosterNum;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvYouyong;

  @NonNull
  public final TextView vAllEpisode;

  @NonNull
  public final LinearLayout vEpisodeLayout;

  @NonNull
  public final RecyclerView vEpisodeRecycler;

  /**
   * RTextView comes from the com.ruffian widget library; bind treats it like any other view, and
   * the assignment fails with a cast error if the layout puts a different class under this ID.
   */
  @NonNull
  public final RTextView vLargeTag;

  @NonNull
  public final LinearLayout vLargeTagLayout;

  @NonNull
  public final LinearLayout vMoreScoreLayout;

  @NonNull
  public final TextView vMovieIntro;

  @NonNull
  public final View vPlayLine;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final RTextView vVote;

  @NonNull
  public final LinearLayout vVoteLayout;

  @NonNull
  public final TextView vVoteTv;

  /**
   * The Banner and the RectangleIndicator below are found under separate IDs; this class does not
   * connect them to each other, so any pairing has to be set up after binding.
   */
  @NonNull
  public final Banner vWatchingBanner;

  @NonNull
  public final LinearLayout vWatchingFocus;

  @NonNull
  public final RectangleIndicator vWatchingIndicator;

  @NonNull
  public final LinearLayout viewSelectLayout;

  /**
   * Private so that bind is the only way to create an instance, which ensures every field has
   * already passed its null check. The parameter order must match the argument list in bind
   * exactly, because neighboring parameters share types and a swap would still compile.
   */
  private HeadMovieInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView availableMovieTicketsCount, @NonNull FrameLayout availableMovieTicketsLayout,
      @NonNull RTextView availableMovieTicketsUse, @NonNull RecyclerView awardListRecyclerView,
      @NonNull LinearLayout awardListTitleLayout, @NonNull Button btnAppointment,
      @NonNull RelativeLayout expandTextLayout, @NonNull TextView expandTextView,
      @NonNull TextView fanFen, @NonNull TextView hintNoPay, @NonNull View linRed,
      @NonNull View lineActorTips, @NonNull View lineAwardList, @NonNull View lineDesTips,
      @NonNull View lineGalleryTips, @NonNull View lineMoreScore, @NonNull View linePosterTips,
      @NonNull LinearLayout linearLayout7, @NonNull TextView linkDemo,
      @NonNull LinearLayout llDiscussEmptyView, @NonNull LinearLayout llDiscussMoreView,
      @NonNull LinearLayout llFeaturedDiscussContainer, @NonNull RelativeLayout llFunctionFour,
      @NonNull LinearLayout llGallery, @NonNull LinearLayout llGalleryMore,
      @NonNull LinearLayout llMovieInfo, @NonNull LinearLayout llPoster,
      @NonNull LinearLayout llPosterNum, @NonNull RecyclerView rvActor,
      @NonNull RecyclerView rvFeaturedDiscuss, @NonNull RecyclerView rvFeaturedDiscussTags,
      @NonNull RecyclerView rvGallery, @NonNull RecyclerView rvPoster,
      @NonNull RecyclerView rvPrevue, @NonNull ImageView shareImage, @NonNull TextView shareMoney,
      @NonNull RecyclerView tagNameRecycler, @NonNull View ticketLine,
      @NonNull RelativeLayout topLayout, @NonNull TextView tvActorTips, @NonNull TextView tvCache,
      @NonNull TextView tvFeaturedDiscussEdit, @NonNull TextView tvFeaturedDiscussMore,
      @NonNull TextView tvFeaturedDiscussTips, @NonNull TextView tvFeaturedDiscussTotalNum,
      @NonNull TextView tvGoYue, @NonNull TextView tvLike, @NonNull TextView tvMovieName,
      @NonNull TextView tvMovieTime, @NonNull TextView tvMovieType, @NonNull TextView tvPlayTimes,
      @NonNull TextView tvPosterNum, @NonNull TextView tvShare, @NonNull TextView tvYouyong,
      @NonNull TextView vAllEpisode, @NonNull LinearLayout vEpisodeLayout,
      @NonNull RecyclerView vEpisodeRecycler, @NonNull RTextView vLargeTag,
      @NonNull LinearLayout vLargeTagLayout, @NonNull LinearLayout vMoreScoreLayout,
      @NonNull TextView vMovieIntro, @NonNull View vPlayLine, @NonNull RecyclerView vRecycler,
      @NonNull RTextView vVote, @NonNull LinearLayout vVoteLayout, @NonNull TextView vVoteTv,
      @NonNull Banner vWatchingBanner, @NonNull LinearLayout vWatchingFocus,
      @NonNull RectangleIndicator vWatchingIndicator, @NonNull LinearLayout viewSelectLayout) {
    // Plain field assignment with no checks or side effects; the @NonNull annotations are only
    // hints, and the real guarantee comes from the null checks that bind runs before calling here.
    this.rootView = rootView;
    this.availableMovieTicketsCount = availableMovieTicketsCount;
    this.availableMovieTicketsLayout = availableMovieTicketsLayout;
    this.availableMovieTicketsUse = availableMovieTicketsUse;
    this.awardListRecyclerView = awardListRecyclerView;
    this.awardListTitleLayout = awardListTitleLayout;
    this.btnAppointment = btnAppointment;
    this.expandTextLayout = expandTextLayout;
    this.expandTextView = expandTextView;
    this.fanFen = fanFen;
    this.hintNoPay = hintNoPay;
    this.linRed = linRed;
    this.lineActorTips = lineActorTips;
    this.lineAwardList = lineAwardList;
    this.lineDesTips = lineDesTips;
    this.lineGalleryTips = lineGalleryTips;
    this.lineMoreScore = lineMoreScore;
    this.linePosterTips = linePosterTips;
    this.linearLayout7 = linearLayout7;
    this.linkDemo = linkDemo;
    this.llDiscussEmptyView = llDiscussEmptyView;
    this.llDiscussMoreView = llDiscussMoreView;
    this.llFeaturedDiscussContainer = llFeaturedDiscussContainer;
    this.llFunctionFour = llFunctionFour;
    this.llGallery = llGallery;
    this.llGalleryMore = llGalleryMore;
    this.llMovieInfo = llMovieInfo;
    this.llPoster = llPoster;
    this.llPosterNum = llPosterNum;
    this.rvActor = rvActor;
    this.rvFeaturedDiscuss = rvFeaturedDiscuss;
    this.rvFeaturedDiscussTags = rvFeaturedDiscussTags;
    this.rvGallery = rvGallery;
    this.rvPoster = rvPoster;
    this.rvPrevue = rvPrevue;
    this.shareImage = shareImage;
    this.shareMoney = shareMoney;
    this.tagNameRecycler = tagNameRecycler;
    this.ticketLine = ticketLine;
    this.topLayout = topLayout;
    this.tvActorTips = tvActorTips;
    this.tvCache = tvCache;
    this.tvFeaturedDiscussEdit = tvFeaturedDiscussEdit;
    this.tvFeaturedDiscussMore = tvFeaturedDiscussMore;
    this.tvFeaturedDiscussTips = tvFeaturedDiscussTips;
    this.tvFeaturedDiscussTotalNum = tvFeaturedDiscussTotalNum;
    this.tvGoYue = tvGoYue;
    this.tvLike = tvLike;
    this.tvMovieName = tvMovieName;
    this.tvMovieTime = tvMovieTime;
    this.tvMovieType = tvMovieType;
    this.tvPlayTimes = tvPlayTimes;
    this.tvPosterNum = tvPosterNum;
    this.tvShare = tvShare;
    this.tvYouyong = tvYouyong;
    this.vAllEpisode = vAllEpisode;
    this.vEpisodeLayout = vEpisodeLayout;
    this.vEpisodeRecycler = vEpisodeRecycler;
    this.vLargeTag = vLargeTag;
    this.vLargeTagLayout = vLargeTagLayout;
    this.vMoreScoreLayout = vMoreScoreLayout;
    this.vMovieIntro = vMovieIntro;
    this.vPlayLine = vPlayLine;
    this.vRecycler = vRecycler;
    this.vVote = vVote;
    this.vVoteLayout = vVoteLayout;
    this.vVoteTv = vVoteTv;
    this.vWatchingBanner = vWatchingBanner;
    this.vWatchingFocus = vWatchingFocus;
    this.vWatchingIndicator = vWatchingIndicator;
    this.viewSelectLayout = viewSelectLayout;
  }

  /**
   * Fulfils the ViewBinding contract by returning the LinearLayout root, which is the view to
   * attach or hand to an adapter or screen when not using the attaching inflate overload.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: no parent is given, so the root's layout parameters are not
   * resolved against any container until it is added somewhere later.
   */
  @NonNull
  public static HeadMovieInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes false so the second overload never touches the null parent; calling that overload
    // with true and a null parent would fail at addView.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the view is added through
   * parent.addView. With false, parent only supplies layout parameters and may be null.
   */
  @NonNull
  public static HeadMovieInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater even when attaching is wanted: with true, inflate
    // would return the parent instead of the new root, and bind would then search the wrong view
    // and try to cast the parent to LinearLayout.
    View root = inflater.inflate(R.layout.head_movie_info, parent, false);
    // Attaching is done here by hand, after inflation, so that the attach happens only on request
    // while the inflated root is still the value passed to bind.
    if (attachToParent) {
      // addView runs before bind, so on a missing ID the view is already in the parent when the
      // exception is thrown.
      parent.addView(root);
    }
    // Inflated or not, the new tree goes through the same checks as a tree bound directly, so both
    // paths fail in the same way when the layout lacks an ID.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree contains the required IDs, such as an item view or a header
   * added to a list, but the root itself must be a LinearLayout or the casts near the end throw
   * ClassCastException. Each call does a fresh lookup pass and returns a new binding.
   */
  @NonNull
  public static HeadMovieInfoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when control leaves the labeled block early, it still
    // holds the ID whose lookup just returned null; the error message is built from it.
    int id;
    // The labeled block acts as a shared failure path: any null lookup breaks out to the throw
    // after the block, and only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several IDs are absent
      // only the earliest in this sequence is reported.
      id = R.id.available_movie_tickets_count;
      // findViewById searches the root and its descendants and returns the first match; if the
      // layout reuses an ID, the view found first in that search is the one bound. The generic
      // return type is cast to the declared type on assignment.
      TextView availableMovieTicketsCount = rootView.findViewById(id);
      // A null here means the ID is not present in this subtree; for example, binding an unrelated
      // layout's root fails at this first check with available_movie_tickets_count named in the
      // error.
      if (availableMovieTicketsCount == null) {
        break missingId;
      }

      id = R.id.available_movie_tickets_layout;
      FrameLayout availableMovieTicketsLayout = rootView.findViewById(id);
      if (availableMovieTicketsLayout == null) {
        break missingId;
      }

      id = R.id.available_movie_tickets_use;
      RTextView availableMovieTicketsUse = rootView.findViewById(id);
      if (availableMovieTicketsUse == null) {
        break missingId;
      }

      id = R.id.award_list_recycler_view;
      RecyclerView awardListRecyclerView = rootView.findViewById(id);
      if (awardListRecyclerView == null) {
        break missingId;
      }

      id = R.id.award_list_title_layout;
      LinearLayout awardListTitleLayout = rootView.findViewById(id);
      if (awardListTitleLayout == null) {
        break missingId;
      }

      id = R.id.btn_appointment;
      Button btnAppointment = rootView.findViewById(id);
      if (btnAppointment == null) {
        break missingId;
      }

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

      id = R.id.fan_fen;
      TextView fanFen = rootView.findViewById(id);
      if (fanFen == null) {
        break missingId;
      }

      // Unlike the snake_case IDs around it, this resource ID is camelCase; the field carries the
      // same name, so renaming the ID in the layout also means changing this reference.
      id = R.id.hintNoPay;
      TextView hintNoPay = rootView.findViewById(id);
      if (hintNoPay == null) {
        break missingId;
      }

      id = R.id.lin_red;
      View linRed = rootView.findViewById(id);
      if (linRed == null) {
        break missingId;
      }

      id = R.id.line_actor_tips;
      View lineActorTips = rootView.findViewById(id);
      if (lineActorTips == null) {
        break missingId;
      }

      id = R.id.line_award_list;
      View lineAwardList = rootView.findViewById(id);
      if (lineAwardList == null) {
        break missingId;
      }

      id = R.id.line_des_tips;
      View lineDesTips = rootView.findViewById(id);
      if (lineDesTips == null) {
        break missingId;
      }

      id = R.id.line_gallery_tips;
      View lineGalleryTips = rootView.findViewById(id);
      if (lineGalleryTips == null) {
        break missingId;
      }

      id = R.id.line_more_score;
      View lineMoreScore = rootView.findViewById(id);
      if (lineMoreScore == null) {
        break missingId;
      }

      id = R.id.line_poster_tips;
      View linePosterTips = rootView.findViewById(id);
      if (linePosterTips == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for, which is why no null check
      // follows; the cast to LinearLayout throws ClassCastException if the root is any other
      // class.
      LinearLayout linearLayout7 = (LinearLayout) rootView;

      id = R.id.link_demo;
      TextView linkDemo = rootView.findViewById(id);
      if (linkDemo == null) {
        break missingId;
      }

      id = R.id.ll_discuss_empty_view;
      LinearLayout llDiscussEmptyView = rootView.findViewById(id);
      if (llDiscussEmptyView == null) {
        break missingId;
      }

      id = R.id.ll_discuss_more_view;
      LinearLayout llDiscussMoreView = rootView.findViewById(id);
      if (llDiscussMoreView == null) {
        break missingId;
      }

      id = R.id.ll_featured_discuss_container;
      LinearLayout llFeaturedDiscussContainer = rootView.findViewById(id);
      if (llFeaturedDiscussContainer == null) {
        break missingId;
      }

      id = R.id.ll_function_four;
      RelativeLayout llFunctionFour = rootView.findViewById(id);
      if (llFunctionFour == null) {
        break missingId;
      }

      id = R.id.ll_gallery;
      LinearLayout llGallery = rootView.findViewById(id);
      if (llGallery == null) {
        break missingId;
      }

      id = R.id.ll_gallery_more;
      LinearLayout llGalleryMore = rootView.findViewById(id);
      if (llGalleryMore == null) {
        break missingId;
      }

      id = R.id.ll_movie_info;
      LinearLayout llMovieInfo = rootView.findViewById(id);
      if (llMovieInfo == null) {
        break missingId;
      }

      id = R.id.ll_poster;
      LinearLayout llPoster = rootView.findViewById(id);
      if (llPoster == null) {
        break missingId;
      }

      id = R.id.ll_poster_num;
      LinearLayout llPosterNum = rootView.findViewById(id);
      if (llPosterNum == null) {
        break missingId;
      }

      id = R.id.rv_actor;
      RecyclerView rvActor = rootView.findViewById(id);
      if (rvActor == null) {
        break missingId;
      }

      id = R.id.rv_featured_discuss;
      RecyclerView rvFeaturedDiscuss = rootView.findViewById(id);
      if (rvFeaturedDiscuss == null) {
        break missingId;
      }

      id = R.id.rv_featured_discuss_tags;
      RecyclerView rvFeaturedDiscussTags = rootView.findViewById(id);
      if (rvFeaturedDiscussTags == null) {
        break missingId;
      }

      id = R.id.rv_gallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.rv_poster;
      RecyclerView rvPoster = rootView.findViewById(id);
      if (rvPoster == null) {
        break missingId;
      }

      id = R.id.rv_prevue;
      RecyclerView rvPrevue = rootView.findViewById(id);
      if (rvPrevue == null) {
        break missingId;
      }

      id = R.id.share_image;
      ImageView shareImage = rootView.findViewById(id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.share_money;
      TextView shareMoney = rootView.findViewById(id);
      if (shareMoney == null) {
        break missingId;
      }

      id = R.id.tag_name_recycler;
      RecyclerView tagNameRecycler = rootView.findViewById(id);
      if (tagNameRecycler == null) {
        break missingId;
      }

      id = R.id.ticket_line;
      View ticketLine = rootView.findViewById(id);
      if (ticketLine == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_actor_tips;
      TextView tvActorTips = rootView.findViewById(id);
      if (tvActorTips == null) {
        break missingId;
      }

      // Example of a failure at this step: if the tree lacks tv_cache, id is left holding
      // R.id.tv_cache, the break skips every later lookup and the return, and the thrown message
      // names tv_cache.
      id = R.id.tv_cache;
      TextView tvCache = rootView.findViewById(id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_featured_discuss_edit;
      TextView tvFeaturedDiscussEdit = rootView.findViewById(id);
      if (tvFeaturedDiscussEdit == null) {
        break missingId;
      }

      id = R.id.tv_featured_discuss_more;
      TextView tvFeaturedDiscussMore = rootView.findViewById(id);
      if (tvFeaturedDiscussMore == null) {
        break missingId;
      }

      id = R.id.tv_featured_discuss_tips;
      TextView tvFeaturedDiscussTips = rootView.findViewById(id);
      if (tvFeaturedDiscussTips == null) {
        break missingId;
      }

      id = R.id.tv_featured_discuss_total_num;
      TextView tvFeaturedDiscussTotalNum = rootView.findViewById(id);
      if (tvFeaturedDiscussTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_go_yue;
      TextView tvGoYue = rootView.findViewById(id);
      if (tvGoYue == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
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

      id = R.id.tv_play_times;
      TextView tvPlayTimes = rootView.findViewById(id);
      if (tvPlayTimes == null) {
        break missingId;
      }

      id = R.id.tv_poster_num;
      TextView tvPosterNum = rootView.findViewById(id);
      if (tvPosterNum == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_youyong;
      TextView tvYouyong = rootView.findViewById(id);
      if (tvYouyong == null) {
        break missingId;
      }

      id = R.id.v_all_episode;
      TextView vAllEpisode = rootView.findViewById(id);
      if (vAllEpisode == null) {
        break missingId;
      }

      id = R.id.v_episode_layout;
      LinearLayout vEpisodeLayout = rootView.findViewById(id);
      if (vEpisodeLayout == null) {
        break missingId;
      }

      id = R.id.v_episode_recycler;
      RecyclerView vEpisodeRecycler = rootView.findViewById(id);
      if (vEpisodeRecycler == null) {
        break missingId;
      }

      id = R.id.v_large_tag;
      RTextView vLargeTag = rootView.findViewById(id);
      if (vLargeTag == null) {
        break missingId;
      }

      id = R.id.v_large_tag_layout;
      LinearLayout vLargeTagLayout = rootView.findViewById(id);
      if (vLargeTagLayout == null) {
        break missingId;
      }

      id = R.id.v_more_score_layout;
      LinearLayout vMoreScoreLayout = rootView.findViewById(id);
      if (vMoreScoreLayout == null) {
        break missingId;
      }

      id = R.id.v_movie_intro;
      TextView vMovieIntro = rootView.findViewById(id);
      if (vMovieIntro == null) {
        break missingId;
      }

      id = R.id.v_play_line;
      View vPlayLine = rootView.findViewById(id);
      if (vPlayLine == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.v_vote;
      RTextView vVote = rootView.findViewById(id);
      if (vVote == null) {
        break missingId;
      }

      id = R.id.v_vote_layout;
      LinearLayout vVoteLayout = rootView.findViewById(id);
      if (vVoteLayout == null) {
        break missingId;
      }

      id = R.id.v_vote_tv;
      TextView vVoteTv = rootView.findViewById(id);
      if (vVoteTv == null) {
        break missingId;
      }

      id = R.id.v_watching_banner;
      Banner vWatchingBanner = rootView.findViewById(id);
      if (vWatchingBanner == null) {
        break missingId;
      }

      id = R.id.v_watching_focus;
      LinearLayout vWatchingFocus = rootView.findViewById(id);
      if (vWatchingFocus == null) {
        break missingId;
      }

      id = R.id.v_watching_indicator;
      RectangleIndicator vWatchingIndicator = rootView.findViewById(id);
      if (vWatchingIndicator == null) {
        break missingId;
      }

      // This is the last lookup; getting past its check means every required view was found, so
      // the constructor below receives only non-null references.
      id = R.id.view_select_layout;
      LinearLayout viewSelectLayout = rootView.findViewById(id);
      if (viewSelectLayout == null) {
        break missingId;
      }

      // Casts rootView again and also passes linearLayout7, so the constructor gets the same root
      // object in two parameters. Arguments follow the constructor's parameter order, which is
      // also the order of the lookups above.
      return new HeadMovieInfoBinding((LinearLayout) rootView, availableMovieTicketsCount,
          availableMovieTicketsLayout, availableMovieTicketsUse, awardListRecyclerView,
          awardListTitleLayout, btnAppointment, expandTextLayout, expandTextView, fanFen, hintNoPay,
          linRed, lineActorTips, lineAwardList, lineDesTips, lineGalleryTips, lineMoreScore,
          linePosterTips, linearLayout7, linkDemo, llDiscussEmptyView, llDiscussMoreView,
          llFeaturedDiscussContainer, llFunctionFour, llGallery, llGalleryMore, llMovieInfo,
          llPoster, llPosterNum, rvActor, rvFeaturedDiscuss, rvFeaturedDiscussTags, rvGallery,
          rvPoster, rvPrevue, shareImage, shareMoney, tagNameRecycler, ticketLine, topLayout,
          tvActorTips, tvCache, tvFeaturedDiscussEdit, tvFeaturedDiscussMore, tvFeaturedDiscussTips,
          tvFeaturedDiscussTotalNum, tvGoYue, tvLike, tvMovieName, tvMovieTime, tvMovieType,
          tvPlayTimes, tvPosterNum, tvShare, tvYouyong, vAllEpisode, vEpisodeLayout,
          vEpisodeRecycler, vLargeTag, vLargeTagLayout, vMoreScoreLayout, vMovieIntro, vPlayLine,
          vRecycler, vVote, vVoteLayout, vVoteTv, vWatchingBanner, vWatchingFocus,
          vWatchingIndicator, viewSelectLayout);
    }
    // Only reached after a break, so id is the one that failed. getResourceName turns the integer
    // into the resource's full name, in the form package:id/entry, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is used to report a missing required view; it is unchecked, so callers
    // of inflate and bind are not forced to handle it, and an incomplete layout fails at bind time
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
