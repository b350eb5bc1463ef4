/*
 * Binds the views of the item_main_brand_year layout to typed fields, so callers can reach them
 * without doing their own lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind finds each required child by id and wraps the root and the children in a new
 * instance, or throws if any child is absent. Callers then show getRoot and fill in the public
 * fields; instances share no state.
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
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;

/**
 * Every field is final and assigned once by the private constructor, so a binding always points at
 * the views of the tree it was built from.
 */
public final class ItemMainBrandYearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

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
  public final ImageView vBrand1;

  @NonNull
  public final ImageView vBrand2;

  @NonNull
  public final ImageView vBrand3;

  @NonNull
  public final LinearLayout vBrandBg;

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
  public final LinearLayout vTagLayout;

  @NonNull
  public final RTextView vTime;

  @NonNull
  public final RLinearLayout vTopLayout;

  /**
   * Private, so an instance can come only from bind or from an inflate overload that ends in bind,
   * which has already checked every argument for null.
   */
  private ItemMainBrandYearBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle,
      @NonNull LinearLayout movieRootView, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout selectMoreLayout, @NonNull TextView selectMoreText,
      @NonNull TextView titleHint, @NonNull RelativeLayout titleLayout, @NonNull ImageView vBrand1,
      @NonNull ImageView vBrand2, @NonNull ImageView vBrand3, @NonNull LinearLayout vBrandBg,
      @NonNull ImageView vEmpty, @NonNull RImageView vImage, @NonNull TextView vIntro,
      @NonNull TextView vListEmpty, @NonNull TextView vName, @NonNull RTextView vStatus,
      @NonNull LinearLayout vTagLayout, @NonNull RTextView vTime,
      @NonNull RLinearLayout vTopLayout) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.movieRootView = movieRootView;
    this.recyclerView = recyclerView;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.titleHint = titleHint;
    this.titleLayout = titleLayout;
    this.vBrand1 = vBrand1;
    this.vBrand2 = vBrand2;
    this.vBrand3 = vBrand3;
    this.vBrandBg = vBrandBg;
    this.vEmpty = vEmpty;
    this.vImage = vImage;
    this.vIntro = vIntro;
    this.vListEmpty = vListEmpty;
    this.vName = vName;
    this.vStatus = vStatus;
    this.vTagLayout = vTagLayout;
    this.vTime = vTime;
    this.vTopLayout = vTopLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainBrandYearBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainBrandYearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be generated from it; attachToRoot
    // is fixed at false, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_main_brand_year, parent, false);
    if (attachToParent) {
      // With attachToParent true the caller must supply a parent, because a null parent fails here
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first one that returns null ends the labeled block, so
   * only that view's id is reported even when several are absent. For example, with both v_brand_2
   * and v_time missing, id is left at R.id.v_brand_2 and v_time is never searched. findViewById is
   * generic, so a view that exists under an id but has an unexpected class throws
   * ClassCastException instead.
   */
  @NonNull
  public static ItemMainBrandYearBinding bind(@NonNull View rootView) {
    // Stops at the first missing view, leaving its id in id.
    int id;
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for. If it is not a LinearLayout this cast
      // throws ClassCastException, but only after itemTitle was found.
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

      id = R.id.v_brand_1;
      ImageView vBrand1 = rootView.findViewById(id);
      if (vBrand1 == null) {
        break missingId;
      }

      id = R.id.v_brand_2;
      ImageView vBrand2 = rootView.findViewById(id);
      if (vBrand2 == null) {
        break missingId;
      }

      id = R.id.v_brand_3;
      ImageView vBrand3 = rootView.findViewById(id);
      if (vBrand3 == null) {
        break missingId;
      }

      id = R.id.v_brand_bg;
      LinearLayout vBrandBg = rootView.findViewById(id);
      if (vBrandBg == null) {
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

      id = R.id.v_tag_layout;
      LinearLayout vTagLayout = rootView.findViewById(id);
      if (vTagLayout == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the private field and
      // is the same object as movieRootView.
      return new ItemMainBrandYearBinding((LinearLayout) rootView, itemTitle, movieRootView,
          recyclerView, selectMoreLayout, selectMoreText, titleHint, titleLayout, vBrand1, vBrand2,
          vBrand3, vBrandBg, vEmpty, vImage, vIntro, vListEmpty, vName, vStatus, vTagLayout, vTime,
          vTopLayout);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
