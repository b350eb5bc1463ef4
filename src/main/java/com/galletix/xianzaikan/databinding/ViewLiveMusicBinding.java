/*
 * Binds the view_live_music layout, exposing an end button, a LrcTextView and a time label beside
 * the RelativeLayout root. Both inflate overloads end in bind. bind resolves btn_end, lrc and time
 * in that order and stops at the first missing one, throwing a NullPointerException with its
 * resource name.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.live.live.music.LrcTextView;

public final class ViewLiveMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEnd;

  /**
   * Typed as LrcTextView, so the view with id lrc in the layout must be that class or a subclass.
   * Otherwise the assignment from findViewById's generic return throws ClassCastException.
   */
  @NonNull
  public final LrcTextView lrc;

  @NonNull
  public final TextView time;

  private ViewLiveMusicBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnEnd,
      @NonNull LrcTextView lrc, @NonNull TextView time) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.lrc = lrc;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument inflate with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_live_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveMusicBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.btn_end;
      TextView btnEnd = rootView.findViewById(id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.lrc;
      LrcTextView lrc = rootView.findViewById(id);
      if (lrc == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a RelativeLayout for this
      // cast to succeed.
      return new ViewLiveMusicBinding((RelativeLayout) rootView, btnEnd, lrc, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
