/*
 * Holds direct, typed references to the views of the act_tag_choose layout, so callers do not look
 * them up again and again. A caller can inflate the layout through either inflate overload, or
 * pass an already inflated root to bind. Both paths end in bind, which looks up every required
 * child ID in a fixed order and calls the private constructor only after all of them are found. If
 * a single ID is missing, binding stops with a NullPointerException that names that ID, so a
 * returned instance has every field set. The title bar is held as a nested ItemTitleBarBinding
 * rather than as a raw view.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.galletix.xianzaikan.widget.flow.TagFlowLayout;

public final class ActTagChooseBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. bind casts the root view to NestedScrollView, so a
   * layout whose top element is another type fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Wraps the view found at R.id.include through ItemTitleBarBinding.bind, so the title bar's
   * children are reached through this nested binding.
   */
  @NonNull
  public final ItemTitleBarBinding include;

  @NonNull
  public final TagFlowLayout loginTaglayoutChosed;

  @NonNull
  public final TextView tagChoseNextText;

  @NonNull
  public final TextView tagChoseReplaceText;

  @NonNull
  public final ConstraintLayout tagChoseSelectedLayout;

  @NonNull
  public final TagFlowLayout tagChoseTagLayout;

  @NonNull
  public final TextView tagChoseTips;

  /**
   * Each TextView field is filled by assigning the result of findViewById, which casts it. A
   * widget of an unrelated type at that ID therefore fails with ClassCastException, not with the
   * missing-ID error.
   */
  @NonNull
  public final TextView tagChoseTitle;

  @NonNull
  public final TextView textView14;

  private ActTagChooseBinding(@NonNull NestedScrollView rootView, @NonNull ItemTitleBarBinding include,
      @NonNull TagFlowLayout loginTaglayoutChosed, @NonNull TextView tagChoseNextText,
      @NonNull TextView tagChoseReplaceText, @NonNull ConstraintLayout tagChoseSelectedLayout,
      @NonNull TagFlowLayout tagChoseTagLayout, @NonNull TextView tagChoseTips,
      @NonNull TextView tagChoseTitle, @NonNull TextView textView14) {
    this.rootView = rootView;
    this.include = include;
    this.loginTaglayoutChosed = loginTaglayoutChosed;
    this.tagChoseNextText = tagChoseNextText;
    this.tagChoseReplaceText = tagChoseReplaceText;
    this.tagChoseSelectedLayout = tagChoseSelectedLayout;
    this.tagChoseTagLayout = tagChoseTagLayout;
    this.tagChoseTips = tagChoseTips;
    this.tagChoseTitle = tagChoseTitle;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActTagChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no LayoutParams from a parent. Callers that
    // need layout params derived from a parent use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActTagChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attaching, so the parent can still supply
    // layout params for the root while the attach happens explicitly in the next step. Setting
    // attachToParent to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.act_tag_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActTagChooseBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so after a break it names exactly the view
    // that was absent. Lookups stop at the first failure, so only the first missing view in this
    // order is reported.
    int id;
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      ItemTitleBarBinding binding_include = ItemTitleBarBinding.bind(include);

      id = R.id.login_taglayout_chosed;
      TagFlowLayout loginTaglayoutChosed = rootView.findViewById(id);
      if (loginTaglayoutChosed == null) {
        break missingId;
      }

      id = R.id.tag_chose_next_text;
      TextView tagChoseNextText = rootView.findViewById(id);
      if (tagChoseNextText == null) {
        break missingId;
      }

      id = R.id.tag_chose_replace_text;
      TextView tagChoseReplaceText = rootView.findViewById(id);
      if (tagChoseReplaceText == null) {
        break missingId;
      }

      id = R.id.tag_chose_selected_layout;
      ConstraintLayout tagChoseSelectedLayout = rootView.findViewById(id);
      if (tagChoseSelectedLayout == null) {
        break missingId;
      }

      id = R.id.tag_chose_tag_layout;
      TagFlowLayout tagChoseTagLayout = rootView.findViewById(id);
      if (tagChoseTagLayout == null) {
        break missingId;
      }

      id = R.id.tag_chose_tips;
      TextView tagChoseTips = rootView.findViewById(id);
      if (tagChoseTips == null) {
        break missingId;
      }

      id = R.id.tag_chose_title;
      TextView tagChoseTitle = rootView.findViewById(id);
      if (tagChoseTitle == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      return new ActTagChooseBinding((NestedScrollView) rootView, binding_include,
          loginTaglayoutChosed, tagChoseNextText, tagChoseReplaceText, tagChoseSelectedLayout,
          tagChoseTagLayout, tagChoseTips, tagChoseTitle, textView14);
    }
    // getResourceName turns the numeric ID into a package:type/entry name. For example, if
    // tag_chose_tips were absent, the message would end with
    // com.galletix.xianzaikan:id/tag_chose_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
