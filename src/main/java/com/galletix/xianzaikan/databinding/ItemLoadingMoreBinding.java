/*
 * Gives typed access to the item_loading_more layout: a guideline, a loading text and a
 * SpinKitView spinner in a ConstraintLayout. The inflate methods build the tree and pass its root
 * to bind, which finds the three children by ID and throws on the first one absent. The root view
 * is held twice, as the private root returned by getRoot and as the public rootView field.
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
import com.github.ybq.android.spinkit.SpinKitView;

public final class ItemLoadingMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final SpinKitView progressBar;

  /**
   * The same object as root, the top ConstraintLayout itself; it is not looked up by ID, so it
   * cannot cause the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  private ItemLoadingMoreBinding(@NonNull ConstraintLayout root, @NonNull Guideline guideline4,
      @NonNull TextView loadingText, @NonNull SpinKitView progressBar,
      @NonNull ConstraintLayout rootView) {
    this.root = root;
    this.guideline4 = guideline4;
    this.loadingText = loadingText;
    this.progressBar = progressBar;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadingMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_loading_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadingMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that the error path after the block can report which of
    // guideline4, loadingText or progressBar was not found.
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = rootView.findViewById(id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = rootView.findViewById(id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SpinKitView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // Both casts below act on the same view, so root and rootView of the new binding point to
      // one object; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      return new ItemLoadingMoreBinding((ConstraintLayout) rootView, guideline4, loadingText,
          progressBar, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
