/*
 * Gives typed access to the act_movie_review_all layout: a LinearLayout root holding an included
 * title bar, a SwipeRefreshLayout, a plain RecyclerView and a SwipeRecyclerView. Either inflate
 * overload ends in bind. bind checks the four children in order and either returns a filled
 * instance or throws, naming the first id it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActMovieReviewAllBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  /**
   * Declared as the androidx RecyclerView, while vRecycler below uses the SwipeRecyclerView class;
   * each lookup is cast to its field's declared type.
   */
  @NonNull
  public final RecyclerView rvMovieReviewAllTags;

  @NonNull
  public final SwipeRecyclerView vRecycler;

  private ActMovieReviewAllBinding(@NonNull LinearLayout rootView, @NonNull ItemTitleBarBinding include,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull RecyclerView rvMovieReviewAllTags,
      @NonNull SwipeRecyclerView vRecycler) {
    this.rootView = rootView;
    this.include = include;
    this.mRefreshLayout = mRefreshLayout;
    this.rvMovieReviewAllTags = rvMovieReviewAllTags;
    this.vRecycler = vRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieReviewAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieReviewAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while still returning the root itself.
    View root = inflater.inflate(R.layout.act_movie_review_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieReviewAllBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If include is absent, the break happens before ItemTitleBarBinding.bind is reached, so
      // that method is never given null.
      id = R.id.include;
      View include = rootView.findViewById(R.id.include);
      if (include == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(R.id.mRefreshLayout);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_movie_review_all_tags;
      RecyclerView rvMovieReviewAllTags = rootView.findViewById(R.id.rv_movie_review_all_tags);
      if (rvMovieReviewAllTags == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      SwipeRecyclerView vRecycler = rootView.findViewById(R.id.v_recycler);
      if (vRecycler == null) {
        break missingId;
      }

      // inflate always passes the layout root here, but a direct caller of bind must pass a
      // LinearLayout or this cast throws.
      return new ActMovieReviewAllBinding((LinearLayout) rootView, binding_include, mRefreshLayout,
          rvMovieReviewAllTags, vRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
