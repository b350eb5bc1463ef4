/*
 * Binds the item_exchange_movie_tickets row, rooted at a RelativeLayout. The class keeps two
 * fields for the root: the private rootView_, returned by getRoot, and the public rootView, both
 * set to the same object in bind. inflate creates the tree and calls bind. bind looks up
 * codeLinear, country, name, pic, select and type by id in that order and throws at the first one
 * missing.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ItemExchangeMovieTicketsBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this apart from the public rootView field; getRoot returns this
   * one.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout codeLinear;

  @NonNull
  public final TextView country;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pic;

  /**
   * Not looked up by id: bind fills it with the cast root, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView type;

  private ItemExchangeMovieTicketsBinding(@NonNull RelativeLayout rootView_,
      @NonNull LinearLayout codeLinear, @NonNull TextView country, @NonNull TextView name,
      @NonNull ImageView pic, @NonNull RelativeLayout rootView, @NonNull ImageView select,
      @NonNull TextView type) {
    this.rootView_ = rootView_;
    this.codeLinear = codeLinear;
    this.country = country;
    this.name = name;
    this.pic = pic;
    this.rootView = rootView;
    this.select = select;
    this.type = type;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemExchangeMovieTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExchangeMovieTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exchange_movie_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The parameter rootView is the raw View; the local rootView_ below is its RelativeLayout cast,
   * and both root arguments of the constructor receive that cast value.
   */
  @NonNull
  public static ItemExchangeMovieTicketsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.code_linear;
      LinearLayout codeLinear = (LinearLayout) rootView.findViewById(id);
      if (codeLinear == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = (TextView) rootView.findViewById(id);
      if (country == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pic;
      ImageView pic = (ImageView) rootView.findViewById(id);
      if (pic == null) {
        break missingId;
      }

      // This cast sits between the pic and select lookups, so a wrong root type surfaces only
      // after codeLinear, country, name and pic are all found.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.select;
      ImageView select = (ImageView) rootView.findViewById(id);
      if (select == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = (TextView) rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      // rootView_ is passed twice, once for each root field.
      return new ItemExchangeMovieTicketsBinding(rootView_, codeLinear, country,
          name, pic, rootView_, select, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
