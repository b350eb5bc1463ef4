/*
 * Binds the popup_app_call layout, a ConstraintLayout root, to ten children: a plain View, two
 * FrameLayouts, five ImageViews and two TextViews. inflate builds the tree and passes its root to
 * bind. bind searches the ten IDs in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws a NullPointerException naming the first absent ID, so each public
 * field of a returned binding is non-null.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupAppCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout flUsClose;

  @NonNull
  public final FrameLayout flUsMute;

  @NonNull
  public final ImageView ivUsClose;

  @NonNull
  public final ImageView ivUsCrown;

  @NonNull
  public final ImageView ivUsHead;

  @NonNull
  public final ImageView ivUsMute;

  @NonNull
  public final ImageView ivUsSex;

  @NonNull
  public final TextView tvUsIngCount;

  @NonNull
  public final TextView tvUsName;

  /**
   * Private, so instances only come from bind after all ten lookups have passed.
   */
  private PopupAppCallBinding(@NonNull ConstraintLayout rootView, @NonNull View bg,
      @NonNull FrameLayout flUsClose, @NonNull FrameLayout flUsMute, @NonNull ImageView ivUsClose,
      @NonNull ImageView ivUsCrown, @NonNull ImageView ivUsHead, @NonNull ImageView ivUsMute,
      @NonNull ImageView ivUsSex, @NonNull TextView tvUsIngCount, @NonNull TextView tvUsName) {
    this.rootView = rootView;
    this.bg = bg;
    this.flUsClose = flUsClose;
    this.flUsMute = flUsMute;
    this.ivUsClose = ivUsClose;
    this.ivUsCrown = ivUsCrown;
    this.ivUsHead = ivUsHead;
    this.ivUsMute = ivUsMute;
    this.ivUsSex = ivUsSex;
    this.tvUsIngCount = tvUsIngCount;
    this.tvUsName = tvUsName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAppCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAppCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. With attachToRoot false the inflated root is
    // what gets bound, and attachment, when requested, happens through addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.popup_app_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAppCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from bg to tv_us_name. Each one sets id first, so a break reports the earliest
    // missing view in this sequence.
    missingId: {
      id = R.id.bg;
      // Because the target type is View, the generic findViewById result needs no narrowing. For
      // the typed fields below, a view of the wrong class under a matching ID would throw
      // ClassCastException on assignment.
      View bg = rootView.findViewById(id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.fl_us_close;
      FrameLayout flUsClose = rootView.findViewById(id);
      if (flUsClose == null) {
        break missingId;
      }

      id = R.id.fl_us_mute;
      FrameLayout flUsMute = rootView.findViewById(id);
      if (flUsMute == null) {
        break missingId;
      }

      id = R.id.iv_us_close;
      ImageView ivUsClose = rootView.findViewById(id);
      if (ivUsClose == null) {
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

      id = R.id.iv_us_mute;
      ImageView ivUsMute = rootView.findViewById(id);
      if (ivUsMute == null) {
        break missingId;
      }

      id = R.id.iv_us_sex;
      ImageView ivUsSex = rootView.findViewById(id);
      if (ivUsSex == null) {
        break missingId;
      }

      id = R.id.tv_us_ing_count;
      TextView tvUsIngCount = rootView.findViewById(id);
      if (tvUsIngCount == null) {
        break missingId;
      }

      id = R.id.tv_us_name;
      TextView tvUsName = rootView.findViewById(id);
      if (tvUsName == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after every child is found, so a wrong root type is
      // reported as ClassCastException.
      return new PopupAppCallBinding((ConstraintLayout) rootView, bg, flUsClose, flUsMute, ivUsClose,
          ivUsCrown, ivUsHead, ivUsMute, ivUsSex, tvUsIngCount, tvUsName);
    }
    // For example, if iv_us_crown is the only absent view, the four lookups before it succeed, id
    // holds R.id.iv_us_crown, and the message ends in id/iv_us_crown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
