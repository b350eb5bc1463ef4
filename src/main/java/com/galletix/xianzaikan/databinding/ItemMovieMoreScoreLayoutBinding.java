/*
 * Binds the image, name and score views of item_movie_more_score_layout, whose root must be a
 * LinearLayout. Both inflate overloads pass the inflated root to bind. bind resolves the three
 * children in order and returns a binding holding all of them, or throws a NullPointerException
 * naming the first id it could not find.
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

public final class ItemMovieMoreScoreLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vName;

  @NonNull
  public final TextView vScore;

  private ItemMovieMoreScoreLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vImage, @NonNull TextView vName, @NonNull TextView vScore) {
    this.rootView = rootView;
    this.vImage = vImage;
    this.vName = vName;
    this.vScore = vScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMovieMoreScoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMovieMoreScoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching happens only through addView, after the parent's
    // layout params have already been applied.
    View root = inflater.inflate(R.layout.item_movie_more_score_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMovieMoreScoreLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block and reaches the throw below. id still holds the
    // failing id at that point.
    missingId: {
      id = R.id.vImage;
      ImageView vImage = rootView.findViewById(id);
      if (vImage == null) {
        break missingId;
      }

      id = R.id.vName;
      TextView vName = rootView.findViewById(id);
      if (vName == null) {
        break missingId;
      }

      id = R.id.vScore;
      TextView vScore = rootView.findViewById(id);
      if (vScore == null) {
        break missingId;
      }

      // The cast happens only after all three children are found, so a root of the wrong type
      // raises ClassCastException, not the missing-view error.
      return new ItemMovieMoreScoreLayoutBinding((LinearLayout) rootView, vImage, vName, vScore);
    }
    // Reports the failing id by resource name, for example the entry for vScore when only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
