/*
 * Inflates or wraps the popup_cold_knowledge layout and holds typed references to its
 * ConstraintLayout root, a close ImageView, an rv_knowledge RecyclerView, a RelativeLayout title
 * bar and two ConstraintLayout fields. The inflate overloads build the tree and call bind. bind
 * checks four ids, and for linearLayout6 it reuses the root without a lookup. The private root is
 * what getRoot returns, while the public rootView is whatever view carries id rootView.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupColdKnowledgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as root, because bind assigns the root to it directly.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  /**
   * Holds the view found by id R.id.rootView, which is a separate field from the private root
   * returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvKnowledge;

  @NonNull
  public final RelativeLayout titleLayout;

  private PopupColdKnowledgeBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout linearLayout6, @NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvKnowledge, @NonNull RelativeLayout titleLayout) {
    this.root = root;
    this.ivClose = ivClose;
    this.linearLayout6 = linearLayout6;
    this.rootView = rootView;
    this.rvKnowledge = rvKnowledge;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupColdKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupColdKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps attachment optional; a non-null
    // parent still provides the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_cold_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupColdKnowledgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // The root is taken as linearLayout6 with no null check, and the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.rootView;
      // rootView_ is the child found by id; the parameter rootView keeps serving the remaining
      // lookups and the final cast.
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.rv_knowledge;
      RecyclerView rvKnowledge = rootView.findViewById(id);
      if (rvKnowledge == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      return new PopupColdKnowledgeBinding((ConstraintLayout) rootView, ivClose, linearLayout6,
          rootView_, rvKnowledge, titleLayout);
    }
    // id holds whichever lookup failed; for a missing rv_knowledge the message ends with
    // id/rv_knowledge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
