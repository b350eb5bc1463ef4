/*
 * Binds the player_quality_popup_view layout, a RelativeLayout holding a ListView and a TextView,
 * to typed fields. inflate builds the view tree and passes its root to bind. bind resolves both
 * children and constructs the binding only if neither lookup returns null; a missing child ends in
 * a NullPointerException carrying its resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PlayerQualityPopupViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lvQuality;

  @NonNull
  public final TextView tvTitle;

  private PlayerQualityPopupViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lvQuality, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.lvQuality = lvQuality;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerQualityPopupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root pick up LayoutParams suited to that container, while
    // attachToRoot false keeps the inflated root, not the parent, as the value handed to bind.
    View root = inflater.inflate(R.layout.player_quality_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerQualityPopupViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is lv_quality, then tv_title. When both are absent only lv_quality is
    // reported, because the first null breaks out before the second search runs.
    missingId: {
      id = R.id.lv_quality;
      ListView lvQuality = rootView.findViewById(id);
      if (lvQuality == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PlayerQualityPopupViewBinding((RelativeLayout) rootView, lvQuality, tvTitle);
    }
    // Converts the ID left in id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
