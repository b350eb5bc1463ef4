/*
 * Binds the fra_app_playlist layout, whose root is a LinearLayout, to typed fields for its
 * buttons, scroll container, empty-state view and swipeable list. Either inflate overload inflates
 * the layout and passes the root to bind. bind looks up each required ID and throws, naming the
 * first one missing; otherwise it builds the binding through the private constructor.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class FraAppPlaylistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomLayoutView;

  @NonNull
  public final Button btnAddMovie;

  @NonNull
  public final Button btnInviteUser;

  @NonNull
  public final NestedScrollView contentView;

  @NonNull
  public final LinearLayout emptyView;

  /**
   * Holds the root view itself, so this field and getRoot give the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout playListViewLayout;

  @NonNull
  public final SwipeRecyclerView rvPlayList;

  private FraAppPlaylistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomLayoutView, @NonNull Button btnAddMovie,
      @NonNull Button btnInviteUser, @NonNull NestedScrollView contentView,
      @NonNull LinearLayout emptyView, @NonNull LinearLayout playListViewLayout,
      @NonNull SwipeRecyclerView rvPlayList) {
    this.rootView = rootView;
    this.bottomLayoutView = bottomLayoutView;
    this.btnAddMovie = btnAddMovie;
    this.btnInviteUser = btnInviteUser;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.playListViewLayout = playListViewLayout;
    this.rvPlayList = rvPlayList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FraAppPlaylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FraAppPlaylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root rather than the parent. A
    // given parent only supplies LayoutParams, and addView below does the attaching, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fra_app_playlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FraAppPlaylistBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks to the throw after the block, with id left on the ID that failed;
    // lookups stop at the first missing view.
    missingId: {
      id = R.id.bottomLayoutView;
      LinearLayout bottomLayoutView = rootView.findViewById(R.id.bottomLayoutView);
      if (bottomLayoutView == null) {
        break missingId;
      }

      id = R.id.btn_add_movie;
      Button btnAddMovie = rootView.findViewById(R.id.btn_add_movie);
      if (btnAddMovie == null) {
        break missingId;
      }

      id = R.id.btn_invite_user;
      Button btnInviteUser = rootView.findViewById(R.id.btn_invite_user);
      if (btnInviteUser == null) {
        break missingId;
      }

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

      // The root fills this field with no lookup; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      LinearLayout playListViewLayout = (LinearLayout) rootView;

      id = R.id.rv_play_list;
      SwipeRecyclerView rvPlayList = rootView.findViewById(R.id.rv_play_list);
      if (rvPlayList == null) {
        break missingId;
      }

      return new FraAppPlaylistBinding((LinearLayout) rootView, bottomLayoutView, btnAddMovie,
          btnInviteUser, contentView, emptyView, playListViewLayout, rvPlayList);
    }
    // Reached only when a lookup returned null; it resolves that ID to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
