/*
 * Gives typed access to the item_main_brand_list layout: a ConstraintLayout root with an item
 * title, a RecyclerView, and title-hint, title-layout and more-selection views. inflate builds the
 * tree and hands it to bind. bind checks six ids in order and reports the first missing one by its
 * resource name. The field set matches the brand-free item's title and list views without the
 * brand-specific ones, with a ConstraintLayout root instead of a LinearLayout.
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

public final class ItemMainBrandListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same ConstraintLayout object as the private root returned by getRoot; no lookup is made for
   * it.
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

  private ItemMainBrandListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTitle, @NonNull ConstraintLayout movieRootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout selectMoreLayout,
      @NonNull TextView selectMoreText, @NonNull TextView titleHint,
      @NonNull RelativeLayout titleLayout) {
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
  public static ItemMainBrandListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBrandListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation. Attaching is a separate addView
    // call, so attachToParent of true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_main_brand_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBrandListBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a failure reports the right view. For example, if
    // title_hint is missing after four successful lookups, the message names title_hint rather
    // than an earlier id.
    int id;
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // No lookup is needed because this is the root. A root that is not a ConstraintLayout fails
      // here with ClassCastException once itemTitle has been found, before the remaining ids are
      // checked.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

      id = R.id.recycler_view;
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

      return new ItemMainBrandListBinding((ConstraintLayout) rootView, itemTitle, movieRootView,
          recyclerView, selectMoreLayout, selectMoreText, titleHint, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
