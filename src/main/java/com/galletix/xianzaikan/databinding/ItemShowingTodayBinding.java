/*
 * Binds the item_showing_today layout, whose LinearLayout root holds eleven child views looked up
 * by ID. These include plain TextViews and ImageViews alongside the library types RImageView,
 * RTextView and RFrameLayout. inflate builds the tree and passes it to bind, which checks the
 * children in field order and stops at the first missing one. The root is also exposed a second
 * time as vRootView. Each instance belongs to one inflated tree and holds nothing but these
 * references.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RFrameLayout;
import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;

public final class ItemShowingTodayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vDesc;

  @NonNull
  public final TextView vDetail;

  @NonNull
  public final RImageView vImage;

  @NonNull
  public final ImageView vLineCell;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vOperation;

  /**
   * This is the same LinearLayout that getRoot returns, since bind casts the root instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout vRootView;

  @NonNull
  public final RTextView vShowEnd;

  @NonNull
  public final RFrameLayout vShowLock;

  @NonNull
  public final RTextView vShowMoviePrice;

  @NonNull
  public final TextView vTime;

  @NonNull
  public final ImageView vTypeTag;

  private ItemShowingTodayBinding(@NonNull LinearLayout rootView, @NonNull TextView vDesc,
      @NonNull TextView vDetail, @NonNull RImageView vImage, @NonNull ImageView vLineCell,
      @NonNull TextView vName, @NonNull TextView vOperation, @NonNull LinearLayout vRootView,
      @NonNull RTextView vShowEnd, @NonNull RFrameLayout vShowLock,
      @NonNull RTextView vShowMoviePrice, @NonNull TextView vTime, @NonNull ImageView vTypeTag) {
    this.rootView = rootView;
    this.vDesc = vDesc;
    this.vDetail = vDetail;
    this.vImage = vImage;
    this.vLineCell = vLineCell;
    this.vName = vName;
    this.vOperation = vOperation;
    this.vRootView = vRootView;
    this.vShowEnd = vShowEnd;
    this.vShowLock = vShowLock;
    this.vShowMoviePrice = vShowMoviePrice;
    this.vTime = vTime;
    this.vTypeTag = vTypeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowingTodayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowingTodayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. A true flag then adds the view
    // explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_showing_today, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowingTodayBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Eleven lookups run in field order, and each break exits with id naming the one that failed.
    // For example, if v_time is absent but all earlier views are present, the message names v_time
    // and v_type_tag is never checked.
    missingId: {
      id = R.id.v_desc;
      TextView vDesc = rootView.findViewById(id);
      if (vDesc == null) {
        break missingId;
      }

      id = R.id.v_detail;
      TextView vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.v_image;
      RImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.v_line_cell;
      ImageView vLineCell = rootView.findViewById(id);
      if (vLineCell == null) {
        break missingId;
      }

      id = R.id.v_name;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.v_operation;
      TextView vOperation = rootView.findViewById(id);
      if (vOperation == null) {
        break missingId;
      }

      // The cast happens between the lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before v_show_end and the later views are checked.
      LinearLayout vRootView = (LinearLayout) rootView;

      id = R.id.v_show_end;
      RTextView vShowEnd = rootView.findViewById(id);
      if (vShowEnd == null) {
        break missingId;
      }

      id = R.id.v_show_lock;
      RFrameLayout vShowLock = rootView.findViewById(id);
      if (vShowLock == null) {
        break missingId;
      }

      id = R.id.v_show_movie_price;
      RTextView vShowMoviePrice = rootView.findViewById(id);
      if (vShowMoviePrice == null) {
        break missingId;
      }

      id = R.id.v_time;
      TextView vTime = rootView.findViewById(id);
      if (vTime == null) {
        break missingId;
      }

      id = R.id.v_type_tag;
      ImageView vTypeTag = rootView.findViewById(id);
      if (vTypeTag == null) {
        break missingId;
      }

      return new ItemShowingTodayBinding((LinearLayout) rootView, vDesc, vDetail, vImage, vLineCell,
          vName, vOperation, vRootView, vShowEnd, vShowLock, vShowMoviePrice, vTime, vTypeTag);
    }
    // getResourceName turns the failed numeric ID into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
