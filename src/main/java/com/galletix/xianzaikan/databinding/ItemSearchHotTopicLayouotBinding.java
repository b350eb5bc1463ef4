/*
 * Binds the three TextViews of the item_search_hot_topic_layouot layout, whose root is a
 * LinearLayout, to final fields so callers reach them without repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind resolves every child by ID and then
 * calls the private constructor. bind can also be called on its own for a view already inflated
 * from the same layout, and the resulting object holds no state beyond these references.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemSearchHotTopicLayouotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final TextView vHotCount;

  @NonNull
  public final TextView vNum;

  private ItemSearchHotTopicLayouotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vContent, @NonNull TextView vHotCount, @NonNull TextView vNum) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vHotCount = vHotCount;
    this.vNum = vNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotTopicLayouotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotTopicLayouotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build layout params
    // from it, while attaching is left to the flag below. When attachToParent is true the parent
    // must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_search_hot_topic_layouot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotTopicLayouotBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Any break skips the return and lands on the code after the block, with id still holding the
    // ID that failed. For example, if vHotCount and vNum are both absent, only vHotCount is
    // reported, because it is checked first.
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vHotCount;
      TextView vHotCount = rootView.findViewById(id);
      if (vHotCount == null) {
        break missingId;
      }

      id = R.id.vNum;
      TextView vNum = rootView.findViewById(id);
      if (vNum == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new ItemSearchHotTopicLayouotBinding((LinearLayout) rootView, vContent, vHotCount,
          vNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
