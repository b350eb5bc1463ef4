/*
 * Binds the act_movie_ticket layout to typed references under a LinearLayout root. inflate builds
 * the tree and bind finds six views by id, wrapping the one under R.id.include in an
 * ItemTitleBarBinding instead of storing the raw view. The lookups stop at the first missing id,
 * which is reported by name in a NullPointerException, so every field of a returned instance is
 * non-null.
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
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class ActMovieTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomEmptyView emptyViewLayout;

  @NonNull
  public final TextView goDesc;

  /**
   * Holds the binding built in bind from the view under R.id.include; that included layout's own
   * children are reached through this object.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final SwipeRecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout mRefreshLayout;

  @NonNull
  public final View view17;

  private ActMovieTicketBinding(@NonNull LinearLayout rootView,
      @NonNull CustomEmptyView emptyViewLayout, @NonNull TextView goDesc,
      @NonNull ItemTitleBarBinding include, @NonNull SwipeRecyclerView mRecyclerView,
      @NonNull SwipeRefreshLayout mRefreshLayout, @NonNull View view17) {
    this.rootView = rootView;
    this.emptyViewLayout = emptyViewLayout;
    this.goDesc = goDesc;
    this.include = include;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs; the
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.act_movie_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieTicketBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order, so some work happens before a later failure. If mRefreshLayout
    // is missing, ItemTitleBarBinding.bind has already run by the time id becomes
    // R.id.mRefreshLayout and the method throws.
    missingId: {
      id = R.id.empty_view_layout;
      CustomEmptyView emptyViewLayout = rootView.findViewById(id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.go_desc;
      TextView goDesc = rootView.findViewById(id);
      if (goDesc == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Called right after the null check and before the later lookups, so any exception it throws
      // propagates before the remaining ids are checked.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.mRecyclerView;
      SwipeRecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SwipeRefreshLayout mRefreshLayout = rootView.findViewById(id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = rootView.findViewById(id);
      if (view17 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException
      // instead of the missing-id error.
      return new ActMovieTicketBinding((LinearLayout) rootView, emptyViewLayout, goDesc,
          binding_include, mRecyclerView, mRefreshLayout, view17);
    }
    // Only reached through a break; the failed id's resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
