/*
 * Binds item_movie_list_horizontal_bean, a ConstraintLayout root that also serves as
 * movieRootView, holding a RecyclerView, two RelativeLayouts and two TextViews. inflate builds the
 * tree and passes it to bind, which casts the root first and then resolves five children in a
 * fixed order. It returns the filled holder or stops at the first absent child with a
 * NullPointerException naming its ID.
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

public final class ItemMovieListHorizontalBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout movieRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleType;

  private ItemMovieListHorizontalBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout movieRootView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout selectMoreLayout, @NonNull TextView selectMoreText,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleType) {
    this.rootView = rootView;
    this.movieRootView = movieRootView;
    this.recyclerView = recyclerView;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.titleLayout = titleLayout;
    this.titleType = titleType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieListHorizontalBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieListHorizontalBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and addView below attaches, so attachToParent true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.item_movie_list_horizontal_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieListHorizontalBeanBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong class fails with
      // ClassCastException even when children are also missing; movieRootView and getRoot share
      // this object.
      ConstraintLayout movieRootView = (ConstraintLayout) rootView;

      // Lookups run in the order recyclerView, select_more_layout, select_more_text, title_layout,
      // titleType, and only the first absent one is reported.
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // The resource IDs here mix underscore and camel-case forms, so the R.id name differs from
      // the field name for this view and the next two.
      RelativeLayout selectMoreLayout = rootView.findViewById(R.id.select_more_layout);
      if (selectMoreLayout == null) {
        id = R.id.select_more_layout;
        break missingId;
      }

      TextView selectMoreText = rootView.findViewById(R.id.select_more_text);
      if (selectMoreText == null) {
        id = R.id.select_more_text;
        break missingId;
      }

      RelativeLayout titleLayout = rootView.findViewById(R.id.title_layout);
      if (titleLayout == null) {
        id = R.id.title_layout;
        break missingId;
      }

      TextView titleType = rootView.findViewById(R.id.titleType);
      if (titleType == null) {
        id = R.id.titleType;
        break missingId;
      }

      // Arguments follow the field declaration order, with movieRootView second, not the order of
      // the lookups.
      return new ItemMovieListHorizontalBeanBinding((ConstraintLayout) rootView, movieRootView,
          recyclerView, selectMoreLayout, selectMoreText, titleLayout, titleType);
    }
    // Resolves the ID of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
