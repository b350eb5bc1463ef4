/*
 * Gives typed access to the views of the item_search_device layout under a LinearLayout root. It
 * holds two RelativeLayouts (connectLayout and unConnectLayout), an icon, a name, a progress bar
 * and the root again as a field. inflate delegates to bind. bind resolves five children by id in
 * order and throws a NullPointerException naming the first missing one. Nothing here chooses which
 * of the two RelativeLayouts is shown; both must exist in the layout.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Required like unConnectLayout: bind fails if either id is absent, so both must stay in the
   * layout.
   */
  @NonNull
  public final RelativeLayout connectLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * The root again, identical to what getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout unConnectLayout;

  private ItemSearchDeviceBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout connectLayout, @NonNull ImageView icon, @NonNull TextView name,
      @NonNull ProgressBar progressBar1, @NonNull LinearLayout rootView,
      @NonNull RelativeLayout unConnectLayout) {
    this.rootView_ = rootView_;
    this.connectLayout = connectLayout;
    this.icon = icon;
    this.name = name;
    this.progressBar1 = progressBar1;
    this.rootView = rootView;
    this.unConnectLayout = unConnectLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot is false so bind always gets the layout
    // root.
    View root = inflater.inflate(R.layout.item_search_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View rootView) {
    // Each missing view leaves the block with its id for the error message.
    int id;
    // Lookup order is connectLayout, icon, name, progressBar1, unConnectLayout, and the error
    // names the first null in that order.
    missingId: {
      id = R.id.connectLayout;
      RelativeLayout connectLayout = rootView.findViewById(R.id.connectLayout);
      if (connectLayout == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = rootView.findViewById(R.id.progressBar1);
      if (progressBar1 == null) {
        break missingId;
      }

      // Taken between lookups without changing id. id still holds R.id.progressBar1 here, but it
      // is reassigned before the next break. The cast fails with ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.unConnectLayout;
      RelativeLayout unConnectLayout = rootView.findViewById(R.id.unConnectLayout);
      if (unConnectLayout == null) {
        break missingId;
      }

      // The root is passed twice, once as the value returned by getRoot() and once as the public
      // rootView field.
      return new ItemSearchDeviceBinding((LinearLayout) rootView, connectLayout, icon, name,
          progressBar1, rootLayout, unConnectLayout);
    }
    // id is the last value set before the break, which is the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
