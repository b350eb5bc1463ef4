/*
 * Binds the activity_select_topic layout to six views: cancel text, close image, new-topic row and
 * its title, a RecyclerView and a search EditText. inflate builds the tree from the layout and
 * hands its root to bind, and bind can also wrap an existing tree. The lookups run in the order of
 * the fields, the first failure throws with that ID's name, and a returned binding therefore has
 * all six views set.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActivitySelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vCancel;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final LinearLayout vNewTopicLayout;

  @NonNull
  public final TextView vNewTopicTitle;

  @NonNull
  public final RecyclerView vRecyclerView;

  @NonNull
  public final EditText vSearch;

  private ActivitySelectTopicBinding(@NonNull LinearLayout rootView, @NonNull TextView vCancel,
      @NonNull ImageView vClose, @NonNull LinearLayout vNewTopicLayout,
      @NonNull TextView vNewTopicTitle, @NonNull RecyclerView vRecyclerView,
      @NonNull EditText vSearch) {
    this.rootView = rootView;
    this.vCancel = vCancel;
    this.vClose = vClose;
    this.vNewTopicLayout = vNewTopicLayout;
    this.vNewTopicTitle = vNewTopicTitle;
    this.vRecyclerView = vRecyclerView;
    this.vSearch = vSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root instead of parent, which the
    // LinearLayout cast in bind depends on; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTopicBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // Each step assigns id before the lookup, so whichever lookup fails first, id names that exact
    // view when control breaks out of the block.
    missingId: {
      id = R.id.vCancel;
      TextView vCancel = rootView.findViewById(id);
      if (vCancel == null) {
        break missingId;
      }

      id = R.id.vClose;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.vNewTopicLayout;
      LinearLayout vNewTopicLayout = rootView.findViewById(id);
      if (vNewTopicLayout == null) {
        break missingId;
      }

      id = R.id.vNewTopicTitle;
      TextView vNewTopicTitle = rootView.findViewById(id);
      if (vNewTopicTitle == null) {
        break missingId;
      }

      id = R.id.vRecyclerView;
      RecyclerView vRecyclerView = rootView.findViewById(id);
      if (vRecyclerView == null) {
        break missingId;
      }

      id = R.id.vSearch;
      EditText vSearch = rootView.findViewById(id);
      if (vSearch == null) {
        break missingId;
      }

      // All six lookups succeeded by this point; the root must still be a LinearLayout, or this
      // cast throws ClassCastException.
      return new ActivitySelectTopicBinding((LinearLayout) rootView, vCancel, vClose, vNewTopicLayout,
          vNewTopicTitle, vRecyclerView, vSearch);
    }
    // For example, a tree that has vCancel, vClose and vNewTopicLayout but no vNewTopicTitle
    // reports vNewTopicTitle, and the later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
