/*
 * Binds the item_main_room_item layout, a LinearLayout whose descendants include thirteen text
 * views, two image views and a nested LinearLayout, to one public field each. Either inflate
 * overload creates the view tree and ends in bind, while bind also accepts a tree inflated
 * elsewhere. bind runs sixteen lookups in a fixed order, then the constructor copies the results
 * into final fields, so a binding exists only when every view was found. No method here sets text
 * or images; callers fill the views through the fields after getting the binding.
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

public final class ItemMainRoomItemBinding implements ViewBinding {
  /**
   * Returned by getRoot and the same object as rootCard, since bind casts the one root view for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exclusiveBroadcast;

  @NonNull
  public final TextView movieActor;

  @NonNull
  public final TextView movieCountry;

  @NonNull
  public final TextView movieDirector;

  @NonNull
  public final TextView movieFen;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView moviePoster;

  @NonNull
  public final TextView movieTitle;

  @NonNull
  public final TextView movieType;

  @NonNull
  public final TextView movieWatcherNumber;

  @NonNull
  public final ImageView rankingImage;

  @NonNull
  public final TextView reservationStatus;

  @NonNull
  public final TextView roomStatus;

  @NonNull
  public final LinearLayout roomStatusBackground;

  @NonNull
  public final LinearLayout rootCard;

  @NonNull
  public final TextView timeYugao;

  @NonNull
  public final TextView titleName;

  /**
   * Private: only bind calls it, with arguments in field order; several parameters share the
   * TextView type, so a swapped pair would compile yet bind the wrong views, and this order must
   * stay matched with the call in bind.
   */
  private ItemMainRoomItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView exclusiveBroadcast, @NonNull TextView movieActor,
      @NonNull TextView movieCountry, @NonNull TextView movieDirector, @NonNull TextView movieFen,
      @NonNull TextView movieName, @NonNull ImageView moviePoster, @NonNull TextView movieTitle,
      @NonNull TextView movieType, @NonNull TextView movieWatcherNumber,
      @NonNull ImageView rankingImage, @NonNull TextView reservationStatus,
      @NonNull TextView roomStatus, @NonNull LinearLayout roomStatusBackground,
      @NonNull LinearLayout rootCard, @NonNull TextView timeYugao, @NonNull TextView titleName) {
    this.rootView = rootView;
    this.exclusiveBroadcast = exclusiveBroadcast;
    this.movieActor = movieActor;
    this.movieCountry = movieCountry;
    this.movieDirector = movieDirector;
    this.movieFen = movieFen;
    this.movieName = movieName;
    this.moviePoster = moviePoster;
    this.movieTitle = movieTitle;
    this.movieType = movieType;
    this.movieWatcherNumber = movieWatcherNumber;
    this.rankingImage = rankingImage;
    this.reservationStatus = reservationStatus;
    this.roomStatus = roomStatus;
    this.roomStatusBackground = roomStatusBackground;
    this.rootCard = rootCard;
    this.timeYugao = timeYugao;
    this.titleName = titleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainRoomItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes produce no LayoutParams, and the view is left
    // unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainRoomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for LayoutParams but attachToRoot false, so the returned view is the
    // item root rather than parent; when attachToParent is true the parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_main_room_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainRoomItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error below.
    int id;
    missingId: {
      // Each lookup stores its ID in id before searching, so a break leaves id on the view that
      // was absent; for example, if only movieType were missing, the lookups from
      // exclusiveBroadcast through movieTitle succeed and the error names movieType.
      id = R.id.exclusiveBroadcast;
      TextView exclusiveBroadcast = rootView.findViewById(id);
      if (exclusiveBroadcast == null) {
        break missingId;
      }

      id = R.id.movieActor;
      TextView movieActor = rootView.findViewById(id);
      if (movieActor == null) {
        break missingId;
      }

      id = R.id.movieCountry;
      TextView movieCountry = rootView.findViewById(id);
      if (movieCountry == null) {
        break missingId;
      }

      id = R.id.movieDirector;
      TextView movieDirector = rootView.findViewById(id);
      if (movieDirector == null) {
        break missingId;
      }

      id = R.id.movieFen;
      TextView movieFen = rootView.findViewById(id);
      if (movieFen == null) {
        break missingId;
      }

      id = R.id.movieName;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.moviePoster;
      ImageView moviePoster = rootView.findViewById(id);
      if (moviePoster == null) {
        break missingId;
      }

      id = R.id.movieTitle;
      TextView movieTitle = rootView.findViewById(id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.movieType;
      TextView movieType = rootView.findViewById(id);
      if (movieType == null) {
        break missingId;
      }

      id = R.id.movieWatcherNumber;
      TextView movieWatcherNumber = rootView.findViewById(id);
      if (movieWatcherNumber == null) {
        break missingId;
      }

      id = R.id.rankingImage;
      ImageView rankingImage = rootView.findViewById(id);
      if (rankingImage == null) {
        break missingId;
      }

      id = R.id.reservationStatus;
      TextView reservationStatus = rootView.findViewById(id);
      if (reservationStatus == null) {
        break missingId;
      }

      id = R.id.roomStatus;
      TextView roomStatus = rootView.findViewById(id);
      if (roomStatus == null) {
        break missingId;
      }

      // The layout ID roomStatus_background maps to the camel-case field roomStatusBackground; the
      // lookup still uses the layout name.
      id = R.id.roomStatus_background;
      LinearLayout roomStatusBackground = rootView.findViewById(id);
      if (roomStatusBackground == null) {
        break missingId;
      }

      // Not a lookup: the root itself is the rootCard view, and a root that is not a LinearLayout
      // throws ClassCastException here, before the last two lookups run.
      LinearLayout rootCard = (LinearLayout) rootView;

      // The layout ID time_yugao becomes the field timeYugao in this class.
      id = R.id.time_yugao;
      TextView timeYugao = rootView.findViewById(id);
      if (timeYugao == null) {
        break missingId;
      }

      id = R.id.titleName;
      TextView titleName = rootView.findViewById(id);
      if (titleName == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the root is cast again for the private
      // field, so it and rootCard hold one object.
      return new ItemMainRoomItemBinding((LinearLayout) rootView, exclusiveBroadcast, movieActor,
          movieCountry, movieDirector, movieFen, movieName, moviePoster, movieTitle, movieType,
          movieWatcherNumber, rankingImage, reservationStatus, roomStatus, roomStatusBackground,
          rootCard, timeYugao, titleName);
    }
    // Gives the resource name, such as "com.galletix.xianzaikan:id/time_yugao", rather than the
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // findViewById returned null for the view named by id; the result is an unchecked
    // NullPointerException, so callers of inflate see it too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
