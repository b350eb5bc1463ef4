/*
 * Binds the item_main_subject layout, rooted in a ConstraintLayout, to typed fields: a title row,
 * a list and a "more" row. inflate creates the tree from the layout and passes its root to bind,
 * or bind takes a root inflated elsewhere. bind fetches six children in order and returns a new
 * instance only if each is present; otherwise it throws naming the first id not found.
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

public final class ItemMainSubjectBinding implements ViewBinding {
  /**
   * Returned by getRoot and also passed as movieRootView, so both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout movieRootView;

  /**
   * Found through the rv_movie id, not an id matching the field name.
   */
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

  /**
   * Private; bind is the only caller and supplies views already checked for null.
   */
  private ItemMainSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView itemTitle,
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
  public static ItemMainSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the ConstraintLayout root, then attaches
    // by hand; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_main_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSubjectBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id on the missing view and breaks to the throw below, skipping the
    // return.
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, once itemTitle was
      // found.
      ConstraintLayout rootView2 = (ConstraintLayout) rootView;

      id = R.id.rv_movie;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_more_layout;
      RelativeLayout selectMoreLayout = rootView.findViewById(id);
      if (selectMoreLayout == null) {
        break missingId;
      }

      id = R.id.select_more_text;
      TextView selectMoreText = rootView.findViewById(id);
      if (selectMoreText == null) {
        break missingId;
      }

      id = R.id.title_hint;
      TextView titleHint = rootView.findViewById(id);
      if (titleHint == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new ItemMainSubjectBinding((ConstraintLayout) rootView, itemTitle, rootView2,
          recyclerView, selectMoreLayout, selectMoreText, titleHint, titleLayout);
    }
    // Reports the full package:type/entry name, for example one ending in id/rv_movie.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
