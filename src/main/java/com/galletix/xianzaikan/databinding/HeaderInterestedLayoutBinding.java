/*
 * Binds the header_interested_layout tree, whose LinearLayout root holds two text views, an inner
 * layout, a RecyclerView and an included layout. inflate builds the tree and passes the root to
 * bind. bind finds each child by id in order and wraps the included vEmpty view in its own
 * EmptyHomeFollowLayoutBinding. Only after all of that does it construct the instance. The first
 * absent id throws a NullPointerException naming it.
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

public final class HeaderInterestedLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vChange;

  /**
   * A nested binding rather than a view: its children are reached through its own fields, and its
   * root through vEmpty.getRoot().
   */
  @NonNull
  public final EmptyHomeFollowLayoutBinding vEmpty;

  @NonNull
  public final LinearLayout vInterestLayout;

  @NonNull
  public final RecyclerView vInterestRecyclerView;

  @NonNull
  public final TextView vInterestTitle;

  /**
   * The same object as rootView, because bind passes the cast root for both, so getRoot() and
   * vRootView can be used interchangeably.
   */
  @NonNull
  public final LinearLayout vRootView;

  private HeaderInterestedLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView vChange,
      @NonNull EmptyHomeFollowLayoutBinding vEmpty, @NonNull LinearLayout vInterestLayout,
      @NonNull RecyclerView vInterestRecyclerView, @NonNull TextView vInterestTitle,
      @NonNull LinearLayout vRootView) {
    this.rootView = rootView;
    this.vChange = vChange;
    this.vEmpty = vEmpty;
    this.vInterestLayout = vInterestLayout;
    this.vInterestRecyclerView = vInterestRecyclerView;
    this.vInterestTitle = vInterestTitle;
    this.vRootView = vRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderInterestedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderInterestedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters. A true attachToParent requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.header_interested_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderInterestedLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup, so a break leaves it naming the view that was not
    // found. For example, a layout lacking vInterestTitle passes the first four lookups and
    // reaches the throw with id equal to R.id.vInterestTitle.
    missingId: {
      id = R.id.vChange;
      TextView vChange = rootView.findViewById(id);
      if (vChange == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      View vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }
      // The included root must be found before it is wrapped. Any exception raised by the nested
      // bind propagates out of this method and does not go through the missing-id message below.
      EmptyHomeFollowLayoutBinding binding_vEmpty = EmptyHomeFollowLayoutBinding.bind(vEmpty);

      id = R.id.vInterestLayout;
      LinearLayout vInterestLayout = rootView.findViewById(id);
      if (vInterestLayout == null) {
        break missingId;
      }

      id = R.id.vInterestRecyclerView;
      RecyclerView vInterestRecyclerView = rootView.findViewById(id);
      if (vInterestRecyclerView == null) {
        break missingId;
      }

      id = R.id.vInterestTitle;
      TextView vInterestTitle = rootView.findViewById(id);
      if (vInterestTitle == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      LinearLayout vRootView = (LinearLayout) rootView;

      return new HeaderInterestedLayoutBinding((LinearLayout) rootView, vChange, binding_vEmpty,
          vInterestLayout, vInterestRecyclerView, vInterestTitle, vRootView);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
