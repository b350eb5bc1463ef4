/*
 * Binds the views of a movie-invitation message item, rooted in a CardView, to typed final fields:
 * avatar, name, time, description and three state rows for accept, refuse/accept and expired. The
 * inflate overloads create the tree from item_message_movie_invited and delegate to bind. bind
 * fetches twelve children in a fixed order, returns an instance only if each is found, and
 * otherwise throws naming the first missing id. The root is cast only on success, so a missing
 * child is reported before any type mismatch of the root.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemMessageMovieInvitedBinding implements ViewBinding {
  /**
   * Returned by getRoot; unlike the other fields it is the root itself, not a looked-up child.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout acceptLayout;

  @NonNull
  public final TextView acceptLayoutText;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RelativeLayout expiredLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout statusLayout;

  @NonNull
  public final TextView statusLayoutRefuse;

  @NonNull
  public final TextView statuslayoutLayoutAccept;

  @NonNull
  public final TextView time;

  /**
   * Typed as plain View, so any widget carrying the view_line id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final TextView xpiredLayoutHint;

  /**
   * Private; bind passes only views already confirmed non-null.
   */
  private ItemMessageMovieInvitedBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout acceptLayout, @NonNull TextView acceptLayoutText,
      @NonNull ImageView avatar, @NonNull TextView desc, @NonNull RelativeLayout expiredLayout,
      @NonNull TextView name, @NonNull RelativeLayout statusLayout,
      @NonNull TextView statusLayoutRefuse, @NonNull TextView statuslayoutLayoutAccept,
      @NonNull TextView time, @NonNull View viewLine, @NonNull TextView xpiredLayoutHint) {
    this.rootView = rootView;
    this.acceptLayout = acceptLayout;
    this.acceptLayoutText = acceptLayoutText;
    this.avatar = avatar;
    this.desc = desc;
    this.expiredLayout = expiredLayout;
    this.name = name;
    this.statusLayout = statusLayout;
    this.statusLayoutRefuse = statusLayoutRefuse;
    this.statuslayoutLayoutAccept = statuslayoutLayoutAccept;
    this.time = time;
    this.viewLine = viewLine;
    this.xpiredLayoutHint = xpiredLayoutHint;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMovieInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the CardView's layout attributes are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMovieInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the CardView root is returned, then attaches by hand when asked; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_message_movie_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMovieInvitedBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id and skips the return.
    missingId: {
      id = R.id.accept_layout;
      // findViewById infers its type from the target, so a view with this id but of another class
      // throws ClassCastException instead of returning null.
      RelativeLayout acceptLayout = rootView.findViewById(id);
      if (acceptLayout == null) {
        break missingId;
      }

      id = R.id.accept_layout_text;
      TextView acceptLayoutText = rootView.findViewById(id);
      if (acceptLayoutText == null) {
        break missingId;
      }

      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.expired_layout;
      RelativeLayout expiredLayout = rootView.findViewById(id);
      if (expiredLayout == null) {
        break missingId;
      }

      // This id comes from another package's R class rather than the app's own, so the view is
      // matched on that package's name id.
      id = io.rong.imlib.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.status_layout;
      RelativeLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_layout_refuse;
      TextView statusLayoutRefuse = rootView.findViewById(id);
      if (statusLayoutRefuse == null) {
        break missingId;
      }

      id = R.id.statuslayout_layout_accept;
      TextView statuslayoutLayoutAccept = rootView.findViewById(id);
      if (statuslayoutLayoutAccept == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.xpired_layout_hint;
      TextView xpiredLayoutHint = rootView.findViewById(id);
      if (xpiredLayoutHint == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; a root that is not a CardView throws
      // ClassCastException here.
      return new ItemMessageMovieInvitedBinding((CardView) rootView, acceptLayout, acceptLayoutText,
          avatar, desc, expiredLayout, name, statusLayout, statusLayoutRefuse,
          statuslayoutLayoutAccept, time, viewLine, xpiredLayoutHint);
    }
    // The message carries the package:type/entry name of the failing id; for the name lookup the
    // package part is that of the other package's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
