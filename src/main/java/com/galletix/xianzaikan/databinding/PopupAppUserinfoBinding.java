/*
 * Inflates or wraps the popup_app_userinfo layout and keeps typed references to its
 * ConstraintLayout root and eleven child views, among them three ImageViews, four TextViews, a
 * RecyclerView, a FrameLayout, a LinearLayout and a plain View. The inflate overloads create the
 * tree and delegate to bind. bind resolves every child by id in alphabetical field order and
 * constructs the immutable holder only when all eleven are found. Callers then use the public
 * final fields directly and get the root from getRoot.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupAppUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so the element with id bg may be of any widget class without
   * breaking the lookup.
   */
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout flUsMore;

  @NonNull
  public final ImageView ivUsCrown;

  @NonNull
  public final ImageView ivUsHead;

  @NonNull
  public final ImageView ivUsSex;

  /**
   * The RecyclerView is only bound here; its adapter and layout manager must be set by the code
   * that shows the popup.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvUsDes;

  @NonNull
  public final TextView tvUsMr;

  @NonNull
  public final TextView tvUsName;

  @NonNull
  public final LinearLayout vInfoLayout;

  private PopupAppUserinfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull FrameLayout flUsMore, @NonNull ImageView ivUsCrown, @NonNull ImageView ivUsHead,
      @NonNull ImageView ivUsSex, @NonNull RecyclerView rvTag, @NonNull TextView tvDefault,
      @NonNull TextView tvUsDes, @NonNull TextView tvUsMr, @NonNull TextView tvUsName,
      @NonNull LinearLayout vInfoLayout) {
    this.rootView = rootView;
    this.bg = bg;
    this.flUsMore = flUsMore;
    this.ivUsCrown = ivUsCrown;
    this.ivUsHead = ivUsHead;
    this.ivUsSex = ivUsSex;
    this.rvTag = rvTag;
    this.tvDefault = tvDefault;
    this.tvUsDes = tvUsDes;
    this.tvUsMr = tvUsMr;
    this.tvUsName = tvUsName;
    this.vInfoLayout = vInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps attaching under the caller's control; a
    // non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_app_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppUserinfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookups stop at the first null: if iv_us_head is missing, bg, fl_us_more and
      // iv_us_crown have already been found, and the exception names iv_us_head.
      id = R.id.bg;
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_us_more;
      FrameLayout flUsMore = rootView.findViewById(id);
      if (flUsMore == null) {
        break missingId;
      }

      id = R.id.iv_us_crown;
      ImageView ivUsCrown = rootView.findViewById(id);
      if (ivUsCrown == null) {
        break missingId;
      }

      id = R.id.iv_us_head;
      ImageView ivUsHead = rootView.findViewById(id);
      if (ivUsHead == null) {
        break missingId;
      }

      id = R.id.iv_us_sex;
      ImageView ivUsSex = rootView.findViewById(id);
      if (ivUsSex == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      // findViewById is generic, so each result is assigned straight to its declared type; a view
      // with a matching id but another class would throw ClassCastException at this assignment.
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_us_des;
      TextView tvUsDes = rootView.findViewById(id);
      if (tvUsDes == null) {
        break missingId;
      }

      id = R.id.tv_us_mr;
      TextView tvUsMr = rootView.findViewById(id);
      if (tvUsMr == null) {
        break missingId;
      }

      id = R.id.tv_us_name;
      TextView tvUsName = rootView.findViewById(id);
      if (tvUsName == null) {
        break missingId;
      }

      id = R.id.v_info_layout;
      LinearLayout vInfoLayout = rootView.findViewById(id);
      if (vInfoLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another class throws ClassCastException
      // even after all eleven lookups have succeeded.
      return new PopupAppUserinfoBinding((ConstraintLayout) rootView, bg, flUsMore, ivUsCrown,
          ivUsHead, ivUsSex, rvTag, tvDefault, tvUsDes, tvUsMr, tvUsName, vInfoLayout);
    }
    // getResourceName turns the stored int id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
