/*
 * Gives typed access to the required views of the act_search_device layout, whose root is a
 * ConstraintLayout. Both inflate methods build the tree and hand its root to bind. bind finds each
 * child by ID, wraps the title bar subtree in an ItemTitleBarBinding, and returns a holder of
 * final references. The first child that cannot be found stops binding with a NullPointerException
 * that names its ID.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextView curWifiHint;

  @NonNull
  public final TextView deviceWifi;

  /**
   * Same object as rootView_, because bind stores the one root it receives in both fields.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchResult;

  @NonNull
  public final TextView searchResultStatus;

  @NonNull
  public final ItemTitleBarBinding titleBar;

  private ActSearchDeviceBinding(@NonNull ConstraintLayout rootView_,
      @NonNull TextView curWifiHint, @NonNull TextView deviceWifi,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView searchResult,
      @NonNull TextView searchResultStatus, @NonNull ItemTitleBarBinding titleBar) {
    this.rootView_ = rootView_;
    this.curWifiHint = curWifiHint;
    this.deviceWifi = deviceWifi;
    this.rootView = rootView;
    this.searchResult = searchResult;
    this.searchResultStatus = searchResultStatus;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching is done below, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSearchDeviceBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each break skips the return with id still set to the lookup that failed, and the lines after
    // the block report that ID.
    missingId: {
      id = R.id.cur_wifi_hint;
      TextView curWifiHint = rootView.findViewById(id);
      if (curWifiHint == null) {
        break missingId;
      }

      id = R.id.device_wifi;
      TextView deviceWifi = rootView.findViewById(id);
      if (deviceWifi == null) {
        break missingId;
      }

      // The root is cast here, after two lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once both TextViews have been found.
      ConstraintLayout rootView0 = (ConstraintLayout) rootView;

      id = R.id.search_result;
      RecyclerView searchResult = rootView.findViewById(id);
      if (searchResult == null) {
        break missingId;
      }

      id = R.id.search_result_status;
      TextView searchResultStatus = rootView.findViewById(id);
      if (searchResultStatus == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_titleBar = ItemTitleBarBinding.bind(titleBar);

      return new ActSearchDeviceBinding((ConstraintLayout) rootView, curWifiHint, deviceWifi,
          rootView0, searchResult, searchResultStatus, binding_titleBar);
    }
    // getResourceName yields the full package:type/entry name, so a missing search_result is
    // reported by its id entry rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
