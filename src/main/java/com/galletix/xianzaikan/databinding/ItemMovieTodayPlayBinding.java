/*
 * Gives typed access to the three child views of the item_movie_today_play layout, which has a
 * ConstraintLayout root. Each inflate overload inflates without attaching, attaches only when
 * asked, and then binds. bind finds vContent, vImage and vMovieName in that order and builds the
 * binding only when all three exist; otherwise it throws a NullPointerException naming the first
 * id it could not find.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundImageView;

public final class ItemMovieTodayPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView vContent;

  /**
   * The view with id vImage must be the app's RoundImageView, not a plain ImageView, or the
   * assignment throws ClassCastException.
   */
  @NonNull
  public final RoundImageView vImage;

  @NonNull
  public final TextView vMovieName;

  private ItemMovieTodayPlayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView vContent,
      @NonNull RoundImageView vImage, @NonNull TextView vMovieName) {
    this.rootView = rootView;
    this.vContent = vContent;
    this.vImage = vImage;
    this.vMovieName = vMovieName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieTodayPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieTodayPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_movie_today_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieTodayPlayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.vContent;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.vImage;
      RoundImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vMovieName;
      TextView vMovieName = rootView.findViewById(id);
      if (vMovieName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three lookups pass; a different root
      // type throws ClassCastException.
      return new ItemMovieTodayPlayBinding((ConstraintLayout) rootView, vContent, vImage,
          vMovieName);
    }
    // For example, a layout that has vContent but lacks vImage yields a message naming vImage, and
    // vMovieName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
