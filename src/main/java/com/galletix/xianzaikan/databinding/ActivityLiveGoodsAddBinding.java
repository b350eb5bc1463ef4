/*
 * Holds typed references to the edit field and the two refresh views of the
 * activity_live_goods_add layout, whose root must be a LinearLayout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks each child up by id in a fixed order and
 * either returns a binding with every reference set or throws naming the first id it could not
 * find. The references are final and are set once in the private constructor.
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

public final class ActivityLiveGoodsAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edit;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final CommonRefreshView refreshViewSearch;

  private ActivityLiveGoodsAddBinding(@NonNull LinearLayout rootView, @NonNull EditText edit,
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
  public static ActivityLiveGoodsAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveGoodsAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout parameters
    // for the root. Attaching is done separately by addView, so a true flag with a null parent
    // fails at that call.
    View root = inflater.inflate(R.layout.activity_live_goods_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveGoodsAddBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, it still
    // holds the id that failed. Lookups run in the order edit, refreshView, refreshView_search, so
    // only the first absent one is reported.
    int id;
    missingId: {
      id = R.id.edit;
      EditText edit = rootView.findViewById(id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.refreshView_search;
      CommonRefreshView refreshViewSearch = rootView.findViewById(id);
      if (refreshViewSearch == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // rather than the missing-view error.
      return new ActivityLiveGoodsAddBinding((LinearLayout) rootView, edit, refreshView,
          refreshViewSearch);
    }
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.galletix.xianzaikan:id/edit".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
