/*
 * Wraps the item_channel_order_layout row, a LinearLayout holding an ImageView and three TextViews
 * for a movie name, an expiration time and a watch progress time. Callers inflate through either
 * overload, and both delegate to bind. bind collects the four children by id and returns the
 * holder, or throws naming the first id it could not find.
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

public final class ItemChannelOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView expirationTime;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final TextView watchProgressTime;

  private ItemChannelOrderLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView expirationTime, @NonNull TextView movieName, @NonNull ImageView pic,
      @NonNull TextView watchProgressTime) {
    this.rootView = rootView;
    this.expirationTime = expirationTime;
    this.movieName = movieName;
    this.pic = pic;
    this.watchProgressTime = watchProgressTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChannelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's layout_ attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChannelOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. It is attached explicitly below,
    // and that needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_channel_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChannelOrderLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The order is expirationTime, movie_name, pic, watchProgressTime. If movie_name and pic are
    // both missing, the message names movie_name, since the chain stops at the first null.
    missingId: {
      id = R.id.expirationTime;
      TextView expirationTime = rootView.findViewById(id);
      if (expirationTime == null) {
        break missingId;
      }

      id = R.id.movie_name;
      TextView movieName = rootView.findViewById(id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      id = R.id.watchProgressTime;
      TextView watchProgressTime = rootView.findViewById(id);
      if (watchProgressTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemChannelOrderLayoutBinding((LinearLayout) rootView, expirationTime, movieName,
          pic, watchProgressTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
