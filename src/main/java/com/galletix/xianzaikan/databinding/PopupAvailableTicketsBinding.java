/*
 * Inflates or wraps the popup_available_tickets layout and holds typed references to its
 * ConstraintLayout root and seven named parts, including the goUse and noUse TextViews, a
 * RecyclerView and two layout containers. The inflate overloads build the tree and pass it to
 * bind. bind looks up six children by id. It does not search for linearLayout6 but takes it to be
 * the root itself. Two root-related fields are easy to mix up: the private root returned by
 * getRoot, and the public rootView, which is a separate view found by id.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupAvailableTicketsBinding implements ViewBinding {
  /**
   * The view returned by getRoot; named root here because the public field rootView below belongs
   * to a view with id rootView.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final TextView goUse;

  @NonNull
  public final View line;

  /**
   * Points at the same object as root, since bind assigns it from the root without a lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout6;

  @NonNull
  public final TextView noUse;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Found by id R.id.rootView, so it is the view carrying that id, not necessarily the object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout titleLayout;

  private PopupAvailableTicketsBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout bottomLayout, @NonNull TextView goUse, @NonNull View line,
      @NonNull ConstraintLayout linearLayout6, @NonNull TextView noUse,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout titleLayout) {
    this.root = root;
    this.bottomLayout = bottomLayout;
    this.goUse = goUse;
    this.line = line;
    this.linearLayout6 = linearLayout6;
    this.noUse = noUse;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupAvailableTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAvailableTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand leaves attachment to the caller's flag; a non-null
    // parent still sets up the root's layout parameters.
    View root = inflater.inflate(R.layout.popup_available_tickets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAvailableTicketsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.go_use;
      TextView goUse = rootView.findViewById(id);
      if (goUse == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      // No lookup or null check here; the root is reused as linearLayout6, and the cast throws
      // ClassCastException if it is not a ConstraintLayout.
      ConstraintLayout linearLayout6 = (ConstraintLayout) rootView;

      id = R.id.no_use;
      TextView noUse = rootView.findViewById(id);
      if (noUse == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The trailing underscore keeps the found view apart from the method parameter rootView,
      // which is still needed for further lookups and for the cast.
      ConstraintLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      // Here the root is passed twice, once as root and once as linearLayout6, and the view found
      // by id rootView fills the public rootView field.
      return new PopupAvailableTicketsBinding((ConstraintLayout) rootView, bottomLayout, goUse, line,
          linearLayout6, noUse, recyclerView, rootView_, titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
