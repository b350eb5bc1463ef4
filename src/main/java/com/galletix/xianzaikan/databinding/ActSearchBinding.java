/*
 * Binds the act_search layout, the largest binding shown, with nineteen views under a
 * StatusBarHeightView root. The inflate overloads create the tree detached, attach it only on
 * request, and pass it to bind. bind resolves eighteen ids in a fixed order and takes searchRoot
 * from the root itself. Any missing id stops the walk and produces an exception naming that id;
 * otherwise the constructor stores every reference in its final field. Custom widgets such as
 * CustomEmptyView and TagGroup are located the same way as the platform views, so their classes
 * must match the layout exactly.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.custom.CustomEmptyView;
import com.galletix.xianzaikan.widget.tags.TagGroup;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;

public final class ActSearchBinding implements ViewBinding {
  /**
   * The root of the tree; searchRoot holds this same object, since both come from one cast of the
   * argument to bind.
   */
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final ImageView clearView;

  @NonNull
  public final LinearLayout defaultLayout;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final CustomEmptyView emptyViewLayout;

  @NonNull
  public final RecyclerView hotSearchRecyclerView;

  @NonNull
  public final TextView hotSearchTitle;

  @NonNull
  public final LinearLayout moreMovieLayout;

  @NonNull
  public final FrameLayout moreMovieOne;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final TextView searchHistoryTitle;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView searchResult;

  /**
   * Not looked up by id: it is the root cast to StatusBarHeightView, identical to what getRoot
   * returns.
   */
  @NonNull
  public final StatusBarHeightView searchRoot;

  @NonNull
  public final TextView selectView;

  @NonNull
  public final RecyclerView sourceChannelRecyclerView;

  @NonNull
  public final RecyclerView suggestList;

  @NonNull
  public final TagGroup tagGroup;

  /**
   * Private, so only bind creates instances, and only after all eighteen lookups have returned
   * non-null.
   */
  private ActSearchBinding(@NonNull StatusBarHeightView rootView, @NonNull ImageView clearView,
      @NonNull LinearLayout defaultLayout, @NonNull ImageView deleteHistory,
      @NonNull CustomEmptyView emptyViewLayout, @NonNull RecyclerView hotSearchRecyclerView,
      @NonNull TextView hotSearchTitle, @NonNull LinearLayout moreMovieLayout,
      @NonNull FrameLayout moreMovieOne, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull EditText searchEdit, @NonNull TextView searchHistoryTitle,
      @NonNull ImageView searchIcon, @NonNull ConstraintLayout searchLayout,
      @NonNull RecyclerView searchResult, @NonNull StatusBarHeightView searchRoot,
      @NonNull TextView selectView, @NonNull RecyclerView sourceChannelRecyclerView,
      @NonNull RecyclerView suggestList, @NonNull TagGroup tagGroup) {
    this.rootView = rootView;
    this.clearView = clearView;
    this.defaultLayout = defaultLayout;
    this.deleteHistory = deleteHistory;
    this.emptyViewLayout = emptyViewLayout;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.hotSearchTitle = hotSearchTitle;
    this.moreMovieLayout = moreMovieLayout;
    this.moreMovieOne = moreMovieOne;
    this.refreshLayout = refreshLayout;
    this.searchEdit = searchEdit;
    this.searchHistoryTitle = searchHistoryTitle;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
    this.searchResult = searchResult;
    this.searchRoot = searchRoot;
    this.selectView = selectView;
    this.sourceChannelRecyclerView = sourceChannelRecyclerView;
    this.suggestList = suggestList;
    this.tagGroup = tagGroup;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout parameters are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, leaving addView as the single attach point; a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.act_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A break anywhere below skips the return and keeps id on the failed lookup for the message.
    missingId: {
      id = R.id.clear_view;
      ImageView clearView = rootView.findViewById(id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.default_layout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.deleteHistory;
      ImageView deleteHistory = rootView.findViewById(id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.empty_view_layout;
      // findViewById is generic, so a view with this id that is not a CustomEmptyView fails at
      // this assignment with ClassCastException instead of the missing-view message.
      CustomEmptyView emptyViewLayout = rootView.findViewById(id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      id = R.id.hotSearchRecyclerView;
      RecyclerView hotSearchRecyclerView = rootView.findViewById(id);
      if (hotSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotSearchTitle;
      TextView hotSearchTitle = rootView.findViewById(id);
      if (hotSearchTitle == null) {
        break missingId;
      }

      id = R.id.moreMovieLayout;
      LinearLayout moreMovieLayout = rootView.findViewById(id);
      if (moreMovieLayout == null) {
        break missingId;
      }

      id = R.id.moreMovieOne;
      FrameLayout moreMovieOne = rootView.findViewById(id);
      if (moreMovieOne == null) {
        break missingId;
      }

      // This id name is shared with ActRankListBinding, but the search covers only this tree.
      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_edit;
      // The assignment needs an EditText or a subclass of it; a plain TextView under this id would
      // throw ClassCastException.
      EditText searchEdit = rootView.findViewById(id);
      if (searchEdit == null) {
        break missingId;
      }

      id = R.id.searchHistoryTitle;
      TextView searchHistoryTitle = rootView.findViewById(id);
      if (searchHistoryTitle == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      // Unlike searchRoot, this ConstraintLayout is a descendant found by id, not the root.
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchResult;
      RecyclerView searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root of the wrong class throws ClassCastException even
      // when earlier ids were found.
      StatusBarHeightView searchRoot = (StatusBarHeightView) rootView;

      id = R.id.selectView;
      TextView selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.source_channel_recycler_view;
      RecyclerView sourceChannelRecyclerView = rootView.findViewById(id);
      if (sourceChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestList;
      RecyclerView suggestList = rootView.findViewById(id);
      if (suggestList == null) {
        break missingId;
      }

      id = R.id.tag_group;
      // The last lookup, so a TagGroup missing from the tree is reported only after every earlier
      // id has resolved.
      TagGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and searchRoot return the same
      // object.
      return new ActSearchBinding((StatusBarHeightView) rootView, clearView, defaultLayout,
          deleteHistory, emptyViewLayout, hotSearchRecyclerView, hotSearchTitle, moreMovieLayout,
          moreMovieOne, refreshLayout, searchEdit, searchHistoryTitle, searchIcon, searchLayout,
          searchResult, searchRoot, selectView, sourceChannelRecyclerView, suggestList, tagGroup);
    }
    // For example, a tree lacking search_edit reports that full resource name, and the eight
    // lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
