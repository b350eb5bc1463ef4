/*
 * Binds dialog_luck_comment_input, a LinearLayout-rooted layout, to an EditText, an ImageView, an
 * RTextView from a third-party widget library and a TextView. Both inflate overloads route through
 * bind, which resolves the four IDs in order and throws a NullPointerException naming the first
 * one absent. Because findViewById is generic, each field type is enforced by a cast at
 * assignment, so a view of the wrong class under a valid ID fails with ClassCastException instead
 * of the missing-view error.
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
import com.ruffian.library.widget.RTextView;

public final class DialogLuckCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final ImageView vClose;

  /**
   * Declared as RTextView, so the view with ID v_send must be that class or a subclass, or binding
   * fails.
   */
  @NonNull
  public final RTextView vSend;

  @NonNull
  public final TextView vTextCount;

  /**
   * Private; bind supplies all four views only after each has been found.
   */
  private DialogLuckCommentInputBinding(@NonNull LinearLayout rootView, @NonNull EditText input,
      @NonNull ImageView vClose, @NonNull RTextView vSend, @NonNull TextView vTextCount) {
    this.rootView = rootView;
    this.input = input;
    this.vClose = vClose;
    this.vSend = vSend;
    this.vTextCount = vTextCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static DialogLuckCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false and attaching is done by hand, so a supplied parent only lends
   * layout params unless attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static DialogLuckCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_luck_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckCommentInputBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is input, v_close, v_send, vTextCount; if more than one is missing, only the
    // earliest is named.
    missingId: {
      id = R.id.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = R.id.v_close;
      ImageView vClose = rootView.findViewById(id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_send;
      RTextView vSend = rootView.findViewById(id);
      if (vSend == null) {
        break missingId;
      }

      // This ID is camelCase while v_close and v_send use underscores, so each must match the
      // layout's id exactly.
      id = R.id.vTextCount;
      TextView vTextCount = rootView.findViewById(id);
      if (vTextCount == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogLuckCommentInputBinding((LinearLayout) rootView, input, vClose, vSend,
          vTextCount);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
