/*
 * Binds a layout with a ConstraintLayout root containing a title area (itemTitle, titleHint,
 * titleLayout), a select-more area (selectMoreLayout, selectMoreText) and a RecyclerView. bind
 * checks five children by id and uses the root itself for movieRootView, then builds the holder.
 * It throws naming the first absent child. inflate creates the layout and then delegates to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMainRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as rootView, exposed publicly under this name so callers can reach the root
   * without getRoot.
   */
  @NonNull
  public final ConstraintLayout movieRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final TextView titleHint;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemMainRecommendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTitle,
      @NonNull ConstraintLayout movieRootView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout selectMoreLayout, @NonNull TextView selectMoreText,
      @NonNull TextView titleHint, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.movieRootView = movieRootView;
    this.recyclerView = recyclerView;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.titleHint = titleHint;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the returned view is this layout's root, not the parent; attaching
    // happens through addView when it is asked for.
    View root = inflater.inflate(R.layout.item_main_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRecommendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is updated before each lookup, so leaving the block early reports the child that returned
    // null. Example: if itemTitle and recycler_view are found but select_more_layout is not, the
    // message names select_more_layout.
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(R.id.itemTitle);
      if (itemTitle == null) {
        break missingId;
      }

      // The root itself, not a child lookup, so id is not updated and no null check runs for it.
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any later
      // lookup.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_more_layout;
      RelativeLayout selectMoreLayout = rootView.findViewById(R.id.select_more_layout);
      if (selectMoreLayout == null) {
        break missingId;
      }

      id = R.id.select_more_text;
      TextView selectMoreText = rootView.findViewById(R.id.select_more_text);
      if (selectMoreText == null) {
        break missingId;
      }

      id = R.id.title_hint;
      TextView titleHint = rootView.findViewById(R.id.title_hint);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        break missingId;
      }

      // movieRootView and getRoot end up as the same instance, since both come from casting
      // rootView.
      return new ItemMainRecommendBinding((ConstraintLayout) rootView, itemTitle, movieRootView,
          recyclerView, selectMoreLayout, selectMoreText, titleHint, titleLayout);
    }
    // getResourceName gives the readable package:type/entry form of the failed id; an id missing
    // from the resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
