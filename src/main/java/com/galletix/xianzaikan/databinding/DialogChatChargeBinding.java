/*
 * Binds the dialog_chat_charge layout to nine typed fields: a LinearLayout root holding a
 * btn_charge TextView, a ProgressBar, a RecyclerView, coin and exchange layouts, an REditText
 * count field and a flyco CommonTabLayout. inflate inflates the layout and delegates to bind,
 * which resolves each child by id in a fixed order, then casts the root and builds the object. If
 * any id resolves to null, bind stops at that id and throws NullPointerException with its resource
 * name, so no partly filled binding is returned.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;
import com.flyco.tablayout.CommonTabLayout;
import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RTextView;

public final class DialogChatChargeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCharge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout vCoinLayout;

  @NonNull
  public final REditText vCount;

  @NonNull
  public final RTextView vExchange;

  @NonNull
  public final LinearLayout vExchangeLayout;

  @NonNull
  public final TextView vHasPoint;

  @NonNull
  public final CommonTabLayout vRechargeTablayout;

  /**
   * Only bind calls this, after all nine lookups succeeded.
   */
  private DialogChatChargeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCharge,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout vCoinLayout, @NonNull REditText vCount, @NonNull RTextView vExchange,
      @NonNull LinearLayout vExchangeLayout, @NonNull TextView vHasPoint,
      @NonNull CommonTabLayout vRechargeTablayout) {
    this.rootView = rootView;
    this.btnCharge = btnCharge;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.vCoinLayout = vCoinLayout;
    this.vCount = vCount;
    this.vExchange = vExchange;
    this.vExchangeLayout = vExchangeLayout;
    this.vHasPoint = vHasPoint;
    this.vRechargeTablayout = vRechargeTablayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root rather than parent, which is what
    // bind expects. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_chat_charge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatChargeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first missing view.
    int id;
    // id tracks the lookup in progress. The break leaves it on the first child found null, and
    // later lookups are skipped.
    missingId: {
      id = R.id.btn_charge;
      TextView btnCharge = rootView.findViewById(id);
      if (btnCharge == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.v_coin_layout;
      LinearLayout vCoinLayout = rootView.findViewById(id);
      if (vCoinLayout == null) {
        break missingId;
      }

      id = R.id.v_count;
      REditText vCount = rootView.findViewById(id);
      if (vCount == null) {
        break missingId;
      }

      id = R.id.v_exchange;
      RTextView vExchange = rootView.findViewById(id);
      if (vExchange == null) {
        break missingId;
      }

      id = R.id.v_exchange_layout;
      LinearLayout vExchangeLayout = rootView.findViewById(id);
      if (vExchangeLayout == null) {
        break missingId;
      }

      id = R.id.v_has_point;
      TextView vHasPoint = rootView.findViewById(id);
      if (vHasPoint == null) {
        break missingId;
      }

      id = R.id.v_recharge_tablayout;
      // findViewById's result is cast to the assigned type, so a view of another class under an id
      // throws ClassCastException rather than the missing-view exception.
      CommonTabLayout vRechargeTablayout = rootView.findViewById(id);
      if (vRechargeTablayout == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a LinearLayout fails only
      // once all children exist.
      return new DialogChatChargeBinding((LinearLayout) rootView, btnCharge, progressBar,
          recyclerView, vCoinLayout, vCount, vExchange, vExchangeLayout, vHasPoint,
          vRechargeTablayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
