/*
 * Binds the three required children of view_link_mic_play_ksy (btnCloseLinkMic, a loading
 * ProgressBar and a KSYTextureView) to fields under a RelativeLayout root. Both inflate overloads
 * end in bind, which looks up the ids in a fixed order and throws on the first one it can't find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ksyun.media.player.KSYTextureView;

public final class ViewLinkMicPlayKsyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseLinkMic;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final KSYTextureView videoView;

  private ViewLinkMicPlayKsyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseLinkMic, @NonNull ProgressBar loading,
      @NonNull KSYTextureView videoView) {
    this.rootView = rootView;
    this.btnCloseLinkMic = btnCloseLinkMic;
    this.loading = loading;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLinkMicPlayKsyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLinkMicPlayKsyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView after inflation, not by the inflater, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_link_mic_play_ksy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLinkMicPlayKsyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the view currently being looked up, so breaking out leaves the missing
    // view's id for the error message.
    missingId: {
      id = R.id.btn_close_link_mic;
      ImageView btnCloseLinkMic = rootView.findViewById(id);
      if (btnCloseLinkMic == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.video_view;
      KSYTextureView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a RelativeLayout.
      return new ViewLinkMicPlayKsyBinding((RelativeLayout) rootView, btnCloseLinkMic, loading,
          videoView);
    }
    // Example: a tree that has btn_close_link_mic and loading but no video_view leaves id at
    // R.id.video_view, so the NullPointerException names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
