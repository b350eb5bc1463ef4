/*
 * Binds the dialogfragment_av_userinfo layout to typed references for eleven child views under a
 * ConstraintLayout root: a plain View, a FrameLayout, three ImageViews, a RecyclerView, four
 * TextViews and a LinearLayout. inflate builds the tree and passes it to bind, which resolves the
 * eleven ids in declaration order and builds the holder only when every one is found. The first
 * absent id ends the checks and becomes the subject of a NullPointerException, so callers never
 * see a partly filled holder.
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

public final class DialogfragmentAvUserinfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bg is held as a bare View, so only View methods are available through it.
   */
  @NonNull
  public final View bg;

  /**
   * A FrameLayout container; the holder keeps only the reference and adds no children to it.
   */
  @NonNull
  public final FrameLayout flUsMore;

  @NonNull
  public final ImageView ivUsCrown;

  @NonNull
  public final ImageView ivUsHead;

  @NonNull
  public final ImageView ivUsSex;

  /**
   * Only the RecyclerView reference is kept; no adapter or layout manager is set here.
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

  /**
   * The constructor is private; bind calls it with eleven arguments in the same order as the
   * fields.
   */
  private DialogfragmentAvUserinfoBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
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
  public static DialogfragmentAvUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentAvUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialogfragment_av_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentAvUserinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // This is the last check; reaching the return below means all eleven lookups returned
      // non-null.
      id = R.id.vInfoLayout;
      LinearLayout vInfoLayout = rootView.findViewById(id);
      if (vInfoLayout == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException.
      return new DialogfragmentAvUserinfoBinding((ConstraintLayout) rootView, bg, flUsMore,
          ivUsCrown, ivUsHead, ivUsSex, rvTag, tvDefault, tvUsDes, tvUsMr, tvUsName, vInfoLayout);
    }
    // Example: if bg through tv_us_mr resolve but tv_us_name does not, the checks stop at the
    // tenth lookup and the message names tv_us_name without looking for vInfoLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
