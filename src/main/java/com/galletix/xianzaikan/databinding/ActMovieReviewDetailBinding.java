/*
 * Binds act_movie_review_detail, a RelativeLayout root, to ten typed child references. They are an
 * included title bar, two LinearLayouts, a SwipeRefreshLayout, a SwipeRecyclerView, an ImageView,
 * three TextViews and a plain View. The inflate overloads create the tree and call bind. bind
 * finds the ten children in field order and throws on the first it cannot find; otherwise it hands
 * them, with the cast root, to the private constructor.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActMovieReviewDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as TextView, so the view with this id must be a TextView or a subclass such as Button
   * for the lookup's cast to succeed.
   */
  @NonNull
  public final TextView btnMovieReviewDetailInput;

  /**
   * A nested binding produced by ItemTitleBarBinding.bind, not a View; the included view itself is
   * not kept as a field here.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final ImageView ivMovieReviewUse;

  @NonNull
  public final LinearLayout llMovieReviewDetailBottom;

  @NonNull
  public final LinearLayout llMovieReviewDetailContainer;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvMovieReviewCommentNum;

  @NonNull
  public final TextView tvMovieReviewUse;

  @NonNull
  public final SwipeRecyclerView vRecycler;

  /**
   * Typed only as View, so any widget class with this id passes the lookup.
   */
  @NonNull
  public final View viewMovieReviewDetailBottomLine;

  private ActMovieReviewDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnMovieReviewDetailInput, @NonNull ItemTitleBarBinding include,
      @NonNull ImageView ivMovieReviewUse, @NonNull LinearLayout llMovieReviewDetailBottom,
      @NonNull LinearLayout llMovieReviewDetailContainer,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull TextView tvMovieReviewCommentNum,
      @NonNull TextView tvMovieReviewUse, @NonNull SwipeRecyclerView vRecycler,
      @NonNull View viewMovieReviewDetailBottomLine) {
    this.rootView = rootView;
    this.btnMovieReviewDetailInput = btnMovieReviewDetailInput;
    this.include = include;
    this.ivMovieReviewUse = ivMovieReviewUse;
    this.llMovieReviewDetailBottom = llMovieReviewDetailBottom;
    this.llMovieReviewDetailContainer = llMovieReviewDetailContainer;
    this.mRefreshLayout = mRefreshLayout;
    this.tvMovieReviewCommentNum = tvMovieReviewCommentNum;
    this.tvMovieReviewUse = tvMovieReviewUse;
    this.vRecycler = vRecycler;
    this.viewMovieReviewDetailBottomLine = viewMovieReviewDetailBottomLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieReviewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView after inflating, so a null parent
   * in that case throws before bind runs.
   */
  @NonNull
  public static ActMovieReviewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_movie_review_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieReviewDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first check is btn_movie_review_detail_input; the remaining ids follow field order.
      id = R.id.btn_movie_review_detail_input;
      TextView btnMovieReviewDetailInput = rootView.findViewById(R.id.btn_movie_review_detail_input);
      if (btnMovieReviewDetailInput == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.iv_movie_review_use;
      ImageView ivMovieReviewUse = rootView.findViewById(R.id.iv_movie_review_use);
      if (ivMovieReviewUse == null) {
        break missingId;
      }

      id = R.id.ll_movie_review_detail_bottom;
      LinearLayout llMovieReviewDetailBottom = rootView.findViewById(R.id.ll_movie_review_detail_bottom);
      if (llMovieReviewDetailBottom == null) {
        break missingId;
      }

      id = R.id.ll_movie_review_detail_container;
      LinearLayout llMovieReviewDetailContainer = rootView.findViewById(R.id.ll_movie_review_detail_container);
      if (llMovieReviewDetailContainer == null) {
        break missingId;
      }

      // Other layouts here use the same id name, but findViewById searches only within rootView,
      // so the match comes from this tree.
      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_comment_num;
      TextView tvMovieReviewCommentNum = rootView.findViewById(R.id.tv_movie_review_comment_num);
      if (tvMovieReviewCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_movie_review_use;
      TextView tvMovieReviewUse = rootView.findViewById(R.id.tv_movie_review_use);
      if (tvMovieReviewUse == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      SwipeRecyclerView vRecycler = rootView.findViewById(R.id.v_recycler);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.view_movie_review_detail_bottom_line;
      View viewMovieReviewDetailBottomLine = rootView.findViewById(R.id.view_movie_review_detail_bottom_line);
      if (viewMovieReviewDetailBottomLine == null) {
        break missingId;
      }

      // All ten lookups have succeeded here. The root cast requires the layout's top element to be
      // a RelativeLayout, otherwise it throws ClassCastException instead of the
      // NullPointerException below.
      return new ActMovieReviewDetailBinding((RelativeLayout) rootView, btnMovieReviewDetailInput,
          binding_include, ivMovieReviewUse, llMovieReviewDetailBottom, llMovieReviewDetailContainer,
          mRefreshLayout, tvMovieReviewCommentNum, tvMovieReviewUse, vRecycler,
          viewMovieReviewDetailBottomLine);
    }
    // If only v_recycler is absent, for example, the eight earlier lookups succeed, id is set to
    // R.id.v_recycler, and the break lands here. The message then names :id/v_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    // The later bottom-line lookup never runs in that case, so a second absent view stays
    // unreported until the first one exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
