/*
 * Keeps typed references to the views of the header_home_message layout so callers avoid repeated
 * findViewById calls. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up the six child views by id in a fixed order and, only when all are found, hands them
 * with the root to the private constructor. A missing child stops the lookups and throws a
 * NullPointerException naming that id, so a returned binding never holds a null view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.ruffian.library.widget.RTextView;

public final class HeaderHomeMessageBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind casts the view it is given to LinearLayout,
   * so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView vCommentCount;

  @NonNull
  public final RTextView vFollowCount;

  @NonNull
  public final RTextView vLikeCount;

  @NonNull
  public final LinearLayout vMsgComment;

  @NonNull
  public final LinearLayout vMsgFollow;

  @NonNull
  public final LinearLayout vMsgLike;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private HeaderHomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView vCommentCount, @NonNull RTextView vFollowCount,
      @NonNull RTextView vLikeCount, @NonNull LinearLayout vMsgComment,
      @NonNull LinearLayout vMsgFollow, @NonNull LinearLayout vMsgLike) {
    this.rootView = rootView;
    this.vCommentCount = vCommentCount;
    this.vFollowCount = vFollowCount;
    this.vLikeCount = vLikeCount;
    this.vMsgComment = vMsgComment;
    this.vMsgFollow = vMsgFollow;
    this.vMsgLike = vMsgLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters can be applied to the root; attaching is
    // always false here and is done by addView below. attachToParent may be true only when parent
    // is non-null.
    View root = inflater.inflate(R.layout.header_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHomeMessageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // For example, if vCommentCount and vFollowCount are found but vLikeCount is not, id is
    // R.id.vLikeCount when control reaches the throw below.
    missingId: {
      id = R.id.vCommentCount;
      RTextView vCommentCount = rootView.findViewById(id);
      if (vCommentCount == null) {
        break missingId;
      }

      id = R.id.vFollowCount;
      RTextView vFollowCount = rootView.findViewById(id);
      if (vFollowCount == null) {
        break missingId;
      }

      id = R.id.vLikeCount;
      RTextView vLikeCount = rootView.findViewById(id);
      if (vLikeCount == null) {
        break missingId;
      }

      id = R.id.vMsgComment;
      LinearLayout vMsgComment = rootView.findViewById(id);
      if (vMsgComment == null) {
        break missingId;
      }

      id = R.id.vMsgFollow;
      LinearLayout vMsgFollow = rootView.findViewById(id);
      if (vMsgFollow == null) {
        break missingId;
      }

      id = R.id.vMsgLike;
      LinearLayout vMsgLike = rootView.findViewById(id);
      if (vMsgLike == null) {
        break missingId;
      }

      return new HeaderHomeMessageBinding((LinearLayout) rootView, vCommentCount, vFollowCount,
          vLikeCount, vMsgComment, vMsgFollow, vMsgLike);
    }
    // Reached only through a break, because the block otherwise returns. It turns the numeric id
    // into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
