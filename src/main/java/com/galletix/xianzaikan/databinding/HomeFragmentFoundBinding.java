/*
 * Collects the views of the home_fragment_found layout in one object: a LinearLayout root and
 * twenty descendants, among them an EditText, a TagGroup, five RecyclerViews, a SwipeRefreshLayout
 * and a CustomEmptyView. Both inflate methods route through bind, which looks every descendant up
 * by id, in alphabetical order of field name, and constructs the binding only once all twenty are
 * present; otherwise it throws before any instance exists. The fields are final and set once, so a
 * binding keeps pointing at the same view objects for its lifetime.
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

public final class HomeFragmentFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backView;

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
   * Only bind calls this constructor, after checking every looked-up argument against null, so all
   * twenty-one fields are non-null as their annotations state.
   */
  private HomeFragmentFoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView backView,
      @NonNull ImageView clearView, @NonNull LinearLayout defaultLayout,
      @NonNull ImageView deleteHistory, @NonNull CustomEmptyView emptyViewLayout,
      @NonNull RecyclerView hotSearchRecyclerView, @NonNull TextView hotSearchTitle,
      @NonNull LinearLayout moreMovieLayout, @NonNull FrameLayout moreMovieOne,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull EditText searchEdit,
      @NonNull TextView searchHistoryTitle, @NonNull ImageView searchIcon,
      @NonNull ConstraintLayout searchLayout, @NonNull RecyclerView searchResult,
      @NonNull StatusBarHeightView searchRoot, @NonNull TextView selectView,
      @NonNull RecyclerView sourceChannelRecyclerView, @NonNull RecyclerView suggestList,
      @NonNull TagGroup tagGroup) {
    this.rootView = rootView;
    this.backView = backView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout parameters; the
    // container the root is later added to supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the layout root rather than the parent; addView
    // attaches afterwards, and throws NullPointerException when attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.home_fragment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentFoundBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup and breaks out on null, so the exception after the block
    // names the first missing view in this order, and later ids are never tried; with backView
    // present and clearView absent, clearView is reported.
    missingId: {
      id = R.id.backView;
      // findViewById returns whatever view carries the id, cast to the declared type, so a view of
      // another class under this id throws ClassCastException here rather than reaching the null
      // check.
      ImageView backView = rootView.findViewById(id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.clearView;
      ImageView clearView = rootView.findViewById(id);
      if (clearView == null) {
        break missingId;
      }

      id = R.id.defaultLayout;
      LinearLayout defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }

      id = R.id.deleteHistory;
      ImageView deleteHistory = rootView.findViewById(id);
      if (deleteHistory == null) {
        break missingId;
      }

      // The field is emptyViewLayout but the id is empty_view_layout; the exception shows the id's
      // entry name, not the field name.
      id = R.id.empty_view_layout;
      CustomEmptyView emptyViewLayout = rootView.findViewById(id);
      if (emptyViewLayout == null) {
        break missingId;
      }

      // findViewById searches the root and its whole subtree, so a match nested inside another
      // layout such as defaultLayout is still found.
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

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.searchEdit;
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
      ConstraintLayout searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.searchResult;
      RecyclerView searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.searchRoot;
      StatusBarHeightView searchRoot = rootView.findViewById(id);
      if (searchRoot == null) {
        break missingId;
      }

      id = R.id.selectView;
      TextView selectView = rootView.findViewById(id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.sourceChannelRecyclerView;
      RecyclerView sourceChannelRecyclerView = rootView.findViewById(id);
      if (sourceChannelRecyclerView == null) {
        break missingId;
      }

      id = R.id.suggestList;
      RecyclerView suggestList = rootView.findViewById(id);
      if (suggestList == null) {
        break missingId;
      }

      id = R.id.tagGroup;
      TagGroup tagGroup = rootView.findViewById(id);
      if (tagGroup == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // LinearLayout, even after all twenty lookups succeed.
      return new HomeFragmentFoundBinding((LinearLayout) rootView, backView, clearView,
          defaultLayout, deleteHistory, emptyViewLayout, hotSearchRecyclerView, hotSearchTitle,
          moreMovieLayout, moreMovieOne, refreshLayout, searchEdit, searchHistoryTitle, searchIcon,
          searchLayout, searchResult, searchRoot, selectView, sourceChannelRecyclerView,
          suggestList, tagGroup);
    }
    // Reached only by a break, with id holding the lookup that returned null; since later ids are
    // not tried, several missing views are reported one per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
