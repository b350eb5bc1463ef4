/*
 * Inflates or wraps the popup_comment layout and holds typed references to its root LinearLayout
 * and six children: an EditText for input, cancel and commit ImageViews, and TextViews for title,
 * length and reply content. The inflate overloads create the tree and pass it to bind. bind
 * resolves the six ids in order and builds the holder only if every view is found. A missing view
 * ends the search and raises NullPointerException naming that id. The fields are final, so each
 * holder stays tied to one inflated tree.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class PopupCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText so callers can read and edit the input directly; the binding itself attaches
   * no listeners.
   */
  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCommit;

  /**
   * A plain TextView; nothing here links it to etComment, so any length display must be updated by
   * the caller.
   */
  @NonNull
  public final TextView tvCommentLength;

  @NonNull
  public final TextView tvPopupTitle;

  @NonNull
  public final TextView tvReplayContent;

  private PopupCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull ImageView ivCancel, @NonNull ImageView ivCommit, @NonNull TextView tvCommentLength,
      @NonNull TextView tvPopupTitle, @NonNull TextView tvReplayContent) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.ivCancel = ivCancel;
    this.ivCommit = ivCommit;
    this.tvCommentLength = tvCommentLength;
    this.tvPopupTitle = tvPopupTitle;
    this.tvReplayContent = tvReplayContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the explicit addView below attaches only when
    // attachToParent is true; a non-null parent still provides layout parameters.
    View root = inflater.inflate(R.layout.popup_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups go et_comment, iv_cancel, iv_commit, tv_comment_length, tv_popup_title,
      // tv_replay_content; the first null stops the search.
      id = R.id.et_comment;
      EditText etComment = rootView.findViewById(id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      ImageView ivCommit = rootView.findViewById(id);
      if (ivCommit == null) {
        break missingId;
      }

      id = R.id.tv_comment_length;
      TextView tvCommentLength = rootView.findViewById(id);
      if (tvCommentLength == null) {
        break missingId;
      }

      id = R.id.tv_popup_title;
      TextView tvPopupTitle = rootView.findViewById(id);
      if (tvPopupTitle == null) {
        break missingId;
      }

      id = R.id.tv_replay_content;
      TextView tvReplayContent = rootView.findViewById(id);
      if (tvReplayContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and stored as the private rootView returned by getRoot; a
      // root of another class throws ClassCastException.
      return new PopupCommentBinding((LinearLayout) rootView, etComment, ivCancel, ivCommit,
          tvCommentLength, tvPopupTitle, tvReplayContent);
    }
    // Example: a layout lacking tv_popup_title passes the first four lookups, then fails here with
    // a message ending in id/tv_popup_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
