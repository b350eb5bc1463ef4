/*
 * Binds the act_movie_select_list layout to typed references under a LinearLayout root. inflate
 * creates the views and bind collects six of them by id into final fields: an AppBarLayout, two
 * RecyclerViews, a LinearLayout, a TextView and a CustomEmptyView. bind stops at the first id that
 * finds no view and throws a NullPointerException naming it, so a returned object never holds a
 * null reference.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.google.android.material.appbar.AppBarLayout;

public final class ActMovieSelectListBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final RecyclerView recyclerCondition;

  @NonNull
  public final RecyclerView recyclerResult;

  @NonNull
  public final LinearLayout selectHintLayout;

  @NonNull
  public final TextView selectHintText;

  @NonNull
  public final CustomEmptyView vEmptyView;

  /**
   * Private so that instances are created only by bind, after all six lookups have succeeded.
   */
  private ActMovieSelectListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull RecyclerView recyclerCondition,
      @NonNull RecyclerView recyclerResult, @NonNull LinearLayout selectHintLayout,
      @NonNull TextView selectHintText, @NonNull CustomEmptyView vEmptyView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.recyclerCondition = recyclerCondition;
    this.recyclerResult = recyclerResult;
    this.selectHintLayout = selectHintLayout;
    this.selectHintText = selectHintText;
    this.vEmptyView = vEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMovieSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMovieSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the layout's own root. The parent
    // only shapes the layout params, and attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.act_movie_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMovieSelectListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break leaves the missing one in id. If
    // selectHintText is absent, the fifth lookup returns null with id set to R.id.selectHintText,
    // and only the vEmptyView lookup is skipped.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.recyclerCondition;
      RecyclerView recyclerCondition = rootView.findViewById(id);
      if (recyclerCondition == null) {
        break missingId;
      }

      id = R.id.recyclerResult;
      RecyclerView recyclerResult = rootView.findViewById(id);
      if (recyclerResult == null) {
        break missingId;
      }

      id = R.id.selectHintLayout;
      LinearLayout selectHintLayout = rootView.findViewById(id);
      if (selectHintLayout == null) {
        break missingId;
      }

      id = R.id.selectHintText;
      TextView selectHintText = rootView.findViewById(id);
      if (selectHintText == null) {
        break missingId;
      }

      id = R.id.v_empty_view;
      // findViewById's generic result is cast to CustomEmptyView on assignment, so a view of
      // another class under this id throws a ClassCastException here rather than the
      // NullPointerException below.
      CustomEmptyView vEmptyView = rootView.findViewById(id);
      if (vEmptyView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws a ClassCastException at
      // this point.
      return new ActMovieSelectListBinding((LinearLayout) rootView, appBar, recyclerCondition,
          recyclerResult, selectHintLayout, selectHintText, vEmptyView);
    }
    // Reached only by a break; the resource name of the failed id becomes part of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
