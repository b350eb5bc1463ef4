/*
 * Binds the item_holer_title_layout tree, whose RelativeLayout root holds a title TextView and a
 * RelativeLayout that contains a further TextView. It exposes the root a second time as
 * titleLayout. inflate builds the tree and calls bind. bind looks up the three children by ID and
 * fails with NullPointerException on the first one that is absent.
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

public final class ItemHolerTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout selectMoreLayout;

  @NonNull
  public final TextView selectMoreText;

  @NonNull
  public final RelativeLayout titleLayout;

  private ItemHolerTitleLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemTitle, @NonNull RelativeLayout selectMoreLayout,
      @NonNull TextView selectMoreText, @NonNull RelativeLayout titleLayout) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
    this.selectMoreLayout = selectMoreLayout;
    this.selectMoreText = selectMoreText;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolerTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation. When attachToParent is true, the root is added
    // afterwards through addView, so a null parent then throws.
    View root = inflater.inflate(R.layout.item_holer_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolerTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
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

      // The title layout is the root view itself.
      RelativeLayout titleLayout = (RelativeLayout) rootView;

      // titleLayout and rootView are the same object, so anything done through either field acts
      // on the root. The root is never looked up by ID, so it can never be reported as missing. A
      // root that is not a RelativeLayout fails at the cast instead.
      return new ItemHolerTitleLayoutBinding((RelativeLayout) rootView, itemTitle, selectMoreLayout,
          selectMoreText, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id is the last ID assigned before the break, which is one of the three looked-up children.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
