/*
 * Binds the act_pay_chat_gift layout, whose root is a ScrollView. inflate creates the tree from
 * the resource, and bind gathers a button, a RecyclerView and two text views by ID into final
 * fields. A missing ID stops bind with a NullPointerException. Otherwise the constructor receives
 * every view it found, along with the root, which is stored both as rootView and as
 * relativeLayout.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class ActPayChatGiftBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChatGiftPay;

  /**
   * Same object as the root ScrollView, taken by a cast rather than found by ID.
   */
  @NonNull
  public final ScrollView relativeLayout;

  @NonNull
  public final RecyclerView rvChatGiftPayType;

  @NonNull
  public final TextView textPayLine;

  @NonNull
  public final TextView tvChatGiftTitle;

  private ActPayChatGiftBinding(@NonNull ScrollView rootView, @NonNull Button btnChatGiftPay,
      @NonNull ScrollView relativeLayout, @NonNull RecyclerView rvChatGiftPayType,
      @NonNull TextView textPayLine, @NonNull TextView tvChatGiftTitle) {
    this.rootView = rootView;
    this.btnChatGiftPay = btnChatGiftPay;
    this.relativeLayout = relativeLayout;
    this.rvChatGiftPayType = rvChatGiftPayType;
    this.textPayLine = textPayLine;
    this.tvChatGiftTitle = tvChatGiftTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayChatGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayChatGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself; with attachToParent true, the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.act_pay_chat_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayChatGiftBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Lookups run in field order, so when btn_chat_gift_pay and tv_chat_gift_title are both
      // absent, only btn_chat_gift_pay is named.
      Button btnChatGiftPay = rootView.findViewById(R.id.btn_chat_gift_pay);
      if (btnChatGiftPay == null) {
        id = R.id.btn_chat_gift_pay;
        break missingId;
      }
      // Casting here means a root of any other type throws ClassCastException before
      // rv_chat_gift_pay_type and the later views are searched.
      ScrollView relativeLayout = (ScrollView) rootView;
      RecyclerView rvChatGiftPayType = rootView.findViewById(R.id.rv_chat_gift_pay_type);
      if (rvChatGiftPayType == null) {
        id = R.id.rv_chat_gift_pay_type;
        break missingId;
      }
      TextView textPayLine = rootView.findViewById(R.id.text_pay_line);
      if (textPayLine == null) {
        id = R.id.text_pay_line;
        break missingId;
      }
      TextView tvChatGiftTitle = rootView.findViewById(R.id.tv_chat_gift_title);
      if (tvChatGiftTitle == null) {
        id = R.id.tv_chat_gift_title;
        break missingId;
      }
      return new ActPayChatGiftBinding((ScrollView) rootView, btnChatGiftPay, relativeLayout,
          rvChatGiftPayType, textPayLine, tvChatGiftTitle);
    }
    // Only a break can reach this point, so id always holds the resource of the first view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
