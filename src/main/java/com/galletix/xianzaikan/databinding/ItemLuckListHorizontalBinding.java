/*
 * Gives typed access to the item_luck_list_horizontal layout under a LinearLayout root: a
 * RecyclerView, an item title, a title layout and a select-more layout with its text. The inflate
 * methods build the tree and pass its root to bind, which finds five children by ID and throws on
 * the first one missing. The root is exposed twice, through getRoot and as the public
 * movieRootView field.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemLuckListHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView horizontalScrollView;

  @NonNull
  public final TextView itemTitle;

  /**
   * Same object as the root returned by getRoot; bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout movieRootView;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemLuckListHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView horizontalScrollView, @NonNull TextView itemTitle,
      @NonNull LinearLayout movieRootView, @NonNull RelativeLayout selectMoreLayout,
      @NonNull TextView selectMoreText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.itemTitle = itemTitle;
    this.movieRootView = movieRootView;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckListHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckListHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_luck_list_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckListHorizontalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id still holding the ID just tried, so the message after
    // the block names it.
    missingId: {
      id = R.id.horizontalScrollView;
      RecyclerView horizontalScrollView = rootView.findViewById(id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Not looked up: the root itself is taken, so this step can fail only by ClassCastException,
      // never by the missing-view path, and id is left unchanged.
      LinearLayout movieRootView = (LinearLayout) rootView;

      // Example: if select_more_layout is absent, id becomes R.id.select_more_layout here, the
      // break skips the remaining lookups and the message names select_more_layout.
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts give the same object as
      // movieRootView.
      return new ItemLuckListHorizontalBinding((LinearLayout) rootView, horizontalScrollView,
          itemTitle, movieRootView, selectMoreLayout, selectMoreText, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
