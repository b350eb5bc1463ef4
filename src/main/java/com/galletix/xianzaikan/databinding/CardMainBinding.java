/*
 * Binds the main card layout. bind resolves thirteen references from a ConstraintLayout root:
 * twelve by id lookup, and rootLayout by casting the root itself. Lookups run in a fixed order,
 * and the first missing id ends the search with an exception that names it. The view under the
 * include id is passed to ViewScoreBinding.bind, so that nested layout's binding runs as part of
 * this one. inflate only inflates the layout, optionally attaches it, and delegates to bind.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class CardMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView buyView;

  public final TextView directorName;

  public final ImageView gradientView;

  /**
   * The guideline has no visible content of its own, but it is still required, so removing it from
   * the layout makes bind throw.
   */
  public final Guideline guideline;

  public final TextView hint;

  public final ImageView imageCover;

  /**
   * Holds the nested binding for the included score layout, not the raw view found under the
   * include id.
   */
  public final ViewScoreBinding include;

  public final TextView movieTitle;

  public final ImageView playView;

  public final TextView progress;

  /**
   * The same object as the private root, exposed as a public field. It is never looked up by id,
   * so it has no null check.
   */
  public final ConstraintLayout rootLayout;

  public final TextView textView9;

  public final TextView timeView;

  private CardMainBinding(ConstraintLayout rootView, TextView buyView, TextView directorName,
      ImageView gradientView, Guideline guideline, TextView hint, ImageView imageCover,
      ViewScoreBinding include, TextView movieTitle, ImageView playView, TextView progress,
      ConstraintLayout rootLayout, TextView textView9, TextView timeView) {
    this.rootView = rootView;
    this.buyView = buyView;
    this.directorName = directorName;
    this.gradientView = gradientView;
    this.guideline = guideline;
    this.hint = hint;
    this.imageCover = imageCover;
    this.include = include;
    this.movieTitle = movieTitle;
    this.playView = playView;
    this.progress = progress;
    this.rootLayout = rootLayout;
    this.textView9 = textView9;
    this.timeView = timeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CardMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CardMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.card_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CardMainBinding bind(View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.buyView;
      TextView buyView = rootView.findViewById(id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.directorName;
      TextView directorName = rootView.findViewById(id);
      if (directorName == null) {
        break missingId;
      }

      id = R.id.gradientView;
      ImageView gradientView = rootView.findViewById(id);
      if (gradientView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // Any exception thrown by ViewScoreBinding.bind propagates out of this method uncaught,
      // before the remaining lookups run.
      ViewScoreBinding binding_include = ViewScoreBinding.bind(include);

      id = R.id.movieTitle;
      TextView movieTitle = rootView.findViewById(id);
      if (movieTitle == null) {
        break missingId;
      }

      id = R.id.playView;
      ImageView playView = rootView.findViewById(id);
      if (playView == null) {
        break missingId;
      }

      id = R.id.progress;
      TextView progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Taken straight from the root without a lookup. The cast throws ClassCastException if the
      // root is not a ConstraintLayout, and it does so before textView9 and timeView are checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.textView9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = rootView.findViewById(id);
      if (timeView == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and rootLayout both refer to the
      // same view.
      return new CardMainBinding((ConstraintLayout) rootView, buyView, directorName, gradientView,
          guideline, hint, imageCover, binding_include, movieTitle, playView, progress, rootLayout,
          textView9, timeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
