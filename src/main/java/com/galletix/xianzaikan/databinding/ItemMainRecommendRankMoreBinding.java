/*
 * Gives typed access to the two text views of the item_main_recommend_rank_more layout and to its
 * RelativeLayout root. The class has the same fields and lookup order as
 * ItemMainRecommendRankBinding but inflates a different layout, so the two bindings cannot be
 * swapped. Inflation always ends in bind, which throws on the first missing view instead of
 * returning a partial binding.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMainRecommendRankMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vNum;

  /**
   * Private; bind is the only caller, after both lookups have succeeded.
   */
  private ItemMainRecommendRankMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView vContent, @NonNull TextView vNum) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vNum = vNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRecommendRankMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is created without a parent, so no LayoutParams come from the root's layout_
    // attributes and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRecommendRankMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams while returning
    // the item root; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_main_recommend_rank_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRecommendRankMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vNum;
      TextView vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      // Succeeds only when the root is a RelativeLayout; any other root type throws
      // ClassCastException rather than the missing-view error.
      return new ItemMainRecommendRankMoreBinding((RelativeLayout) rootView, vContent, vNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name follows lookup order, so vContent is reported before vNum when both are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
