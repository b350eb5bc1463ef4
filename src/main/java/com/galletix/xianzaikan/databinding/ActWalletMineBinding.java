/*
 * Binds the act_wallet_mine layout: a LinearLayout root holding twelve required children, namely
 * three ImageViews, six TextViews, two RecyclerViews and a StatusBarHeightView. inflate builds the
 * view tree and hands the root to bind. bind looks up each ID in declaration order and, once all
 * are found, casts the root and calls the private constructor. The first ID that is not found ends
 * the lookups and is reported by resource name in a NullPointerException, so a returned binding
 * never carries a null field.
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
import com.cynorel.kotlin.frame.utils.StatusBarHeightView;

public final class ActWalletMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is assigned the root passed to bind, cast to LinearLayout only after
   * all twelve child lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amountHintImg;

  @NonNull
  public final ImageView amountHintImgRefresh;

  @NonNull
  public final TextView amountHintText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final ImageView editorBackView;

  @NonNull
  public final TextView editorTitleText;

  @NonNull
  public final TextView hintRule;

  @NonNull
  public final TextView historyList;

  /**
   * Only the references are stored. Neither RecyclerView gets an adapter or layout manager here,
   * so the screen code must configure both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewPayType;

  /**
   * Declared as TextView rather than Button, so any TextView subclass declared at R.id.submit is
   * accepted by the assignment.
   */
  @NonNull
  public final TextView submit;

  /**
   * Must be a StatusBarHeightView or a subclass. Any other widget at top_bar makes the
   * findViewById assignment throw ClassCastException.
   */
  @NonNull
  public final StatusBarHeightView topBar;

  private ActWalletMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView amountHintImg,
      @NonNull ImageView amountHintImgRefresh, @NonNull TextView amountHintText,
      @NonNull TextView amountText, @NonNull ImageView editorBackView,
      @NonNull TextView editorTitleText, @NonNull TextView hintRule, @NonNull TextView historyList,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewPayType,
      @NonNull TextView submit, @NonNull StatusBarHeightView topBar) {
    this.rootView = rootView;
    this.amountHintImg = amountHintImg;
    this.amountHintImgRefresh = amountHintImgRefresh;
    this.amountHintText = amountHintText;
    this.amountText = amountText;
    this.editorBackView = editorBackView;
    this.editorTitleText = editorTitleText;
    this.hintRule = hintRule;
    this.historyList = historyList;
    this.recyclerView = recyclerView;
    this.recyclerViewPayType = recyclerViewPayType;
    this.submit = submit;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWalletMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not derived from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWalletMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the parent can still generate layout params for the
    // root, and the optional attach below happens separately. Setting attachToParent to true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.act_wallet_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActWalletMineBinding bind(@NonNull View rootView) {
    // id always names the lookup in progress, which lets the code after the labeled block report
    // exactly which view was absent. Later lookups are skipped, so only one missing ID is ever
    // reported.
    int id;
    missingId: {
      id = R.id.amount_hint_img;
      ImageView amountHintImg = rootView.findViewById(id);
      if (amountHintImg == null) {
        break missingId;
      }

      id = R.id.amount_hint_img_refresh;
      ImageView amountHintImgRefresh = rootView.findViewById(id);
      if (amountHintImgRefresh == null) {
        break missingId;
      }

      id = R.id.amount_hint_text;
      TextView amountHintText = rootView.findViewById(id);
      if (amountHintText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = rootView.findViewById(id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.editor_back_view;
      ImageView editorBackView = rootView.findViewById(id);
      if (editorBackView == null) {
        break missingId;
      }

      // The resource name editor_titleText is mixed case, and an error message reports it exactly
      // as written, as com.galletix.xianzaikan:id/editor_titleText.
      id = R.id.editor_titleText;
      TextView editorTitleText = rootView.findViewById(id);
      if (editorTitleText == null) {
        break missingId;
      }

      id = R.id.hint_rule;
      TextView hintRule = rootView.findViewById(id);
      if (hintRule == null) {
        break missingId;
      }

      id = R.id.history_list;
      TextView historyList = rootView.findViewById(id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_pay_type;
      RecyclerView recyclerViewPayType = rootView.findViewById(id);
      if (recyclerViewPayType == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.top_bar;
      StatusBarHeightView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The LinearLayout cast is the last
      // check, failing with ClassCastException for another root type.
      return new ActWalletMineBinding((LinearLayout) rootView, amountHintImg, amountHintImgRefresh,
          amountHintText, amountText, editorBackView, editorTitleText, hintRule, historyList,
          recyclerView, recyclerViewPayType, submit, topBar);
    }
    // For example, if amount_hint_img and amount_hint_img_refresh are found but amount_hint_text
    // is not, the break leaves id at R.id.amount_hint_text and the message ends with
    // com.galletix.xianzaikan:id/amount_hint_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
