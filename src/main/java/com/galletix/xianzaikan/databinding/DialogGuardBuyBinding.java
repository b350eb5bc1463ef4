/*
 * Inflates the dialog_guard_buy layout and keeps typed references to its CardView root and eight
 * children: three RadioButtons, a RadioGroup, three TextViews and a RecyclerView. inflate builds
 * the tree and bind finds each child by id, building the binding only if all eight exist.
 * Otherwise it throws a NullPointerException naming the first missing id in lookup order.
 */
package com.galletix.xianzaikan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galletix.xianzaikan.R;

public final class DialogGuardBuyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadioButton btn1;

  @NonNull
  public final RadioButton btn2;

  @NonNull
  public final RadioButton btn3;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView coin;

  @NonNull
  public final TextView coinName;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The radio buttons and their group are stored as separate fields; bind checks only that each id
   * exists somewhere under the root, not that the buttons sit inside radio_group.
   */
  private DialogGuardBuyBinding(@NonNull CardView rootView, @NonNull RadioButton btn1,
      @NonNull RadioButton btn2, @NonNull RadioButton btn3, @NonNull TextView btnBuy,
      @NonNull TextView coin, @NonNull TextView coinName, @NonNull RadioGroup radioGroup,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btnBuy = btnBuy;
    this.coin = coin;
    this.coinName = coinName;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuardBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller is responsible for placing getRoot() into a
    // dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuardBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the root is added to parent at most once, by the
    // addView call when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_guard_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuardBuyBinding bind(@NonNull View rootView) {
    // The lookup order is btn_1, btn_2, btn_3, btn_buy, coin, coin_name, radio_group,
    // recyclerView. If btn_2 and coin are both absent, only btn_2 is reported.
    int id;
    missingId: {
      id = R.id.btn_1;
      RadioButton btn1 = rootView.findViewById(id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn_2;
      RadioButton btn2 = rootView.findViewById(id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn_3;
      RadioButton btn3 = rootView.findViewById(id);
      if (btn3 == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coin = rootView.findViewById(id);
      if (coin == null) {
        break missingId;
      }

      id = R.id.coin_name;
      TextView coinName = rootView.findViewById(id);
      if (coinName == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // Nothing here sets an adapter or layout manager on the RecyclerView; bind only finds it.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView. RadioButton, TextView and
      // RecyclerView lookups each need the matching widget type in the layout, or a
      // ClassCastException comes before this line.
      return new DialogGuardBuyBinding((CardView) rootView, btn1, btn2, btn3, btnBuy, coin,
          coinName, radioGroup, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
