/*
 * Gives typed access to the item_rank_more layout, a rounded linear container holding two images,
 * a title, a "more" label and a RecyclerView. The inflate overloads build the tree from the layout
 * and pass it to bind. bind finds the five required children in a fixed order and either builds
 * the binding or throws, naming the first id that is missing. The RecyclerView reference is the
 * same widget that is in the tree, so any adapter or layout manager set on it applies to the shown
 * list.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.RoundImageView;
import com.ruffian.library.widget.RLinearLayout;

public final class ItemRankMoreBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final RoundImageView vImageBottom;

  @NonNull
  public final RoundImageView vImageTop;

  @NonNull
  public final TextView vRankMore;

  @NonNull
  public final RecyclerView vRankRecycler;

  @NonNull
  public final TextView vRankTitle;

  private ItemRankMoreBinding(@NonNull RLinearLayout rootView,
      @NonNull RoundImageView vImageBottom, @NonNull RoundImageView vImageTop,
      @NonNull TextView vRankMore, @NonNull RecyclerView vRankRecycler,
      @NonNull TextView vRankTitle) {
    this.rootView = rootView;
    this.vImageBottom = vImageBottom;
    this.vImageTop = vImageTop;
    this.vRankMore = vRankMore;
    this.vRankRecycler = vRankRecycler;
    this.vRankTitle = vRankTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root then gets no layout parameters from
    // a parent.
    return inflate(inflater, null, false);
  }

  @CheckResult
  @NonNull
  public static ItemRankMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so root is the layout root and bind receives the view it
    // expects; attaching, if asked for, happens below.
    View root = inflater.inflate(R.layout.item_rank_more, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankMoreBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id in id.
    int id;
    // Views are checked in this order and the search stops at the first miss. For example, with
    // both images present but vRankMore absent, id ends as R.id.vRankMore and the recycler and
    // title are never looked up.
    missingId: {
      id = R.id.vImageBottom;
      RoundImageView vImageBottom = rootView.findViewById(id);
      if (vImageBottom == null) {
        break missingId;
      }

      id = R.id.vImageTop;
      RoundImageView vImageTop = rootView.findViewById(id);
      if (vImageTop == null) {
        break missingId;
      }

      id = R.id.vRankMore;
      TextView vRankMore = rootView.findViewById(id);
      if (vRankMore == null) {
        break missingId;
      }

      id = R.id.vRankRecycler;
      RecyclerView vRankRecycler = rootView.findViewById(id);
      if (vRankRecycler == null) {
        break missingId;
      }

      id = R.id.vRankTitle;
      TextView vRankTitle = rootView.findViewById(id);
      if (vRankTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not an RLinearLayout.
      return new ItemRankMoreBinding((RLinearLayout) rootView, vImageBottom, vImageTop, vRankMore,
          vRankRecycler, vRankTitle);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
