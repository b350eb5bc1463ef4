/*
 * Wraps an inflated item_message_movie_invited_new layout in an object that holds typed references
 * to six of its child views, so callers reach them through fields instead of repeated lookups.
 * Either inflate overload builds the view tree and passes it to bind, or bind can be called
 * directly on a tree that already exists. bind resolves every child once, and the final fields
 * never change after that. The root must be a LinearLayout, and all six ids must be found under
 * it, or bind throws.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMessageMovieInvitedNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView goMovie;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView overdue;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so none of the
   * fields is ever null.
   */
  private ItemMessageMovieInvitedNewBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView avatar, @NonNull TextView desc, @NonNull TextView goMovie,
      @NonNull TextView name, @NonNull ImageView overdue, @NonNull TextView time) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.desc = desc;
    this.goMovie = goMovie;
    this.name = name;
    this.overdue = overdue;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMovieInvitedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMovieInvitedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams here; attaching is done separately below
    // so that bind always receives the layout's own root. If attachToParent is true, parent must
    // be non-null or the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_message_movie_invited_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMovieInvitedNewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before the lookup, so when a lookup returns null and breaks out of
    // this block, id still holds the missing view's id; only the first missing view, in this
    // order, is reported.
    missingId: {
      id = R.id.avatar;
      CircleImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goMovie;
      TextView goMovie = rootView.findViewById(id);
      if (goMovie == null) {
        break missingId;
      }

      // The name view is looked up through the io.rong.imlib R class rather than the app's own R,
      // so the layout's view must carry that id for bind to succeed.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.overdue;
      ImageView overdue = rootView.findViewById(id);
      if (overdue == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ItemMessageMovieInvitedNewBinding((LinearLayout) rootView, avatar, desc, goMovie,
          name, overdue, time);
    }
    // getResourceName gives the id in "package:type/entry" form, so a missing desc view produces a
    // message ending in ":id/desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
