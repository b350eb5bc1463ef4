/*
 * Wraps the views of the activity_cache_teleplay layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload creates the layout and hands the new root
 * to bind. bind looks up each required child by ID in a fixed order and builds the instance only
 * when all five are found. The fields are final and set once in the private constructor, so a
 * binding always reflects the view tree it was built from.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivityCacheTeleplayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCacheAll;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final TextView vSeeCache;

  @NonNull
  public final TextView vSharpness;

  @NonNull
  public final TextView vSpace;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityCacheTeleplayBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vCacheAll, @NonNull RecyclerView vRecycler, @NonNull TextView vSeeCache,
      @NonNull TextView vSharpness, @NonNull TextView vSpace) {
    this.rootView = rootView;
    this.vCacheAll = vCacheAll;
    this.vRecycler = vRecycler;
    this.vSeeCache = vSeeCache;
    this.vSharpness = vSharpness;
    this.vSpace = vSpace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCacheTeleplayBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached: there is no parent, and the root is left for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCacheTeleplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and attachment is done by hand below, so the parent here only
    // supplies layout params. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cache_teleplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCacheTeleplayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.vCacheAll;
      TextView vCacheAll = rootView.findViewById(id);
      if (vCacheAll == null) {
        break missingId;
      }

      id = R.id.vRecycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.vSeeCache;
      TextView vSeeCache = rootView.findViewById(id);
      if (vSeeCache == null) {
        break missingId;
      }

      id = R.id.vSharpness;
      TextView vSharpness = rootView.findViewById(id);
      if (vSharpness == null) {
        break missingId;
      }

      id = R.id.vSpace;
      TextView vSpace = rootView.findViewById(id);
      if (vSpace == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCacheTeleplayBinding((LinearLayout) rootView, vCacheAll, vRecycler,
          vSeeCache, vSharpness, vSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
