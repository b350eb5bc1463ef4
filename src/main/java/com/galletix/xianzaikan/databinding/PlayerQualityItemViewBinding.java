/*
 * Binds the player_quality_item_view layout, a RelativeLayout with one TextView and one ImageView,
 * to typed fields. inflate builds the tree and hands the root to bind, which finds tv_quality and
 * then vSelect and constructs the binding only when both exist; otherwise it throws a
 * NullPointerException naming the missing ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PlayerQualityItemViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvQuality;

  @NonNull
  public final ImageView vSelect;

  private PlayerQualityItemViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvQuality, @NonNull ImageView vSelect) {
    this.rootView = rootView;
    this.tvQuality = tvQuality;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerQualityItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerQualityItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the value returned is the new root, not the parent. Any requested
    // attachment is done afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.player_quality_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerQualityItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If tv_quality is missing, the block exits with id still set to R.id.tv_quality, so vSelect
    // is never searched and the message names tv_quality.
    missingId: {
      id = R.id.tv_quality;
      TextView tvQuality = rootView.findViewById(id);
      if (tvQuality == null) {
        break missingId;
      }

      id = R.id.vSelect;
      ImageView vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root of another type fails here
      // with ClassCastException.
      return new PlayerQualityItemViewBinding((RelativeLayout) rootView, tvQuality, vSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
