/*
 * Binds the goods-adding screen's layout. inflate builds R.layout.activity_video_goods_add, and
 * bind resolves a text field and two refresh views by ID, throwing when any is absent. The found
 * views are stored with the LinearLayout root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;

public final class ActivityVideoGoodsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final CommonRefreshView refreshViewSearch;

  private ActivityVideoGoodsAddBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
      @NonNull CommonRefreshView refreshView, @NonNull CommonRefreshView refreshViewSearch) {
    this.rootView = rootView;
    this.edit = edit;
    this.refreshView = refreshView;
    this.refreshViewSearch = refreshViewSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflated root, not the parent, comes back and is passed
    // to bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_video_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoGoodsAddBinding bind(@NonNull View rootView) {
    int id;
    // Checks run edit, refreshView, refreshView_search; the first one missing ends the block with
    // id still holding its ID.
    missingId: {
      id = R.id.edit;
      EditText edit = (EditText) rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = (CommonRefreshView) rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.refreshView_search;
      // Both refresh views share one class, so the casts cannot tell them apart; only the IDs
      // decide which field gets which view.
      CommonRefreshView refreshViewSearch = (CommonRefreshView) rootView.findViewById(id);
      if (refreshViewSearch == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityVideoGoodsAddBinding((LinearLayout) rootView, edit, refreshView,
          refreshViewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
