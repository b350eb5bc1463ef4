/*
 * Binds view_live_anchor_function_guide, a RelativeLayout root with two ImageViews, vGuideBg and
 * vGuideHand. Besides the inflate path, ViewLiveAnchorBinding calls bind directly on its
 * v_guide_view child, so these checks also run every time the anchor layout is bound.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewLiveAnchorFunctionGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView vGuideBg;

  @NonNull
  public final ImageView vGuideHand;

  private ViewLiveAnchorFunctionGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView vGuideBg, @NonNull ImageView vGuideHand) {
    this.rootView = rootView;
    this.vGuideBg = vGuideBg;
    this.vGuideHand = vGuideHand;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveAnchorFunctionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveAnchorFunctionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflation, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_live_anchor_function_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveAnchorFunctionGuideBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id names the current lookup, so a break leaves it pointing at the view that could not be
    // found.
    missingId: {
      id = R.id.v_guide_bg;
      ImageView vGuideBg = rootView.findViewById(id);
      if (vGuideBg == null) {
        break missingId;
      }

      id = R.id.v_guide_hand;
      ImageView vGuideHand = rootView.findViewById(id);
      if (vGuideHand == null) {
        break missingId;
      }

      // When called from ViewLiveAnchorBinding, the v_guide_view view itself must be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new ViewLiveAnchorFunctionGuideBinding((RelativeLayout) rootView, vGuideBg, vGuideHand);
    }
    // Example: if v_guide_bg is found but v_guide_hand is not, id holds R.id.v_guide_hand, and the
    // exception message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
