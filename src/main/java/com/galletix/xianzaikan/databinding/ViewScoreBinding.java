/*
 * Binds R.layout.view_score, rooted at a ConstraintLayout, to typed fields for the dot, leftNum
 * and rightNum TextViews and guideline2. bind finds those four children by id in a fixed order and
 * throws NullPointerException naming the first one missing. The root itself is cast and stored
 * twice.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ViewScoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dot;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView leftNum;

  /**
   * Not a child: this is the root again, so this field and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final TextView rightNum;

  private ViewScoreBinding(@NonNull ConstraintLayout rootView, @NonNull TextView dot,
      @NonNull Guideline guideline2, @NonNull TextView leftNum,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView rightNum) {
    this.rootView = rootView;
    this.dot = dot;
    this.guideline2 = guideline2;
    this.leftNum = leftNum;
    this.linearLayout = linearLayout;
    this.rightNum = rightNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false leaves the attaching to addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id.
    int id;
    // id tracks each lookup, so a break leaves it at the failing id. For example, with leftNum
    // absent, dot and guideline2 pass and the message names leftNum.
    missingId: {
      id = R.id.dot;
      TextView dot = rootView.findViewById(id);
      if (dot == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = rootView.findViewById(id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.leftNum;
      TextView leftNum = rootView.findViewById(id);
      if (leftNum == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException before rightNum is checked.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.rightNum;
      TextView rightNum = rootView.findViewById(id);
      if (rightNum == null) {
        break missingId;
      }

      return new ViewScoreBinding((ConstraintLayout) rootView, dot, guideline2, leftNum,
          linearLayout, rightNum);
    }
    // getResourceName gives the full resource name for the message and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
