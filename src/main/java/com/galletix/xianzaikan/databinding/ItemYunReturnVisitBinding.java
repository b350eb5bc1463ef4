/*
 * Binds one return-visit section: a LinearLayout root holding an ImageView albumPic, a TextView
 * itemTitle, a RecyclerView, two RelativeLayouts selectMoreLayout and titleLayout, and a TextView
 * selectMoreText. inflate builds the tree and passes it to bind. bind checks the children in field
 * order and stops at the first one missing, throwing an error that names it. The root is also
 * exposed as movieRootView.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemYunReturnVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView albumPic;

  @NonNull
  public final TextView itemTitle;

  /**
   * Not a child view: bind fills it with the same LinearLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout movieRootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final RelativeLayout titleLayout;

  /**
   * The fourth argument is the root again, so movieRootView and rootView refer to the same
   * LinearLayout.
   */
  private ItemYunReturnVisitBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumPic,
      @NonNull TextView itemTitle, @NonNull LinearLayout movieRootView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout selectMoreLayout,
      @NonNull TextView selectMoreText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.albumPic = albumPic;
    this.itemTitle = itemTitle;
    this.movieRootView = movieRootView;
    this.recyclerView = recyclerView;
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
  public static ItemYunReturnVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYunReturnVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; the inflated root is what gets
    // returned and bound.
    View root = inflater.inflate(R.layout.item_yun_return_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYunReturnVisitBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the six lookups, so a break reports the first absent view
    // in the order albumPic, itemTitle, recyclerView, selectMoreLayout, selectMoreText,
    // titleLayout.
    missingId: {
      id = R.id.albumPic;
      ImageView albumPic = rootView.findViewById(id);
      if (albumPic == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // This cast comes after itemTitle but before recyclerView, so a root of the wrong type
      // throws ClassCastException before the remaining children are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.recyclerView;
      // The recyclerView id must name a RecyclerView or a subclass; any other type fails with
      // ClassCastException on this assignment.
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

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Reached only when every child was found; the root is cast again for the first argument and
      // passed as rootView_ for movieRootView.
      return new ItemYunReturnVisitBinding((LinearLayout) rootView, albumPic, itemTitle, rootView_,
          recyclerView, selectMoreLayout, selectMoreText, titleLayout);
    }
    // The failed id's resource name ends the exception message, e.g. a layout without title_layout
    // is reported by that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
