/*
 * Binds the act_edit_user_tag layout: a RelativeLayout root holding an included title bar, a
 * LinearLayout, a text view, a RecyclerView and an RTextView. inflate builds the tree and bind
 * checks the five IDs in order. The title bar is wrapped in an ItemTitleBarBinding as soon as it
 * is found. bind either returns a complete binding or throws naming the first absent ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class ActEditUserTagBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ItemTitleBarBinding include;

  /**
   * Held as a plain LinearLayout, unlike include, so its children are not bound here.
   */
  @NonNull
  public final LinearLayout include2;

  @NonNull
  public final TextView none;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RTextView submit;

  private ActEditUserTagBinding(@NonNull RelativeLayout rootView,
      @NonNull ItemTitleBarBinding include, @NonNull LinearLayout include2,
      @NonNull TextView none, @NonNull RecyclerView recyclerView, @NonNull RTextView submit) {
    this.rootView = rootView;
    this.include = include;
    this.include2 = include2;
    this.none = none;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActEditUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActEditUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.act_edit_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActEditUserTagBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // include is looked up first, so its nested binding is built before any later ID is checked; a
    // later missing ID still aborts the whole bind.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // ItemTitleBarBinding.bind is given the included view as its root.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.include2;
      LinearLayout include2 = rootView.findViewById(id);
      if (include2 == null) {
        break missingId;
      }

      id = R.id.none;
      TextView none = rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      RTextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails.
      return new ActEditUserTagBinding((RelativeLayout) rootView, binding_include, include2, none,
          recyclerView, submit);
    }
    // For example, an absent none view is reported as com.galletix.xianzaikan:id/none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
