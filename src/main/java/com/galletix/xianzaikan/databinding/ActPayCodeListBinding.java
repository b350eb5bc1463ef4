/*
 * Binds the act_pay_code_list layout, whose root is a LinearLayout, to twelve typed fields found
 * by ID. There are three code_ text views, two parallel sets of tab fields (a layout, a size text
 * and a tips text, each in an unuse and a use form), the text_pay_line view, and one RecyclerView
 * for each of the two prefixes. inflate builds the tree from the resource and hands it to bind.
 * bind checks the views one by one and throws a NullPointerException for the first one that is
 * absent. Only a complete set reaches the constructor.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActPayCodeListBinding implements ViewBinding {
  /**
   * Unlike the ScrollView layouts, there is no public alias for the root here; getRoot is the only
   * way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView codeClose;

  @NonNull
  public final TextView codeConfirm;

  @NonNull
  public final TextView codeTitle;

  /**
   * Each unuse field has a use counterpart of the same view type, so a change to one tab group in
   * the layout usually has a matching change in the other.
   */
  @NonNull
  public final LinearLayout tabUnuseLayout;

  @NonNull
  public final TextView tabUnuseSize;

  @NonNull
  public final TextView tabUnuseTips;

  @NonNull
  public final LinearLayout tabUseLayout;

  @NonNull
  public final TextView tabUseSize;

  @NonNull
  public final TextView tabUseTips;

  @NonNull
  public final TextView textPayLine;

  @NonNull
  public final RecyclerView unuseRecyclerView;

  @NonNull
  public final RecyclerView useRecyclerView;

  private ActPayCodeListBinding(@NonNull LinearLayout rootView, @NonNull TextView codeClose,
      @NonNull TextView codeConfirm, @NonNull TextView codeTitle,
      @NonNull LinearLayout tabUnuseLayout, @NonNull TextView tabUnuseSize,
      @NonNull TextView tabUnuseTips, @NonNull LinearLayout tabUseLayout,
      @NonNull TextView tabUseSize, @NonNull TextView tabUseTips, @NonNull TextView textPayLine,
      @NonNull RecyclerView unuseRecyclerView, @NonNull RecyclerView useRecyclerView) {
    this.rootView = rootView;
    this.codeClose = codeClose;
    this.codeConfirm = codeConfirm;
    this.codeTitle = codeTitle;
    this.tabUnuseLayout = tabUnuseLayout;
    this.tabUnuseSize = tabUnuseSize;
    this.tabUnuseTips = tabUnuseTips;
    this.tabUseLayout = tabUseLayout;
    this.tabUseSize = tabUseSize;
    this.tabUseTips = tabUseTips;
    this.textPayLine = textPayLine;
    this.unuseRecyclerView = unuseRecyclerView;
    this.useRecyclerView = useRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation; addView runs afterwards, and
    // only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.act_pay_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayCodeListBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // The checks follow field order. If code_title and use_recyclerView were both missing, only
      // code_title, the third check, would be reported, and the twelfth check would never run.
      TextView codeClose = rootView.findViewById(R.id.code_close);
      if (codeClose == null) {
        id = R.id.code_close;
        break missingId;
      }
      TextView codeConfirm = rootView.findViewById(R.id.code_confirm);
      if (codeConfirm == null) {
        id = R.id.code_confirm;
        break missingId;
      }
      TextView codeTitle = rootView.findViewById(R.id.code_title);
      if (codeTitle == null) {
        id = R.id.code_title;
        break missingId;
      }
      LinearLayout tabUnuseLayout = rootView.findViewById(R.id.tab_unuse_layout);
      if (tabUnuseLayout == null) {
        id = R.id.tab_unuse_layout;
        break missingId;
      }
      TextView tabUnuseSize = rootView.findViewById(R.id.tab_unuse_size);
      if (tabUnuseSize == null) {
        id = R.id.tab_unuse_size;
        break missingId;
      }
      TextView tabUnuseTips = rootView.findViewById(R.id.tab_unuse_tips);
      if (tabUnuseTips == null) {
        id = R.id.tab_unuse_tips;
        break missingId;
      }
      LinearLayout tabUseLayout = rootView.findViewById(R.id.tab_use_layout);
      if (tabUseLayout == null) {
        id = R.id.tab_use_layout;
        break missingId;
      }
      TextView tabUseSize = rootView.findViewById(R.id.tab_use_size);
      if (tabUseSize == null) {
        id = R.id.tab_use_size;
        break missingId;
      }
      TextView tabUseTips = rootView.findViewById(R.id.tab_use_tips);
      if (tabUseTips == null) {
        id = R.id.tab_use_tips;
        break missingId;
      }
      TextView textPayLine = rootView.findViewById(R.id.text_pay_line);
      if (textPayLine == null) {
        id = R.id.text_pay_line;
        break missingId;
      }
      // These two IDs use mixed case after the prefix, so the layout must declare them with
      // exactly this spelling for the lookups to succeed.
      RecyclerView unuseRecyclerView = rootView.findViewById(R.id.unuse_recyclerView);
      if (unuseRecyclerView == null) {
        id = R.id.unuse_recyclerView;
        break missingId;
      }
      RecyclerView useRecyclerView = rootView.findViewById(R.id.use_recyclerView);
      if (useRecyclerView == null) {
        id = R.id.use_recyclerView;
        break missingId;
      }
      // The cast throws ClassCastException if the bound root is not a LinearLayout, even though
      // all twelve lookups succeeded.
      return new ActPayCodeListBinding((LinearLayout) rootView, codeClose, codeConfirm, codeTitle,
          tabUnuseLayout, tabUnuseSize, tabUnuseTips, tabUseLayout, tabUseSize, tabUseTips,
          textPayLine, unuseRecyclerView, useRecyclerView);
    }
    // id is set just before each break, so the message always names the single view that ended the
    // search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
