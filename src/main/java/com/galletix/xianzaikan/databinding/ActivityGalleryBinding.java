/*
 * Binds the activity_gallery layout to five children under a LinearLayout root: a bottom
 * FrameLayout, a download RTextView, a RecyclerView, a SmartRefreshLayout and a select TextView.
 * inflate creates the tree and passes it to bind. bind resolves the ids in a fixed order and stops
 * at the first absent one, reporting it by resource name. The references are final once the
 * private constructor has run.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout vBottomLayout;

  @NonNull
  public final RTextView vDownLoad;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final SmartRefreshLayout vRefresh;

  @NonNull
  public final TextView vSelectPic;

  private ActivityGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout vBottomLayout, @NonNull RTextView vDownLoad,
      @NonNull RecyclerView vRecyclerView, @NonNull SmartRefreshLayout vRefresh,
      @NonNull TextView vSelectPic) {
    this.rootView = rootView;
    this.vBottomLayout = vBottomLayout;
    this.vDownLoad = vDownLoad;
    this.vRecyclerView = vRecyclerView;
    this.vRefresh = vRefresh;
    this.vSelectPic = vSelectPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the layout root instead of parent, so bind searches the layout's own
    // tree; attachToParent true then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the missing view. If
      // v_bottom_layout is absent, none of the other four ids is checked.
      id = R.id.v_bottom_layout;
      FrameLayout vBottomLayout = rootView.findViewById(id);
      if (vBottomLayout == null) {
        break missingId;
      }

      id = R.id.v_down_load;
      // findViewById casts to the assigned type; a view under v_down_load that is not an RTextView
      // throws ClassCastException here.
      RTextView vDownLoad = rootView.findViewById(id);
      if (vDownLoad == null) {
        break missingId;
      }

      id = R.id.v_recycler_view;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_refresh;
      SmartRefreshLayout vRefresh = rootView.findViewById(id);
      if (vRefresh == null) {
        break missingId;
      }

      id = R.id.v_select_pic;
      // v_select_pic is checked last, so it is reported missing only when the other four were
      // found.
      TextView vSelectPic = rootView.findViewById(id);
      if (vSelectPic == null) {
        break missingId;
      }

      // Reached only with all five views found; the root cast throws if the top view is not a
      // LinearLayout.
      return new ActivityGalleryBinding((LinearLayout) rootView, vBottomLayout, vDownLoad,
          vRecyclerView, vRefresh, vSelectPic);
    }
    // getResourceName turns the id into a name in the form package:type/entry for the message; it
    // throws instead if the id is not defined in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
