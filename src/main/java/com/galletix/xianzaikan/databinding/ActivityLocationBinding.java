/*
 * Maps the activity_location layout, under a RelativeLayout root, to typed fields: a MapView, two
 * ImageViews, a TextView, several layouts, an EditText, two refresh views and a nested title
 * binding. bind checks eleven ids in a fixed order and stops at the first one not found. The last
 * of them, top, is found as a plain View and handed to ViewTitleBinding.bind, so the top field
 * holds a second binding object instead of a view. inflate only builds the tree and delegates to
 * bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;
import com.tencent.tencentmap.mapsdk.map.MapView;

public final class ActivityLocationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final ImageView locationMarker;

  @NonNull
  public final MapView map;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final CommonRefreshView refreshViewSearch;

  @NonNull
  public final LinearLayout searchGroup;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RelativeLayout searchResultGroup;

  @NonNull
  public final ViewTitleBinding top;

  private ActivityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnMyLocation, @NonNull TextView btnSend, @NonNull RelativeLayout center,
      @NonNull ImageView locationMarker, @NonNull MapView map,
      @NonNull CommonRefreshView refreshView, @NonNull CommonRefreshView refreshViewSearch,
      @NonNull LinearLayout searchGroup, @NonNull EditText searchInput,
      @NonNull RelativeLayout searchResultGroup, @NonNull ViewTitleBinding top) {
    this.rootView = rootView;
    this.btnMyLocation = btnMyLocation;
    this.btnSend = btnSend;
    this.center = center;
    this.locationMarker = locationMarker;
    this.map = map;
    this.refreshView = refreshView;
    this.refreshViewSearch = refreshViewSearch;
    this.searchGroup = searchGroup;
    this.searchInput = searchInput;
    this.searchResultGroup = searchResultGroup;
    this.top = top;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the root manually below keeps attachment under the caller's
    // flag; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    // id always names the lookup being attempted. When a null is found and the labeled block is
    // left, the code after it can resolve that id to a resource name.
    int id;
    missingId: {
      id = R.id.btn_my_location;
      ImageView btnMyLocation = rootView.findViewById(id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_send;
      TextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.center;
      RelativeLayout center = rootView.findViewById(id);
      if (center == null) {
        break missingId;
      }

      id = R.id.location_marker;
      ImageView locationMarker = rootView.findViewById(id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.map;
      // This class only finds and stores the MapView; like every other view it must be present or
      // bind throws with the map id.
      MapView map = rootView.findViewById(id);
      if (map == null) {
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

      id = R.id.search_group;
      LinearLayout searchGroup = rootView.findViewById(id);
      if (searchGroup == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_result_group;
      RelativeLayout searchResultGroup = rootView.findViewById(id);
      if (searchResultGroup == null) {
        break missingId;
      }

      id = R.id.top;
      // The title area is fetched as a plain View because only its presence is checked here; the
      // next step passes it to ViewTitleBinding.bind.
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // This call runs after the null check on top and is not caught, so anything it throws leaves
      // this method directly rather than through the missing-id message below.
      ViewTitleBinding binding_top = ViewTitleBinding.bind(top);

      // The constructor receives the nested binding, not the View found above, so the top field is
      // a ViewTitleBinding.
      return new ActivityLocationBinding((RelativeLayout) rootView, btnMyLocation, btnSend, center,
          locationMarker, map, refreshView, refreshViewSearch, searchGroup, searchInput,
          searchResultGroup, binding_top);
    }
    // The message names the first absent view, for example "Missing required view with ID:
    // com.galletix.xianzaikan:id/map".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
