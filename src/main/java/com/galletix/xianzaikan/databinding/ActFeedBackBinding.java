/*
 * Holds typed references to the root and fourteen child views of layout act_feed_back. inflate
 * creates the view tree and forwards its root to bind. bind resolves the children by id in a fixed
 * order, stops at the first one it cannot find, and throws with that id's resource name. The
 * include entry is wrapped by ItemTitleBarBinding.bind, so the title bar's own children are
 * checked in the same pass. All fields are final, so once built an instance keeps the same view
 * references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActFeedBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextView feedBackCommitText;

  @NonNull
  public final EditText feedBackEdit;

  @NonNull
  public final TextView feedBackNumText;

  @NonNull
  public final TextView feedBackResultDoc;

  @NonNull
  public final ImageView feedBackResultImage;

  @NonNull
  public final ConstraintLayout feedBackResultLayout;

  @NonNull
  public final TextView feedBackResultText;

  /**
   * Holds the binding object built from the included view, not the view itself.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView vCopy;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final TextView wechatNumber;

  @NonNull
  public final LinearLayout wechatNumberLayout;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private ActFeedBackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText2,
      @NonNull TextView feedBackCommitText, @NonNull EditText feedBackEdit,
      @NonNull TextView feedBackNumText, @NonNull TextView feedBackResultDoc,
      @NonNull ImageView feedBackResultImage, @NonNull ConstraintLayout feedBackResultLayout,
      @NonNull TextView feedBackResultText, @NonNull ItemTitleBarBinding include,
      @NonNull TextView textView41, @NonNull TextView vCopy, @NonNull View view18,
      @NonNull TextView wechatNumber, @NonNull LinearLayout wechatNumberLayout) {
    this.rootView = rootView;
    this.editText2 = editText2;
    this.feedBackCommitText = feedBackCommitText;
    this.feedBackEdit = feedBackEdit;
    this.feedBackNumText = feedBackNumText;
    this.feedBackResultDoc = feedBackResultDoc;
    this.feedBackResultImage = feedBackResultImage;
    this.feedBackResultLayout = feedBackResultLayout;
    this.feedBackResultText = feedBackResultText;
    this.include = include;
    this.textView41 = textView41;
    this.vCopy = vCopy;
    this.view18 = view18;
    this.wechatNumber = wechatNumber;
    this.wechatNumberLayout = wechatNumberLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that parent only supplies layout params. Attaching
    // happens below, and only on request. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.act_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActFeedBackBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out of this labeled block to the throw below. Reaching
    // the return means all fourteen children were found.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id that
      // failed. Ids later in the sequence are not checked.
      id = R.id.editText2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.feedBackCommitText;
      TextView feedBackCommitText = rootView.findViewById(id);
      if (feedBackCommitText == null) {
        break missingId;
      }

      id = R.id.feedBackEdit;
      EditText feedBackEdit = rootView.findViewById(id);
      if (feedBackEdit == null) {
        break missingId;
      }

      id = R.id.feedBackNumText;
      TextView feedBackNumText = rootView.findViewById(id);
      if (feedBackNumText == null) {
        break missingId;
      }

      id = R.id.feedBackResultDoc;
      TextView feedBackResultDoc = rootView.findViewById(id);
      if (feedBackResultDoc == null) {
        break missingId;
      }

      id = R.id.feedBackResultImage;
      ImageView feedBackResultImage = rootView.findViewById(id);
      if (feedBackResultImage == null) {
        break missingId;
      }

      id = R.id.feedBackResultLayout;
      ConstraintLayout feedBackResultLayout = rootView.findViewById(id);
      if (feedBackResultLayout == null) {
        break missingId;
      }

      id = R.id.feedBackResultText;
      TextView feedBackResultText = rootView.findViewById(id);
      if (feedBackResultText == null) {
        break missingId;
      }

      id = R.id.include;
      // Fetched as a plain View because only its binding is kept.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // The nested bind can throw for a view inside the title bar before textView41 and the later
      // ids here are looked up.
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.textView41;
      TextView textView41 = rootView.findViewById(id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.vCopy;
      TextView vCopy = rootView.findViewById(id);
      if (vCopy == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = rootView.findViewById(id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.wechatNumber;
      TextView wechatNumber = rootView.findViewById(id);
      if (wechatNumber == null) {
        break missingId;
      }

      id = R.id.wechatNumberLayout;
      LinearLayout wechatNumberLayout = rootView.findViewById(id);
      if (wechatNumberLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new ActFeedBackBinding((ConstraintLayout) rootView, editText2, feedBackCommitText,
          feedBackEdit, feedBackNumText, feedBackResultDoc, feedBackResultImage,
          feedBackResultLayout, feedBackResultText, binding_include, textView41, vCopy, view18,
          wechatNumber, wechatNumberLayout);
    }
    // getResourceName turns the int id into "package:type/name" form. For example, when
    // wechatNumberLayout is absent, the message ends in "id/wechatNumberLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
