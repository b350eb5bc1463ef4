/*
 * Binds the act_my_movie_review layout, whose root is a LinearLayout, to typed fields, including a
 * nested binding for the included title bar. inflate builds the layout and hands the root to bind.
 * bind finds the include root first and wraps it with ItemTitleBarBinding.bind. It then checks the
 * refresh layout, the total text and the SwipeRecyclerView, throwing a NullPointerException that
 * names the first id not found.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActMyMovieReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the view with id include; that layout's own child views are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView tvMyMovieReviewTotal;

  @NonNull
  public final SwipeRecyclerView vRecycler;

  private ActMyMovieReviewBinding(@NonNull LinearLayout rootView, @NonNull ItemTitleBarBinding include,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull TextView tvMyMovieReviewTotal,
      @NonNull SwipeRecyclerView vRecycler) {
    this.rootView = rootView;
    this.include = include;
    this.mRefreshLayout = mRefreshLayout;
    this.tvMyMovieReviewTotal = tvMyMovieReviewTotal;
    this.vRecycler = vRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMyMovieReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMyMovieReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added only by the explicit addView, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.act_my_movie_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMyMovieReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.include;
      // Looked up as a plain View without a cast, because the included root is wrapped by its own
      // binding class.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything thrown by ItemTitleBarBinding.bind surfaces
      // before a missing mRefreshLayout would be reported.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_my_movie_review_total;
      TextView tvMyMovieReviewTotal = (TextView) rootView.findViewById(id);
      if (tvMyMovieReviewTotal == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      SwipeRecyclerView vRecycler = (SwipeRecyclerView) rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      return new ActMyMovieReviewBinding((LinearLayout) rootView, binding_include, mRefreshLayout,
          tvMyMovieReviewTotal, vRecycler);
    }
    // On this path id holds the lookup that returned null; for example, it is R.id.v_recycler when
    // only the list is missing, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
