/*
 * Binds the music-category layout. inflate builds R.layout.view_video_music_class, and bind finds
 * the close button, header group, refresh list and title by id, in that order. The first one
 * absent aborts with a NullPointerException carrying its resource name, so a binding is only
 * returned with all four children set. The root FrameLayout is kept privately and exposed by
 * getRoot.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.common.custom.CommonRefreshView;

public final class ViewVideoMusicClassBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RelativeLayout group1;

  @NonNull
  public final CommonRefreshView refreshView;

  @NonNull
  public final TextView title;

  private ViewVideoMusicClassBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull RelativeLayout group1, @NonNull CommonRefreshView refreshView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.group1 = group1;
    this.refreshView = refreshView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoMusicClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoMusicClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params suited to that parent,
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.view_video_music_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoMusicClassBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Ids shared with other bindings, such as btn_close, group_1 and refreshView, are searched
    // only under this root, so they resolve to this layout's own views.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.group_1;
      RelativeLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.refreshView;
      CommonRefreshView refreshView = rootView.findViewById(id);
      if (refreshView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here and nowhere earlier, so a root of another type fails
      // only after all four lookups succeed.
      return new ViewVideoMusicClassBinding((FrameLayout) rootView, btnClose, group1, refreshView,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
