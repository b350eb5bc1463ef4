/*
 * Binds the act_rank_list layout: a ConstraintLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and an included title bar. inflate builds the tree detached, optionally adds
 * it to the parent, and passes it to bind. bind resolves the three ids in order and wraps the
 * title bar in a nested ItemTitleBarBinding. It throws, naming the id, as soon as one lookup
 * fails.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActRankListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rankListView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ItemTitleBarBinding titleBar;

  private ActRankListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rankListView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ItemTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rankListView = rankListView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root the parent's layout
    // parameters; only the addView below can attach it, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.act_rank_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActRankListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Breaking out of this block leaves id on the failed lookup, so the message names exactly that
    // view.
    missingId: {
      id = R.id.rank_list_view;
      RecyclerView rankListView = rootView.findViewById(id);
      if (rankListView == null) {
        break missingId;
      }

      // The same id name is also looked up in ActSearchBinding; each binding searches only its own
      // tree.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // The nested binding is built from the included view, so its lookups are confined to the
      // title bar subtree.
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      return new ActRankListBinding((ConstraintLayout) rootView, rankListView, refreshLayout,
          binding_titleBar);
    }
    // For example, if title_bar is absent, both earlier lookups have succeeded and the message
    // carries title_bar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
