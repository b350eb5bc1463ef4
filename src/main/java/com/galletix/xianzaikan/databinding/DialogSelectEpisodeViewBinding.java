/*
 * Wraps the dialog_select_episode_view layout so callers reach its five named children through
 * final fields instead of repeated lookups. Either inflate overload creates the view tree and
 * hands it to bind, which resolves every child once and builds the binding. bind can also be
 * called directly on a tree inflated elsewhere.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class DialogSelectEpisodeViewBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the same LinearLayout object as the public rootView field,
   * because bind passes the root view for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView vClose;

  @NonNull
  public final RTextView vConfirm;

  @NonNull
  public final TextView vContent;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final TextView vTitle;

  private DialogSelectEpisodeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView2, @NonNull ImageView vClose, @NonNull RTextView vConfirm,
      @NonNull TextView vContent, @NonNull RecyclerView vRecycler, @NonNull TextView vTitle) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.vClose = vClose;
    this.vConfirm = vConfirm;
    this.vContent = vContent;
    this.vRecycler = vRecycler;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static DialogSelectEpisodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectEpisodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root the parent's layout
    // params while leaving the add to the next step.
    View root = inflater.inflate(R.layout.dialog_select_episode_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectEpisodeViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-view message.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.v_close;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_confirm;
      RTextView vConfirm = rootView.findViewById(id);
      if (vConfirm == null) {
        break missingId;
      }

      id = R.id.v_content;
      TextView vContent = rootView.findViewById(id);
      if (vContent == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      RecyclerView vRecycler = rootView.findViewById(id);
      if (vRecycler == null) {
        break missingId;
      }

      id = R.id.v_title;
      TextView vTitle = rootView.findViewById(id);
      if (vTitle == null) {
        break missingId;
      }

      return new DialogSelectEpisodeViewBinding((LinearLayout) rootView, rootView2, vClose,
          vConfirm, vContent, vRecycler, vTitle);
    }
    // id still holds the lookup that failed, so if both v_close and v_title are absent the message
    // names com.galletix.xianzaikan:id/v_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
