/*
 * Binds the music-picker layout. inflate builds R.layout.view_video_music under an optional
 * parent, and bind resolves thirteen child views by id. bind stops at the first absent view with a
 * NullPointerException that names it, so a returned binding never holds a null field. The root
 * FrameLayout is both the private rootView and the public root field, and it is taken from the
 * argument rather than searched. Once built, the binding holds only final references, and callers
 * reach the radio buttons, text input and recycler view through them.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewVideoMusicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final RadioButton btnFavorite;

  @NonNull
  public final RadioButton btnHot;

  @NonNull
  public final FrameLayout container1;

  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final RelativeLayout group;

  @NonNull
  public final RelativeLayout group1;

  @NonNull
  public final LinearLayout group2;

  @NonNull
  public final RadioGroup group3;

  @NonNull
  public final EditText input;

  /**
   * Typed as plain View, so any widget class declared for this id in the layout is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView musicClassRecyclerView;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView titleView;

  private ViewVideoMusicBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull RadioButton btnFavorite, @NonNull RadioButton btnHot,
      @NonNull FrameLayout container1, @NonNull FrameLayout container2,
      @NonNull RelativeLayout group, @NonNull RelativeLayout group1, @NonNull LinearLayout group2,
      @NonNull RadioGroup group3, @NonNull EditText input, @NonNull View line,
      @NonNull RecyclerView musicClassRecyclerView, @NonNull FrameLayout root,
      @NonNull TextView titleView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFavorite = btnFavorite;
    this.btnHot = btnHot;
    this.container1 = container1;
    this.container2 = container2;
    this.group = group;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.input = input;
    this.line = line;
    this.musicClassRecyclerView = musicClassRecyclerView;
    this.root = root;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add the result to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching with it would make the inflater return
    // the parent instead of the layout root. Attaching, when asked, happens through addView, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.view_video_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoMusicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Example: if group_2 is absent, the lookups from btn_close through group_1 succeed. id is
    // then set to R.id.group_2, the lookup returns null, and the break skips the constructor and
    // goes to the throw below.
    missingId: {
      id = R.id.btn_close;
      // The generic findViewById result is cast at this assignment. If the layout declares an
      // incompatible class for an id, a ClassCastException is thrown here rather than the
      // missing-view error.
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_favorite;
      RadioButton btnFavorite = rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.btn_hot;
      RadioButton btnHot = rootView.findViewById(id);
      if (btnHot == null) {
        break missingId;
      }

      id = R.id.container_1;
      FrameLayout container1 = rootView.findViewById(id);
      if (container1 == null) {
        break missingId;
      }

      id = R.id.container_2;
      FrameLayout container2 = rootView.findViewById(id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.group;
      RelativeLayout group = rootView.findViewById(id);
      if (group == null) {
        break missingId;
      }

      id = R.id.group_1;
      RelativeLayout group1 = rootView.findViewById(id);
      if (group1 == null) {
        break missingId;
      }

      id = R.id.group_2;
      LinearLayout group2 = rootView.findViewById(id);
      if (group2 == null) {
        break missingId;
      }

      id = R.id.group_3;
      RadioGroup group3 = rootView.findViewById(id);
      if (group3 == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.music_class_recyclerView;
      RecyclerView musicClassRecyclerView = rootView.findViewById(id);
      if (musicClassRecyclerView == null) {
        break missingId;
      }

      // The root is cast from the argument, not searched, and sits between two lookups. Placing it
      // here does not change which id is reported, because id is not touched.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // All fourteen public fields are non-null at this point, because each null lookup has
      // already left the block.
      return new ViewVideoMusicBinding((FrameLayout) rootView, btnClose, btnFavorite, btnHot,
          container1, container2, group, group1, group2, group3, input, line, musicClassRecyclerView,
          root, titleView);
    }
    // Only reached through a break, so id is always the failed lookup's id; Java's definite
    // assignment guarantees it was set before every break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
