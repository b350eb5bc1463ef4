/*
 * Binds the fra_app_warm_playlist layout to three typed fields, a scroll container, an empty-state
 * view and a plain RecyclerView list, and exposes the LinearLayout root through getRoot. The
 * inflate overloads inflate the layout and hand the root to bind, which finds each ID in turn and
 * throws, naming the first one absent.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class FraAppWarmPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final RecyclerView rvPlayList;

  private FraAppWarmPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView contentView, @NonNull LinearLayout emptyView,
      @NonNull RecyclerView rvPlayList) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.rvPlayList = rvPlayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraAppWarmPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraAppWarmPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, which bind requires. A given
    // parent only shapes LayoutParams until addView attaches the root.
    View root = inflater.inflate(R.layout.fra_app_warm_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraAppWarmPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the exception after the block names the view that was
    // missing; the three lookups stop at the first null.
    missingId: {
      id = R.id.content_view;
      NestedScrollView contentView = rootView.findViewById(R.id.content_view);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.empty_view;
      LinearLayout emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.rv_play_list;
      RecyclerView rvPlayList = rootView.findViewById(R.id.rv_play_list);
      if (rvPlayList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top element is another type fails
      // with ClassCastException only after all three lookups succeed.
      return new FraAppWarmPlaylistBinding((LinearLayout) rootView, contentView, emptyView,
          rvPlayList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
