/*
 * Exposes the views of the item_main_brand_free layout: a LinearLayout root with an item title,
 * title hint and layout, more-selection layout and text, brand background frame and image, image,
 * name, intro, status, time, a tag RecyclerView, a main RecyclerView and two empty-state views.
 * inflate creates the tree and passes it to bind. bind resolves seventeen children by id in a
 * fixed order and takes the root itself as movieRootView. It throws on the first id it cannot
 * find, so a caller only ever receives a binding whose fields are all non-null.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

public final class ItemMainBrandFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  /**
   * The same LinearLayout as the private root returned by getRoot, not a separate child found by
   * id.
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
  public final TextView titleHint;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final FrameLayout vBrandBg;

  @NonNull
  public final ImageView vBrandBgImage;

  @NonNull
  public final ImageView vEmpty;

  @NonNull
  public final RImageView vImage;

  @NonNull
  public final TextView vIntro;

  @NonNull
  public final TextView vListEmpty;

  @NonNull
  public final TextView vName;

  @NonNull
  public final RTextView vStatus;

  @NonNull
  public final RecyclerView vTagRecycler;

  @NonNull
  public final RTextView vTime;

  @NonNull
  public final RLinearLayout vTopLayout;

  /**
   * Private, so instances come only from bind, which has already found every argument. Arguments
   * follow the field order exactly. Several share a type (two RecyclerViews, two RTextViews, two
   * ImageViews, several TextViews), so swapping two of them would still compile but bind the wrong
   * views.
   */
  private ItemMainBrandFreeBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
      @NonNull LinearLayout movieRootView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout selectMoreLayout, @NonNull TextView selectMoreText,
      @NonNull TextView titleHint, @NonNull RelativeLayout titleLayout,
      @NonNull FrameLayout vBrandBg, @NonNull ImageView vBrandBgImage, @NonNull ImageView vEmpty,
      @NonNull RImageView vImage, @NonNull TextView vIntro, @NonNull TextView vListEmpty,
      @NonNull TextView vName, @NonNull RTextView vStatus, @NonNull RecyclerView vTagRecycler,
      @NonNull RTextView vTime, @NonNull RLinearLayout vTopLayout) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.movieRootView = movieRootView;
    this.recyclerView = recyclerView;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.titleHint = titleHint;
    this.titleLayout = titleLayout;
    this.vBrandBg = vBrandBg;
    this.vBrandBgImage = vBrandBgImage;
    this.vEmpty = vEmpty;
    this.vImage = vImage;
    this.vIntro = vIntro;
    this.vListEmpty = vListEmpty;
    this.vName = vName;
    this.vStatus = vStatus;
    this.vTagRecycler = vTagRecycler;
    this.vTime = vTime;
    this.vTopLayout = vTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBrandFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBrandFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout parameters. Attaching
    // happens afterwards, so attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_main_brand_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainBrandFreeBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so the exception after the block names the one id whose
    // lookup returned null. Every earlier id in the sequence was found.
    int id;
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // Taken without a lookup or null check because it is the root itself. If the bound view is
      // not a LinearLayout, the ClassCastException here happens after only itemTitle has been
      // checked and before any later child is looked up.
      LinearLayout movieRootView = (LinearLayout) rootView;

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

      id = R.id.v_brand_bg;
      FrameLayout vBrandBg = rootView.findViewById(id);
      if (vBrandBg == null) {
        break missingId;
      }

      id = R.id.v_brand_bg_image;
      ImageView vBrandBgImage = rootView.findViewById(id);
      if (vBrandBgImage == null) {
        break missingId;
      }

      id = R.id.v_empty;
      ImageView vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      id = R.id.v_image;
      RImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_intro;
      TextView vIntro = rootView.findViewById(id);
      if (vIntro == null) {
        break missingId;
      }

      id = R.id.v_list_empty;
      TextView vListEmpty = rootView.findViewById(id);
      if (vListEmpty == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_status;
      RTextView vStatus = rootView.findViewById(id);
      if (vStatus == null) {
        break missingId;
      }

      id = R.id.v_tag_recycler;
      RecyclerView vTagRecycler = rootView.findViewById(id);
      if (vTagRecycler == null) {
        break missingId;
      }

      id = R.id.v_time;
      RTextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_top_layout;
      RLinearLayout vTopLayout = rootView.findViewById(id);
      if (vTopLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is passed twice, filling both
      // the private root and movieRootView.
      return new ItemMainBrandFreeBinding((LinearLayout) rootView, itemTitle, movieRootView,
          recyclerView, selectMoreLayout, selectMoreText, titleHint, titleLayout, vBrandBg,
          vBrandBgImage, vEmpty, vImage, vIntro, vListEmpty, vName, vStatus, vTagRecycler, vTime,
          vTopLayout);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // An unchecked NullPointerException is thrown, so callers need no try block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
