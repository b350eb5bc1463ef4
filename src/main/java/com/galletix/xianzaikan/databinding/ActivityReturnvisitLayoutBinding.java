/*
 * Binds the activity_returnvisit_layout layout, whose only required child is an XRecyclerView from
 * the jcodecraeer library. inflate builds the tree and hands it to bind; bind can also wrap a tree
 * that already exists. The binding is created only when that list view is found under a
 * LinearLayout root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityReturnvisitLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView recyclerView;

  private ActivityReturnvisitLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnvisitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnvisitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the layout root, then adds that root to
    // parent only when the caller asked for it.
    View root = inflater.inflate(R.layout.activity_returnvisit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnvisitLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.recyclerView;
      XRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The constructor is reached only after the lookup succeeds; a non-LinearLayout root throws
      // ClassCastException on this cast.
      return new ActivityReturnvisitLayoutBinding((LinearLayout) rootView, recyclerView);
    }
    // This line is reached only through the break, so id is R.id.recyclerView and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
