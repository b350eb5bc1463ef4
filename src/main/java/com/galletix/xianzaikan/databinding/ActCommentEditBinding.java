/*
 * Gives typed access to the eight required views of the act_comment_edit layout, whose root is a
 * StatusBarHeightView. inflate produces the tree and defers to bind. bind checks the IDs in a
 * fixed order and either returns a complete binding or throws for the first ID it cannot find.
 * There is no included sub-layout, so every field is a plain widget.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;

/**
 * Built only through bind; getRoot returns the StatusBarHeightView that bind received.
 */
public final class ActCommentEditBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final ImageView actBack;

  @NonNull
  public final TextView actTitle;

  @NonNull
  public final CheckBox anonymous;

  @NonNull
  public final EditText desc;

  @NonNull
  public final TextView descCount;

  @NonNull
  public final CheckedTextView hasPlot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitView;

  private ActCommentEditBinding(@NonNull StatusBarHeightView rootView, @NonNull ImageView actBack,
      @NonNull TextView actTitle, @NonNull CheckBox anonymous, @NonNull EditText desc,
      @NonNull TextView descCount, @NonNull CheckedTextView hasPlot,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitView) {
    this.rootView = rootView;
    this.actBack = actBack;
    this.actTitle = actTitle;
    this.anonymous = anonymous;
    this.desc = desc;
    this.descCount = descCount;
    this.hasPlot = hasPlot;
    this.recyclerView = recyclerView;
    this.submitView = submitView;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActCommentEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_* attributes are not applied against any
    // container, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActCommentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters here; attaching is done by the addView
    // call, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.act_comment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActCommentEditBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // On a failed lookup, id keeps the value just assigned, so the message after the block names
    // exactly the ID that was absent.
    missingId: {
      id = R.id.act_back;
      // The typed assignment casts findViewById's result, so a view with this ID but another class
      // fails with ClassCastException rather than null.
      ImageView actBack = rootView.findViewById(id);
      if (actBack == null) {
        break missingId;
      }

      id = R.id.act_title;
      TextView actTitle = rootView.findViewById(id);
      if (actTitle == null) {
        break missingId;
      }

      id = R.id.anonymous;
      CheckBox anonymous = rootView.findViewById(id);
      if (anonymous == null) {
        break missingId;
      }

      id = R.id.desc;
      EditText desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.desc_count;
      TextView descCount = rootView.findViewById(id);
      if (descCount == null) {
        break missingId;
      }

      id = R.id.has_plot;
      CheckedTextView hasPlot = rootView.findViewById(id);
      if (hasPlot == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit_view;
      TextView submitView = rootView.findViewById(id);
      if (submitView == null) {
        break missingId;
      }

      // Requires the layout root itself to be a StatusBarHeightView; a different root type throws
      // here even when every child was found.
      return new ActCommentEditBinding((StatusBarHeightView) rootView, actBack, actTitle, anonymous,
          desc, descCount, hasPlot, recyclerView, submitView);
    }
    // Converts the ID to its resource name. For example, a layout without has_plot yields the
    // message ending in com.galletix.xianzaikan:id/has_plot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
